/*
 * Models one check-in: arrival and departure times, the parking place, and the friend who checked
 * in. Joda DateTime values are parceled with writeSerializable. The parking place and friend are
 * nested Parcelables read back with their own class loaders. Sorting uses compareTo and puts the
 * latest departure first.
 */
package co.taltevio.ptvtruck.models.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.interfaces.FriendsHereListItem;
import co.taltevio.ptvtruck.models.UserInfo;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * Object representing a Parking Place Check-in.
 */
@SuppressWarnings("unused")
public class Timecard implements Parcelable, Comparable<Timecard>, FriendsHereListItem {

    /**
     * These are the fixed results compareTo returns, so callers only ever see -1, 0 or 1.
     */
    private static final int COMPARE_VALUE_GREATER_THAN = 1;
    private static final int COMPARE_VALUE_LESS_THAN = -1;
    private static final int COMPARE_VALUE_EQUAL = 0;

    @SerializedName("arrival_at")
    @Nullable
    private DateTime arrivalAt;

    @SerializedName("departure_at")
    @Nullable
    private DateTime departureAt;

    @SerializedName("parking_place")
    @Nullable
    private ParkingPlaceDetails parkingPlace;

    @SerializedName("friend")
    @Nullable
    private UserInfo friend;

    public Timecard() {
    }

    @Nullable
    public DateTime getArrivalAt() {
        return arrivalAt;
    }

    @Nullable
    public DateTime getDepartureAt() {
        return departureAt;
    }

    @Nullable
    public UserInfo getFriend() {
        return friend;
    }

    @Nullable
    public ParkingPlaceDetails getParkingPlace() {
        return parkingPlace;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeSerializable(this.arrivalAt);
        dest.writeSerializable(this.departureAt);
        // Flags of 0 are passed to the nested objects rather than the outer flags. Each object
        // writes itself through its own writeToParcel.
        dest.writeParcelable(this.parkingPlace, 0);
        dest.writeParcelable(this.friend, 0);
    }

    public Timecard(final Parcel in) {
        this.arrivalAt = (DateTime) in.readSerializable();
        this.departureAt = (DateTime) in.readSerializable();
        // The class loader lets readParcelable find the right CREATOR. The read order of place
        // then friend must match the write order.
        this.parkingPlace = in.readParcelable(ParkingPlaceDetails.class.getClassLoader());
        this.friend = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public static final Creator<Timecard> CREATOR = new Creator<Timecard>() {
        @Override
        public Timecard createFromParcel(@NonNull final Parcel source) {
            return new Timecard(source);
        }

        @Override
        public Timecard[] newArray(final int size) {
            return new Timecard[size];
        }
    };

    /**
     * Orders by departure time, latest first. If this departs 10:00 and the other 09:00, isAfter
     * is true and -1 puts this first. Equal instants give 0. Both departure times must be set,
     * because departureAt is dereferenced on each side.
     */
    @Override
    public int compareTo(@NonNull final Timecard timecard) {
        if (this.departureAt.isAfter(timecard.departureAt)) {
            return COMPARE_VALUE_LESS_THAN;
        } else if (this.departureAt.isEqual(timecard.departureAt)) {
            return COMPARE_VALUE_EQUAL;
        } else {
            return COMPARE_VALUE_GREATER_THAN;
        }
    }
}
