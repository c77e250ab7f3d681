/*
 * Stand-in server for the app's servers (parking API, Google Places, xLocate, ad server), used by
 * the tests and the start command. This file: great-circle geometry on a spherical earth.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Locale;

final class Geo {

    static final double EARTH_RADIUS_M = 6_371_000;
    /** Average truck speed used for every driving duration: 70 km/h. */
    static final double TRUCK_SPEED_MPS = 70 / 3.6;

    private Geo() {
    }

    /** Haversine distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Initial bearing from the first point to the second, in degrees 0..360. */
    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dLon = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dLon) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** The compass code the app draws ("n", "ne", ... "nw") for a bearing in degrees. */
    static String compass(double degrees) {
        String[] codes = {"n", "ne", "e", "se", "s", "sw", "w", "nw"};
        return codes[(int) Math.round((((degrees % 360) + 360) % 360) / 45) % 8];
    }

    /**
     * Where a point lies against the great circle from start to end: {along-track distance from
     * start, cross-track distance (signed)}, both in metres.
     */
    static double[] track(double startLat, double startLon, double endLat, double endLon, double lat, double lon) {
        double d13 = distance(startLat, startLon, lat, lon) / EARTH_RADIUS_M;
        if (distance(startLat, startLon, endLat, endLon) < 1) {
            return new double[]{0, d13 * EARTH_RADIUS_M};
        }
        double angle = Math.toRadians(bearing(startLat, startLon, lat, lon) - bearing(startLat, startLon, endLat, endLon));
        double cross = Math.asin(Math.sin(d13) * Math.sin(angle));
        double along = Math.acos(Math.max(-1, Math.min(1, Math.cos(d13) / Math.cos(cross))));
        return new double[]{Math.signum(Math.cos(angle)) * along * EARTH_RADIUS_M, cross * EARTH_RADIUS_M};
    }

    /** The point at the given fraction of the great circle from start to end, as {lat, lon}. */
    static double[] intermediate(double lat1, double lon1, double lat2, double lon2, double fraction) {
        double delta = distance(lat1, lon1, lat2, lon2) / EARTH_RADIUS_M;
        if (delta < 1e-9) {
            return new double[]{lat1, lon1};
        }
        double p1 = Math.toRadians(lat1), l1 = Math.toRadians(lon1);
        double p2 = Math.toRadians(lat2), l2 = Math.toRadians(lon2);
        double a = Math.sin((1 - fraction) * delta) / Math.sin(delta);
        double b = Math.sin(fraction * delta) / Math.sin(delta);
        double x = a * Math.cos(p1) * Math.cos(l1) + b * Math.cos(p2) * Math.cos(l2);
        double y = a * Math.cos(p1) * Math.sin(l1) + b * Math.cos(p2) * Math.sin(l2);
        double z = a * Math.sin(p1) + b * Math.sin(p2);
        return new double[]{Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))), Math.toDegrees(Math.atan2(y, x))};
    }

    /**
     * A driving distance as the app reads it: {"distance": {"value": metres, "text": "12.3 km"},
     * "duration": {"value": seconds at truck speed, "text": "1 h 05 min"}}.
     */
    static JsonObject drive(double metres) {
        double seconds = metres / TRUCK_SPEED_MPS;
        long minutes = Math.round(seconds / 60);
        return Json.obj(
                "distance", Json.obj("value", Math.round(metres), "text", String.format(Locale.ROOT, "%.1f km", metres / 1000)),
                "duration", Json.obj("value", Math.round(seconds), "text", minutes >= 60
                        ? String.format(Locale.ROOT, "%d h %02d min", minutes / 60, minutes % 60) : minutes + " min"));
    }
}
