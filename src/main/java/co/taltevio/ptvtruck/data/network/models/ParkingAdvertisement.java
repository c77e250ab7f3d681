/*
 * Advertisement content read from JSON through Gson. The four nullable strings (title, subtitle,
 * description, icon URI) are mapped by SerializedName. A separate isSeen flag can only ever be
 * switched on. The class is Parcelable: the four strings are written first and the flag last, and
 * the Parcel constructor reads them back in that same order.
 */
package co.taltevio.ptvtruck.data.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ParkingAdvertisement implements Parcelable {

    @SerializedName("title")
    @Nullable private String title;
    @SerializedName("subtitle")
    @Nullable private String subtitle;
    @SerializedName("description")
    @Nullable private String description;
    @SerializedName("icon")
    @Nullable private String iconUri;

    /**
     * Starts false. setSeen can only turn it on, so once seen an instance stays seen, and that
     * state survives parcelling.
     */
    private boolean isSeen;

    /**
     * Leaves every string null and isSeen false until Gson or the setters fill the fields.
     */
    public ParkingAdvertisement() {
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getIconUri() {
        return iconUri;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public void setSeen() {
        isSeen = true;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static final Creator<ParkingAdvertisement> CREATOR = new Creator<ParkingAdvertisement>() {
        @Override
        public ParkingAdvertisement createFromParcel(@NonNull Parcel source) {
            return new ParkingAdvertisement(source);
        }

        @Override
        public ParkingAdvertisement[] newArray(int size) {
            return new ParkingAdvertisement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.iconUri);
        // The flag goes last as a single byte, 1 or 0, so the reader must consume all four strings
        // before it.
        dest.writeByte(this.isSeen ? (byte) 1 : (byte) 0);
    }

    /**
     * Field order here must mirror writeToParcel exactly. A null string written there comes back
     * as null here.
     */
    public ParkingAdvertisement(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.iconUri = in.readString();
        this.isSeen = in.readByte() != 0;
    }
}
