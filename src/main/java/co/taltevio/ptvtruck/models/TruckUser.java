/*
 * Represents a signed-in user as Gson reads it from JSON and as Android components pass it along
 * as a Parcelable. The SerializedName annotations map snake_case JSON keys onto the fields, and
 * the public no-argument constructor lets Gson create an empty instance before filling it.
 * writeToParcel and the Parcel constructor move fields in the same order, and CREATOR is the entry
 * point Android uses to rebuild an instance. isKravagUser works out membership from the community
 * list instead of storing a flag.
 */
package co.taltevio.ptvtruck.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.data.network.models.Community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TruckUser implements Parcelable {

    /**
     * A primitive int, so it stays 0 when the JSON has no id.
     */
    @SerializedName("id")
    private int userId;

    @Nullable
    @SerializedName("nick_name")
    private String nickname;

    @Nullable
    @SerializedName("first_name")
    private String firstName;

    @Nullable
    @SerializedName("last_name")
    private String lastName;

    @Nullable
    @SerializedName("email")
    private String email;

    @Nullable
    @SerializedName("uid")
    private String uid;

    @Nullable
    @SerializedName("provider")
    private String provider;

    @Nullable
    @SerializedName("avatar_url")
    private String avatarUrl;

    @Nullable
    @SerializedName("auth_token")
    private String authToken;

    /**
     * Likewise a primitive, so it stays false when the key is missing.
     */
    @SerializedName("newsletter_subscription")
    private boolean newsletterSubscription;

    @Nullable
    @SerializedName("communities")
    private List<Community> communities;

    public TruckUser() {}

    @Nullable
    public String getAuthToken() {
        return authToken;
    }

    @Nullable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Nullable
    public List<Community> getCommunities() {
        return communities;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    @Nullable
    public String getNickname() {
        return nickname;
    }

    @Nullable
    public String getProvider() {
        return provider;
    }

    @Nullable
    public String getUid() {
        return uid;
    }

    public int getUserId() {
        return userId;
    }

    public boolean hasNewsletterSubscription() {
        return newsletterSubscription;
    }

    public boolean isKravagUser() {
        // A null list, as when the JSON had no communities key, counts as not a member rather than
        // throwing.
        return communities != null && communities.contains(Community.KRAVAG);
    }

    public void setAuthToken(@Nullable String authToken) {
        this.authToken = authToken;
    }

    public void setAvatarUrl(@Nullable String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCommunities(@Nullable List<Community> communities) {
        this.communities = communities;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
    }

    public void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    public void setNewsletterSubscription(boolean newsletterSubscription) {
        this.newsletterSubscription = newsletterSubscription;
    }

    public void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    public void setProvider(@Nullable String provider) {
        this.provider = provider;
    }

    public void setUid(@Nullable String uid) {
        this.uid = uid;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order here is the read order in TruckUser(Parcel); adding, removing or moving
        // a field in one place only would shift every later value into the wrong field.
        dest.writeInt(userId);
        dest.writeString(nickname);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(uid);
        dest.writeString(provider);
        dest.writeString(avatarUrl);
        dest.writeString(authToken);
        // The flag goes out as 1 or 0 and is read back with any nonzero value meaning true.
        dest.writeInt(newsletterSubscription ? 1 : 0);
    }

    /**
     * Android looks up this static field by name to rebuild TruckUser objects and arrays from a
     * Parcel.
     */
    public static final Creator<TruckUser> CREATOR = new Creator<TruckUser>() {
        @Override
        public TruckUser createFromParcel(@NonNull Parcel in) {
            return new TruckUser(in);
        }

        @Override
        public TruckUser[] newArray(int size) {
            return new TruckUser[size];
        }
    };

    /**
     * readString gives back null for a string written as null, so the Nullable fields keep their
     * null values through a parcel round trip.
     */
    public TruckUser(Parcel in) {
        userId = in.readInt();
        nickname = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        uid = in.readString();
        provider = in.readString();
        avatarUrl = in.readString();
        authToken = in.readString();
        newsletterSubscription = in.readInt() != 0;
    }
}
