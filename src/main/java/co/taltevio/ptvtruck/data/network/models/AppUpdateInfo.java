/*
 * Immutable value holding whether an app update is mandatory plus an optional install URL. It
 * implements Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor must keep the same field order: a one-byte flag first, then the nullable
 * string.
 */
package co.taltevio.ptvtruck.data.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppUpdateInfo implements Parcelable {
    private final boolean isMandatoryUpdate;
    @Nullable private final String installUrl;

    public AppUpdateInfo(boolean isMandatoryUpdate, @Nullable String installUrl) {
        this.isMandatoryUpdate = isMandatoryUpdate;
        this.installUrl = installUrl;
    }

    @Nullable
    public String getInstallUrl() {
        return installUrl;
    }

    public boolean isMandatoryUpdate() {
        return isMandatoryUpdate;
    }

    public static final Creator<AppUpdateInfo> CREATOR = new Creator<AppUpdateInfo>() {
        @Override
        public AppUpdateInfo createFromParcel(@NonNull Parcel source) {
            return new AppUpdateInfo(source);
        }

        @Override
        public AppUpdateInfo[] newArray(int size) {
            return new AppUpdateInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The boolean is written as a byte: 1 for true, 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isMandatoryUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.installUrl);
    }

    /**
     * Reads the flag before the URL, matching the write order. Swapping either side would read the
     * string data as the flag.
     */
    public AppUpdateInfo(Parcel in) {
        this.isMandatoryUpdate = in.readByte() != 0;
        this.installUrl = in.readString();
    }
}
