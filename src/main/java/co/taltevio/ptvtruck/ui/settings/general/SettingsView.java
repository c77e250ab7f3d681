/*
 * Callbacks the settings presenter drives: initUI receives all values derived from preferences at
 * once, and showParkingPlacesCount later replaces the two formatted counts after a fetch.
 */
package co.taltevio.ptvtruck.ui.settings.general;

import co.taltevio.ptvtruck.ui.shared.base.BaseView;

public interface SettingsView extends BaseView {
    void showParkingPlacesCount(String parkingPlacesCount, String numOfDrivers);

    void initUI(String language_native_name, String distance, boolean isFriendsEnabled,
                boolean isNotificationsEnabled, boolean drivingModeShouldShowParkings, String webPage, String disabledPlaces,
                String numOfDrivers, String appVersion);
}
