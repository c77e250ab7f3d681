/*
 * Describes one photo of a parking place: its URL and whether it is the default image. It is read
 * from JSON and parceled as a string followed by a one-byte flag.
 */
package co.taltevio.ptvtruck.models.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Object representing a Parking Place Image.
 */
@SuppressWarnings("unused")
public class ParkingPlaceImage implements Parcelable {

    @SerializedName("url")
    @Nullable
    private String url;

    /**
     * The JSON key default is a reserved word in Java, so SerializedName maps it onto this
     * differently named field.
     */
    @SerializedName("default")
    private boolean isDefaultImage;

    public ParkingPlaceImage() {
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public boolean isDefaultImage() {
        return isDefaultImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeString(this.url);
        // The flag is stored as a byte, 1 or 0. The constructor treats any nonzero byte as true.
        dest.writeByte((byte) (this.isDefaultImage ? 1 : 0));
    }

    public ParkingPlaceImage(final Parcel in) {
        this.url = in.readString();
        this.isDefaultImage = in.readByte() != 0;
    }

    public static final Creator<ParkingPlaceImage> CREATOR = new Creator<ParkingPlaceImage>() {
        @Override
        public ParkingPlaceImage createFromParcel(@NonNull final Parcel source) {
            return new ParkingPlaceImage(source);
        }

        @Override
        public ParkingPlaceImage[] newArray(final int size) {
            return new ParkingPlaceImage[size];
        }
    };
}
