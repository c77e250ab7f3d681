/*
 * View contract for a driving mode. It starts from a list of Point as the path and has three
 * separate ending calls: endDrivingMode, finishDrivingMode and drivingModeFinished. In between it
 * receives toolbar text, occupancy updates, parking-place refreshes and popup, beep and error
 * signals.
 */
package co.taltevio.ptvtruck.mvp.view;

import co.taltevio.ptvtruck.interfaces.DrivingModeListItem;
import co.taltevio.ptvtruck.models.Point;
import co.taltevio.ptvtruck.models.retrofit.ParkingOccupancy;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.ui.shared.base.BaseView;

import java.util.List;

public interface DrivingModeView extends BaseView {
    void startDrivingMode(List<Point> path);
    void endDrivingMode();

    void setInitialToolbarState(String destinationStreet, String destinationCity);
    void setToolbarSubtitle(String subtitle);

    void onNewOccupancyLoaded(ParkingOccupancy occupancy);

    /**
     * The next parking place, the list items and a preformatted time-left string arrive in one
     * call, so the view can update them together as one consistent set.
     */
    void refreshParkingPlaces(ParkingPlace nextParking, List<DrivingModeListItem> listItems, String timeLeft);

    void noParkingPlacesOnRoute();

    void showOccupancyPopup(ParkingPlace parkingPlace);

    void hideOccupancyPopup(boolean fromUser);

    void finishDrivingMode();

    void notifyWidgetDrivingModeStarted();

    void playNearParkingBeep();

    void drivingModeFinished();

    void showLogin();

    void showNoRouteFoundError(String start, String end);
}
