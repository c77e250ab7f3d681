/*
 * Defines the contract between the nearby-parking screen and its presenter: the presenter resolves
 * a location and drives the view, which passes that location back to searchParkingPlaces and then
 * shows either the results or an empty state.
 */
package co.taltevio.ptvtruck.ui.nearby;

import android.location.Location;

import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter;
import co.taltevio.ptvtruck.ui.shared.base.BaseView;

import java.util.List;

public interface NearbyMvp {

    interface View extends BaseView {

        void init(Location location);

        void initToolbarTitle(String place);

        void showParkingPlaces(List<ParkingPlace> parkingPlaces);

        void showEmptyState();

        void hideEmptyState();
    }

    interface Presenter extends BasePresenter {

        void init();

        void searchParkingPlaces(Location location);
    }
}
