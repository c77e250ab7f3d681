/*
 * Holds a parking place's opening days and times as two free-text strings from JSON, with no
 * parsing or validation. It is parceled as two strings, days first, then times.
 */
package co.taltevio.ptvtruck.models.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Object representing open hours of a Parking Place.
 */
@SuppressWarnings("unused")
public class OpenHours implements Parcelable {

    @SerializedName("days")
    @Nullable
    private String days;

    @SerializedName("times")
    @Nullable
    private String times;

    public OpenHours() {
    }

    /**
     * Reads days before times, matching writeToParcel. Swapping either side would swap the two
     * values.
     */
    public OpenHours(final Parcel in) {
        this.days = in.readString();
        this.times = in.readString();
    }

    @Nullable
    public String getDays() {
        return days;
    }

    @Nullable
    public String getTimes() {
        return times;
    }

    public void setDays(final String days) {
        this.days = days;
    }

    public void setTimes(final String times) {
        this.times = times;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeString(this.days);
        dest.writeString(this.times);
    }

    public static final Creator<OpenHours> CREATOR = new Creator<OpenHours>() {
        @Override
        public OpenHours createFromParcel(@NonNull final Parcel source) {
            return new OpenHours(source);
        }

        @Override
        public OpenHours[] newArray(final int size) {
            return new OpenHours[size];
        }
    };
}
