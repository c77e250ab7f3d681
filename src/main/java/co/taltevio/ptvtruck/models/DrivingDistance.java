package co.taltevio.ptvtruck.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped driving distance and duration to a parking place; Serializable because
 * ParkingDistances parcels it that way.
 */
public class DrivingDistance implements Serializable {

    /**
     * Either field stays null when the response leaves it out, so read them with a null check.
     */
    @SerializedName("distance")
    private Distance distance;

    @SerializedName("duration")
    private Duration duration;

    public Distance getDistance() {
        return distance;
    }

    public Duration getDuration() {
        return duration;
    }
}
