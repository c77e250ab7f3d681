package co.taltevio.ptvtruck.mvp.presenter;

import android.location.Location;

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter;

/**
 * ParkingLocation screen interface.
 */
public interface ParkingLocationPresenter extends BasePresenter {

    /**
     * Used to get current location's coordinates, so we can get its address.
     *
     * @param location Current location.
     */
    void getCurrentAddress(Location location);

    /**
     * Used to center map to user's current location.
     */
    void onMyLocationClick();

    /**
     * Called when satellite view is clicked.
     *
     * @param mapType Currently selected map type.
     */
    void onSatelliteMapClick(int mapType);
}
