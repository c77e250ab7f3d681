/*
 * Declares the contract between the driving-time screen and its presenter: the view exposes
 * navigation, button and input-finishing calls, while the presenter receives the destination and
 * user events, with cancel coming from BasePresenter.
 */
package co.taltevio.ptvtruck.ui.driving.driving_time;

import co.taltevio.ptvtruck.models.Location;
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter;
import co.taltevio.ptvtruck.ui.shared.base.BaseView;

public interface DrivingTimeMvp {

    interface View extends BaseView {

        void startDrivingMode();

        void finishTimeInput();

        void navigateToRestrictionsScreen(String drivingDestinationName, long drivingTimeInSeconds);

        void navigateToDriveMode();

        void onDestinationNotReachable();

        void enableNextButton();

        void setupUsaNextButton();
    }

    interface Presenter extends BasePresenter {
        void init(Location location, String destinationName);

        void onDriveClicked();

        void onDrivingModeReady();

        void onDrivingTimeEntered(String drivingTime);
    }
}
