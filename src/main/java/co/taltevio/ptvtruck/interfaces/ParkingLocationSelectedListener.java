/*
 * Callback passing a chosen location's title, url, Location and whether to close the map.
 */
package co.taltevio.ptvtruck.interfaces;

import android.location.Location;

public interface ParkingLocationSelectedListener {
    void onLocationSelected(String title, String url, Location location, boolean shouldCloseMap);
}
