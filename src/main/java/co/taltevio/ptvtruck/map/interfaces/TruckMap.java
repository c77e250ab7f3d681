package co.taltevio.ptvtruck.map.interfaces;

import android.app.Activity;
import android.location.Location;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import co.taltevio.ptvtruck.map.TruckMarker;
import co.taltevio.ptvtruck.models.Point;

import java.util.List;

/**
 * Map abstraction for parking markers, routes and camera, so callers do not depend on one map
 * provider.
 */
public interface TruckMap {

    /**
     * Returns a TruckMap, so loading can be chained with later calls.
     */
    TruckMap load(FragmentManager fragmentManager, int mapId);

    /**
     * Initialize map, and creates all necessary parameters on map
     *
     * @param activity - from this activity should be created map.
     */
    void initMap(Activity activity, int placeholder_layout_id);

    /**
     * Sets this map object to listen and interact when user
     * loads map, and when user clicks on params of the map
     *
     * @param markerClickListener - object which will respond to map events
     */
    void getMapAsync(final TruckMapListener markerClickListener);

    /**
     * @param markers - markers to be placed on map
     * @param clusterThisParkingPlaces - true if we should cluster this parking places with currently
     *                            added parking places on map (method preserves current added parking
     *                            places on map)
     */
    void addMarkers(final List<TruckMarker> markers, final boolean clusterThisParkingPlaces);

    /**
     * Adds single marker to map
     *
     * @param marker - marker to be placed on map
     */
    void addMarker(final TruckMarker marker);

    /**
     * Draws a route on the map.
     *
     * @param points - points of the route
     */
    void drawRoute(List<Point> points);

    /**
     * Clears the map.
     */
    void clearMap();

    /**
     * Sets the map type.
     *
     * @param mapType map type to set
     */
    boolean setMapType(int mapType);

    /**
     * Shows or hides the icon which takes the user to his current location.
     */
    void showMyLocationIcon(boolean show);

    /**
     * Null when the map cannot report a center yet.
     */
    @Nullable
    Location getMapCenter();

    /**
     * Replaces the listener for both marker clicks and info window clicks.
     */
    void setOnInfoWindowClickListener(TruckOnMarkerClickListener markerClickListener);

    void removeRoute();

    /**
     *
     * Method checks if current map supports passed mapType
     *
     * @param mapType mapType which we want to check
     *
     * @return true if map supports this mapType
     */
    boolean supportsMapType(int mapType);

    /**
     * Units follow the map provider's zoom scale.
     */
    float getCurrentZoomLevel();

    /**
     * Coordinates are in decimal degrees.
     */
    void setMapToLocation(double latitude, double longitude);

    void setMapToLocation(Location location);

    /**
     *
     * Method will disable all possible gestures on map.
     *
     */
    void disableAllGestures();

    /**
     *
     * Method will disable all possible scrolling on map.
     *
     */
    void disableMapScrolling();
}
