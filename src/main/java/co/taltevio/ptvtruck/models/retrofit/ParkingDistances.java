/*
 * Holds distance data for a parking place. Bearing and the two DrivingDistance objects come from
 * JSON keys. The corrected distance, its text, the detour text and the corrected duration have no
 * keys and are filled through setters. Parceling writes all seven fields in a fixed order that the
 * Parcel constructor reads back in the same order.
 */
package co.taltevio.ptvtruck.models.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.models.DrivingDistance;

import com.google.gson.annotations.SerializedName;

/**
 * Object representing driving distances.
 */
@SuppressWarnings("unused")
public class ParkingDistances implements Parcelable {

    @SerializedName("bearing")
    @Nullable
    private String bearing;

    /**
     * Parceled with writeSerializable and read back with a cast, so DrivingDistance must be
     * Serializable for the round trip to work.
     */
    @SerializedName("detour_distance")
    @Nullable
    private DrivingDistance detourDistance;

    @SerializedName("driving_distance")
    @Nullable
    private DrivingDistance drivingDistance;

    /**
     * This and the three fields after it carry no SerializedName. They start at 0 or null until
     * their setters are called.
     */
    private double correctedDistance;

    @Nullable
    private String correctedDistanceText;

    private String detourDistanceText;

    /**
     * A long, written and read with writeLong and readLong. The code sets no unit for it.
     */
    private long correctedDuration;

    public ParkingDistances() {
    }

    @Nullable
    public String getBearing() {
        return bearing;
    }

    public double getCorrectedDistance() {
        return correctedDistance;
    }

    @Nullable
    public String getCorrectedDistanceText() {
        return correctedDistanceText;
    }

    public long getCorrectedDuration() {
        return correctedDuration;
    }

    @Nullable
    public DrivingDistance getDetourDistance() {
        return detourDistance;
    }

    public String getDetourDistanceText() {
        return detourDistanceText;
    }

    @Nullable
    public DrivingDistance getDrivingDistance() {
        return drivingDistance;
    }

    public void setBearing(final String bearing) {
        this.bearing = bearing;
    }

    public void setCorrectedDistance(final double correctedDistance) {
        this.correctedDistance = correctedDistance;
    }

    public void setCorrectedDistanceText(final String correctedDistanceText) {
        this.correctedDistanceText = correctedDistanceText;
    }

    public void setCorrectedDuration(final long correctedDuration) {
        this.correctedDuration = correctedDuration;
    }

    public void setDetourDistance(final DrivingDistance detourDistance) {
        this.detourDistance = detourDistance;
    }

    public void setDetourDistanceText(final String detourDistanceText) {
        this.detourDistanceText = detourDistanceText;
    }

    public void setDrivingDistance(final DrivingDistance drivingDistance) {
        this.drivingDistance = drivingDistance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order: bearing, the two serialized distances, corrected distance, the two texts, corrected
     * duration. UserInfo-style mismatches with the reading constructor would misassign every later
     * field.
     */
    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeString(this.bearing);
        dest.writeSerializable(this.detourDistance);
        dest.writeSerializable(this.drivingDistance);
        dest.writeDouble(this.correctedDistance);
        dest.writeString(this.correctedDistanceText);
        dest.writeString(this.detourDistanceText);
        dest.writeLong(this.correctedDuration);
    }

    public ParkingDistances(final Parcel in) {
        this.bearing = in.readString();
        // The cast assumes the slot holds a DrivingDistance or null, which is what writeToParcel
        // puts there.
        this.detourDistance = (DrivingDistance) in.readSerializable();
        this.drivingDistance = (DrivingDistance) in.readSerializable();
        this.correctedDistance = in.readDouble();
        this.correctedDistanceText = in.readString();
        this.detourDistanceText = in.readString();
        this.correctedDuration = in.readLong();
    }

    public static final Creator<ParkingDistances> CREATOR = new Creator<ParkingDistances>() {
        @Override
        public ParkingDistances createFromParcel(@NonNull final Parcel source) {
            return new ParkingDistances(source);
        }

        @Override
        public ParkingDistances[] newArray(final int size) {
            return new ParkingDistances[size];
        }
    };
}
