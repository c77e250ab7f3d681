/*
 * Models a user profile as the app receives it from JSON and passes it between Android components.
 * Gson fills the fields through their SerializedName keys, and the few setters update score,
 * ranking, shop and social data afterwards. Identity rests on id and contact provider alone:
 * equals and hashCode use only those two fields. Parceling writes fields in a fixed order that the
 * Parcel constructor reads back in the same order. Enum fields travel as ordinals, with -1
 * standing for null.
 */
package co.taltevio.ptvtruck.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.data.network.models.Community;
import co.taltevio.ptvtruck.enums.ContactProvider;
import co.taltevio.ptvtruck.enums.FriendshipStatus;
import co.taltevio.ptvtruck.models.retrofit.Timecard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Object representing a user.
 */
@SuppressWarnings("unused")
public class UserInfo implements Parcelable {

    /**
     * Parceled with writeTypedList, so each Timecard goes through its own writeToParcel and
     * CREATOR. A Timecard can itself hold a friend UserInfo, so parcel nesting goes as deep as the
     * data does.
     */
    @SerializedName("timecards")
    @Nullable
    private ArrayList<Timecard> timecards;

    @SerializedName("id")
    private int id;

    @SerializedName("email")
    @Nullable
    private String email;

    @SerializedName("first_name")
    @Nullable
    private String firstName;

    @SerializedName("last_name")
    @Nullable
    private String lastName;

    @SerializedName("nick_name")
    @Nullable
    private String nickname;

    @SerializedName("phone")
    @Nullable
    private String phone;

    @SerializedName("newsletter_subscriber")
    private boolean newsletterSubscriber;

    @SerializedName("ranking")
    private int ranking;

    @SerializedName("score")
    private int score;

    @SerializedName("avatar_url")
    @Nullable
    private String avatarUrl;

    @SerializedName("language")
    @Nullable
    private String language;

    @SerializedName("parkings_created_count")
    private int parkingsCreatedCount;

    /**
     * Filled from the JSON key timecards_count, so the check-in count is the server's count of
     * timecards, not the size of the timecards list.
     */
    @SerializedName("timecards_count")
    private int checkInsCount;

    @SerializedName("friends_count")
    private int friendsCount;

    @SerializedName("friendship_status")
    @Nullable
    private FriendshipStatus friendshipStatus;

    @SerializedName("loyalty_points")
    @Nullable
    private String loyaltyPoints;

    @SerializedName("shop_url")
    @Nullable
    private String shopUrl;

    @SerializedName("communities")
    private List<Community> communities;

    /**
     * Has no SerializedName and is normally set through setContactProvider. Together with id it
     * forms the object's identity in equals and hashCode.
     */
    @Nullable
    private ContactProvider contactProvider;

    public UserInfo() {

    }

    /**
     * Sets only the display fields. id stays 0 and contactProvider stays null, so any two
     * instances built this way are equal under equals whatever names they carry.
     */
    public UserInfo(final String firstName, final String lastName, final String nickname, final String avatarUrl) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Compares only id and the raw contactProvider field; names, scores and counts are ignored.
     * The getClass check means an instance of a subclass never equals a plain UserInfo. A null
     * provider and UNKNOWN count as different here, even though the getter reports both as
     * UNKNOWN.
     */
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final UserInfo userInfo = (UserInfo) o;

        return id == userInfo.id && contactProvider == userInfo.contactProvider;
    }

    @Nullable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCheckInsCount() {
        return checkInsCount;
    }

    public List<Community> getCommunities() {
        return communities;
    }

    /**
     * Replaces a null field with UNKNOWN, so this never actually returns null. The field itself
     * stays null, which equals and hashCode still see.
     */
    @Nullable
    public ContactProvider getContactProvider() {
        return contactProvider == null ? ContactProvider.UNKNOWN : contactProvider;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    /**
     * Like getContactProvider, this maps an unset status to UNKNOWN on read and leaves the stored
     * field untouched.
     */
    @Nullable
    public FriendshipStatus getFriendshipStatus() {
        return friendshipStatus == null ? FriendshipStatus.UNKNOWN : friendshipStatus;
    }

    public int getId() {
        return id;
    }

    @Nullable
    public String getLanguage() {
        return language;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    @Nullable
    public String getLoyaltyPoints() {
        return loyaltyPoints;
    }

    @Nullable
    public String getNickname() {
        return nickname;
    }

    public int getParkingsCreatedCount() {
        return parkingsCreatedCount;
    }

    @Nullable
    public String getPhone() {
        return phone;
    }

    public int getRanking() {
        return ranking;
    }

    public int getScore() {
        return score;
    }

    @Nullable
    public String getShopUrl() {
        return shopUrl;
    }

    @Nullable
    public ArrayList<Timecard> getTimecards() {
        return timecards;
    }

    /**
     * Built from the same two fields as equals and must stay in step with it. For example, id 7
     * with a null provider gives 31 * 7 + 0 = 217.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (contactProvider != null ? contactProvider.hashCode() : 0);
        return result;
    }

    public boolean isNewsletterSubscriber() {
        return newsletterSubscriber;
    }

    public void setContactProvider(final ContactProvider contactProvider) {
        this.contactProvider = contactProvider;
    }

    public void setFriendshipStatus(final FriendshipStatus friendshipStatus) {
        this.friendshipStatus = friendshipStatus;
    }


    public void setLoyaltyPoints(final String loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public void setRanking(final int ranking) {
        this.ranking = ranking;
    }

    public void setScore(final int score) {
        this.score = score;
    }

    public void setShopUrl(final String shopUrl) {
        this.shopUrl = shopUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in UserInfo(Parcel). Adding, removing or reordering a
     * write without doing the same there shifts every later read onto the wrong field.
     */
    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeTypedList(timecards);
        dest.writeInt(id);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(nickname);
        dest.writeString(phone);
        // A boolean is stored as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte((byte) (newsletterSubscriber ? 1 : 0));
        dest.writeInt(ranking);
        dest.writeInt(score);
        dest.writeString(avatarUrl);
        dest.writeString(language);
        dest.writeInt(parkingsCreatedCount);
        dest.writeInt(checkInsCount);
        dest.writeInt(friendsCount);
        // Stores the enum's position in FriendshipStatus.values(), or -1 for null. The reading
        // side indexes the same values() array, so both sides need the same constant order.
        dest.writeInt(friendshipStatus == null ? -1 : friendshipStatus.ordinal());
        dest.writeString(loyaltyPoints);
        dest.writeString(shopUrl);
        dest.writeInt(contactProvider == null ? -1 : contactProvider.ordinal());
    }

    public UserInfo(final Parcel in) {
        this.timecards = in.createTypedArrayList(Timecard.CREATOR);
        this.id = in.readInt();
        this.email = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.nickname = in.readString();
        this.phone = in.readString();
        this.newsletterSubscriber = in.readByte() != 0;
        this.ranking = in.readInt();
        this.score = in.readInt();
        this.avatarUrl = in.readString();
        this.language = in.readString();
        this.parkingsCreatedCount = in.readInt();
        this.checkInsCount = in.readInt();
        this.friendsCount = in.readInt();
        final int tmpFriendshipStatus = in.readInt();
        // -1 turns back into null, and getFriendshipStatus then reports UNKNOWN. Any other number
        // is used as an index, so 2 yields values()[2].
        this.friendshipStatus = tmpFriendshipStatus == -1 ? null : FriendshipStatus.values()[tmpFriendshipStatus];
        this.loyaltyPoints = in.readString();
        this.shopUrl = in.readString();
        final int tmpContactProvider = in.readInt();
        this.contactProvider = tmpContactProvider == -1 ? null : ContactProvider.values()[tmpContactProvider];
    }

    /**
     * Android uses this to rebuild UserInfo objects and arrays from a Parcel. Single objects go
     * through the Parcel constructor above.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(@NonNull final Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(final int size) {
            return new UserInfo[size];
        }
    };
}
