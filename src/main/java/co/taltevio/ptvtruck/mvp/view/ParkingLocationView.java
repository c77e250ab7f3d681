/*
 * View contract for picking a parking location on a map. The map type and position are set by the
 * caller, the chosen address, city and Location are posted back, and three distinct error messages
 * can be shown.
 */
package co.taltevio.ptvtruck.mvp.view;

import android.location.Location;

import co.taltevio.ptvtruck.ui.shared.base.BaseView;

public interface ParkingLocationView extends BaseView {
    void setMapType(int type);
    void setMapToLocation(Location location);

    void postParkingLocation(String address, String city, Location location);

    void showLocationErrorMessage();

    void showPrivacySettingsMessage();

    void showApiLocationErrorMessage();
}
