/*
 * Binds the parking details screen for Dagger: the view is the object handed to the constructor,
 * and the presenter interface resolves to the implementation Dagger injects.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.ParkingDetailsPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingDetailsPresenterImpl;
import co.taltevio.ptvtruck.mvp.view.ParkingDetailsView;

import dagger.Provides;

@dagger.Module
public class ParkingDetailsModule {

    private ParkingDetailsView view;

    public ParkingDetailsModule(ParkingDetailsView view) {
        this.view = view;
    }

    @Provides
    public ParkingDetailsView provideView() {
        return view;
    }

    @Provides
    public ParkingDetailsPresenter providePresenter(ParkingDetailsPresenterImpl parkingDetailsPresenter) {
        return parkingDetailsPresenter;
    }

}
