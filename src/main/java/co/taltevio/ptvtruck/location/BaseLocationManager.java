/*
 * Holds location state and distance rules shared by the location managers. It stores the last
 * known location, also written to preferences, and a separate cached location used for corridor
 * route sorting. Distance and detour thresholds decide whether occupancy is shown or a
 * nearby-parking beep plays. Subclasses feed positions in through setLastKnownLocation, and the
 * checks read that stored value.
 */
package co.taltevio.ptvtruck.location;

import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;

import java.util.concurrent.TimeUnit;

public abstract class BaseLocationManager implements TruckLocationManager {

    // Location updates request INTERVAL
    public static final long LOCATION_UPDATE_INTERVAL_IN_MILLS = TimeUnit.SECONDS.toMillis(1);

    // Occupancy distance limit in meters for all parking places
    public static final float OCCUPANCY_DISTANCE_LIMIT_METERS = 1200f;

    // Beep distance limit in meters for nearby parkings
    public static final float NEARBY_PARKING_BEEP_LIMIT_METERS = 200f;

    // Detour limits in meters
    private static final float OCCUPANCY_DETOUR_DISTANCE_LIMIT = 600f;
    private static final float BEEP_DETOUR_DISTANCE_LIMIT = 300f;

    /**
     * Location updates request MINIMAL_DISTANCE_IN_METERS
     */
    public static final long LOCATION_UPDATE_MINIMAL_DISTANCE_IN_METERS = 10;

    public LocationManager locationManager;
    public Location lastKnownLocation;

    private Location cachedLocationForCorridorRouteSort;

    /**
     * Returns -1 when either location is missing, a value no real distance can take;
     * shouldShowOccupancy(float) rejects it with its distance > 0 test.
     */
    public float getDistance(@Nullable Location origin, @Nullable Location target) {
        return (origin != null && target != null)
                ? origin.distanceTo(target)
                : -1f;
    }

    @Override
    public Location getLastKnownLocation() {
        return lastKnownLocation;
    }

    @Override
    public Location getCachedLocationForCorridorRouteSort() {
        return cachedLocationForCorridorRouteSort;
    }

    @Override
    public boolean isLocationAvailable() {
        return getLastKnownLocation() != null;
    }

    @Override
    public boolean shouldBeepForNearParkingPlace(double distanceToParking, double detour) {
        // Both limits must hold. At 150 m with a 250 m detour it beeps, while 150 m with a 350 m
        // detour fails the 300 m detour limit. Math.abs also lets negative distances count.
        return Math.abs(distanceToParking)  <= NEARBY_PARKING_BEEP_LIMIT_METERS
                && detour  <= BEEP_DETOUR_DISTANCE_LIMIT;
    }

    @Override
    public boolean shouldShowOccupancy(Location placeLocation) {
        Location currentLocation = getLastKnownLocation();
        final float distance = getDistance(placeLocation, currentLocation);
        // Without a current location the result is false; the -1 from getDistance would fail the
        // range check anyway.
        return currentLocation != null && shouldShowOccupancy(distance);
    }

    @Override
    public boolean shouldShowOccupancyInDrivingMode(double distanceToParking, double detour) {
        return Math.abs(distanceToParking) < OCCUPANCY_DISTANCE_LIMIT_METERS
                && detour <= OCCUPANCY_DETOUR_DISTANCE_LIMIT;
    }

    @Override
    public void setCachedLocationForCorridorRouteSort(Location location) {
        this.cachedLocationForCorridorRouteSort = location;
    }

    private boolean shouldShowOccupancy(float distance) {
        // Exactly 0 m is excluded, so a place at the current position shows no occupancy; 1200 m
        // and beyond fail too.
        return distance > 0 && distance < OCCUPANCY_DISTANCE_LIMIT_METERS;
    }

    @Override
    public void setLastKnownLocation(Location location) {
        // The same value, null included, goes to preferences first and then to the field.
        PreferenceHelper.saveLastKnownLocation(location);
        lastKnownLocation = location;
    }
}
