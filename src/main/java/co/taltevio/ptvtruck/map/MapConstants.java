/*
 * Integer codes for the map types TruckMap implementations accept, plus zoom levels shared by map
 * code. GoogleMap zooms to USER_LOCATION_ZOOM when centering on a location.
 */
package co.taltevio.ptvtruck.map;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("WeakerAccess")
public final class MapConstants {

    /**
     * Source-only marker annotation that lets lint restrict int parameters to NORMAL or SATELLITE.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NORMAL, SATELLITE})
    public @interface MapType {}

    public static final int NORMAL = 0;
    public static final int SATELLITE = 1;
    public static final int CLUSTER_MAP_ZOOM = 3;
    public static final int USER_LOCATION_ZOOM = 12;

    private MapConstants() {}
}
