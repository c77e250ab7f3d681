/*
 * Holds mutable map state for other code to write and read: a bounding box given by its south-west
 * and north-east corners, and the current center location. It computes and validates nothing, so
 * the corners are stored exactly as set.
 */
package co.taltevio.ptvtruck.map.utils;

import android.location.Location;

public class TruckMapUtils {

    /**
     * Unset coordinates default to 0.0, so a reader cannot tell an unset corner from one at zero
     * latitude or longitude.
     */
    private double southWestLatitude;
    private double southWestLongitude;
    private double northEastLatitude;
    private double northEastLongitude;

    /**
     * Null until setCurrentMapCenter is called.
     */
    public Location currentMapCenter;

    public Location getCurrentMapCenter() {
        return currentMapCenter;
    }

    public double getNorthEastLatitude() {
        return northEastLatitude;
    }

    public double getNorthEastLongitude() {
        return northEastLongitude;
    }

    public double getSouthWestLatitude() {
        return southWestLatitude;
    }

    public double getSouthWestLongitude() {
        return southWestLongitude;
    }

    public void setCurrentMapCenter(Location currentMapCenter) {
        this.currentMapCenter = currentMapCenter;
    }

    public void setNorthEastLatitude(double northEastLatitude) {
        this.northEastLatitude = northEastLatitude;
    }

    public void setNorthEastLongitude(double northEastLongitude) {
        this.northEastLongitude = northEastLongitude;
    }

    public void setSouthWestLatitude(double southWestLatitude) {
        this.southWestLatitude = southWestLatitude;
    }

    public void setSouthWestLongitude(double southWestLongitude) {
        this.southWestLongitude = southWestLongitude;
    }
}
