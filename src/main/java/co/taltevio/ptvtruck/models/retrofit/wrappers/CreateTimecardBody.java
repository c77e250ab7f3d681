/*
 * Builds the JSON body for creating a timecard. The outer constructor forwards its four arguments
 * into a nested Timecard, which Gson writes under the "timecard" key with snake_case field names.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * Encapsulates user/parking_place/time data for new Timecard.
 */
public class CreateTimecardBody {

    @SerializedName("timecard")
    private Timecard timecard;

    public CreateTimecardBody(DateTime arrivalAt, DateTime departureAt, int parkingPlaceId, int userId) {
        this.timecard = new Timecard(arrivalAt, departureAt, parkingPlaceId, userId);
    }

    /**
     * This is a non-static inner class, so new Timecard(...) only compiles against an enclosing
     * CreateTimecardBody instance, as in the outer constructor.
     */
    public class Timecard {

        @SerializedName("arrival_at")
        private DateTime arrivalAt;

        @SerializedName("departure_at")
        private DateTime departureAt;

        @SerializedName("parking_place_id")
        private int parkingPlaceId;

        @SerializedName("user_id")
        private int userId;

        public Timecard(DateTime arrivalAt, DateTime departureAt, int parkingPlaceId, int userId) {
            this.arrivalAt = arrivalAt;
            this.departureAt = departureAt;
            this.parkingPlaceId = parkingPlaceId;
            this.userId = userId;
        }
    }
}
