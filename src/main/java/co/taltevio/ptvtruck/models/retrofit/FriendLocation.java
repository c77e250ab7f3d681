/*
 * Models a friend's position for a driving-mode list: who the friend is, which parking place id
 * they relate to, and a bearing. Gson fills most fields from JSON keys. nextParkingPlace has no
 * key and is set through its setter. Parceling writes the eight fields in a fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package co.taltevio.ptvtruck.models.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.interfaces.DrivingModeListItem;

import com.google.gson.annotations.SerializedName;

/**
 * Object representing a friend's location.
 */
public class FriendLocation implements DrivingModeListItem, Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("first_name")
    @Nullable
    private String firstName;

    @SerializedName("last_name")
    @Nullable
    private String lastName;

    @SerializedName("nick_name")
    @Nullable
    private String nickName;

    @SerializedName("avatar_url")
    @Nullable
    private String avatarUrl;

    /**
     * Stays 0 when the JSON omits the key, because the no-argument constructor leaves the int at
     * its default.
     */
    @SerializedName("parking_place_id")
    private int parkingPlaceId;

    /**
     * Kept as a string exactly as received. Nothing here parses it into a number.
     */
    @SerializedName("bearing")
    @Nullable
    private String bearing;

    /**
     * Has no SerializedName, so it normally gets its value from setNextParkingPlace or from a
     * parcel.
     */
    @Nullable
    private String nextParkingPlace;

    public FriendLocation() {
    }

    @Nullable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Nullable
    public String getBearing() {
        return bearing;
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    public int getId() {
        return id;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    @Nullable
    public String getNextParkingPlace() {
        return nextParkingPlace;
    }

    @Nullable
    public String getNickName() {
        return nickName;
    }

    public int getParkingPlaceId() {
        return parkingPlaceId;
    }

    public void setAvatarUrl(final String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBearing(final String bearing) {
        this.bearing = bearing;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setNextParkingPlace(final String nextParkingPlace) {
        this.nextParkingPlace = nextParkingPlace;
    }

    public void setNickName(final String nickName) {
        this.nickName = nickName;
    }

    public void setParkingPlaceId(final int parkingPlaceId) {
        this.parkingPlaceId = parkingPlaceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ints and strings are written in declaration order. Strings may be null, and readString
     * returns them as null again.
     */
    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.nickName);
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.parkingPlaceId);
        dest.writeString(this.bearing);
        dest.writeString(this.nextParkingPlace);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Any change to one side must be mirrored
     * here.
     */
    public FriendLocation(final Parcel in) {
        this.id = in.readInt();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.nickName = in.readString();
        this.avatarUrl = in.readString();
        this.parkingPlaceId = in.readInt();
        this.bearing = in.readString();
        this.nextParkingPlace = in.readString();
    }

    public static final Creator<FriendLocation> CREATOR = new Creator<FriendLocation>() {
        @Override
        public FriendLocation createFromParcel(@NonNull final Parcel source) {
            return new FriendLocation(source);
        }

        @Override
        public FriendLocation[] newArray(final int size) {
            return new FriendLocation[size];
        }
    };
}
