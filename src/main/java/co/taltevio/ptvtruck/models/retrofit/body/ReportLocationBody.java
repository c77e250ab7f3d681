/*
 * Wraps one bearing-and-coordinate reading under a "location" key, so Gson writes it as a nested
 * JSON object. Build the static nested UserLocation first, then pass it to the outer constructor.
 */
package co.taltevio.ptvtruck.models.retrofit.body;

import com.google.gson.annotations.SerializedName;

/**
 * Holds user location data.
 */
public class ReportLocationBody {

    @SerializedName("location")
    private UserLocation userLocation;

    public ReportLocationBody(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    public static class UserLocation {

        @SerializedName("bearing")
        private float bearing;

        @SerializedName("latitude")
        private double latitude;

        @SerializedName("longitude")
        private double longitude;


        /**
         * Values are stored exactly as given, with no range checks.
         */
        public UserLocation(float bearing, double latitude, double longitude) {
            this.bearing = bearing;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
