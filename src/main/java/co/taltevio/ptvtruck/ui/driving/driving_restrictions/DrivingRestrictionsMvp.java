package co.taltevio.ptvtruck.ui.driving.driving_restrictions;

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter;
import co.taltevio.ptvtruck.ui.shared.base.BaseView;

/**
 * Contract between the restrictions screen and its presenter.
 */
public interface DrivingRestrictionsMvp {
    /**
     * Implemented by the fragment; the presenter calls back to move on.
     */
    interface View extends BaseView {
        /**
         * Navigate to Driving Mode fragment.
         */
        void navigateToDrivingMode();
    }
    
    /**
     * Presenter side: clicks toggle flags, and next persists them and triggers navigation.
     */
    interface Presenter extends BasePresenter {
        /**
         * Init presenter with destination address and driving time in seconds.
         * @param destinationLocation Destination address.
         * @param drivingTimeInSeconds Driving time in seconds.
         */
        void init(String destinationLocation, long drivingTimeInSeconds);
        /**
         * Change state of border crossing flag.
         */
        void onBorderCrossingCheckClicked();
        /**
         * Change state of the hazmat flag.
         */
        void onHazmatCheckClicked();
        /**
         * Save the selected restrictions and proceed to Driving Mode fragment.
         */
        void onNextButtonClicked();
    }
}
