/*
 * Declares the contract for the app's location service: lifecycle hooks, reconnection, a stored
 * location for sorting corridor routes, the last known location, and checks that decide whether
 * parking occupancy is shown or a nearby-parking beep plays.
 */
package co.taltevio.ptvtruck.location.interfaces;

import android.content.Context;
import android.location.Location;

import androidx.annotation.Nullable;

public interface TruckLocationManager {

    void onCreate(Context context);

    void onStart();

    void onStop();

    void reconnect();

    void setCachedLocationForCorridorRouteSort(Location location);

    Location getCachedLocationForCorridorRouteSort();

    boolean isLocationAvailable();

    void setLastKnownLocation(Location location);

    /**
     * Callers must handle null, for example before any location has been set.
     */
    @Nullable
    Location getLastKnownLocation();

    boolean shouldShowOccupancy(Location parkingLocation);

    boolean shouldShowOccupancyInDrivingMode(double latitude, double longitude);

    boolean shouldBeepForNearParkingPlace(double latitude, double longitude);
}
