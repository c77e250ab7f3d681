/*
 * Holds a user's review of a parking place, filled by Gson from JSON and written to a Parcel by
 * hand. Getters stand in for missing values: the creation time becomes now, the comment becomes
 * empty and the language becomes en_GB. The Parcel constructor must read fields in the same order
 * that writeToParcel writes them. isTranslated is not written to the Parcel, so a restored review
 * reports false.
 */
package co.taltevio.ptvtruck.models.retrofit

import android.os.Parcel
import android.os.Parcelable
import co.taltevio.ptvtruck.models.TruckUser
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import org.joda.time.DateTime

class ParkingReview : Parcelable {

    @SerializedName("id")
    var reviewId: Int = 0

    @SerializedName("created_at")
    var createdAt: DateTime? = null
        get() {
            // Because writeToParcel reads through this getter, it always writes a date, so the
            // cast in the Parcel constructor does not meet null.
            return field ?: DateTime.now()
        }

    @SerializedName("comment")
    var comment: String? = null
        get() {
            return field ?: ""
        }

    var translatedComment: String? = null

    @SerializedName("rating")
    var rating: Int = 0

    @SerializedName("language")
    var language: String? = null
        get() {
            return field ?: "en_GB"
        }

    @SerializedName("user")
    var creator: TruckUser? = null

    private var isTranslated = false

    constructor(parcel: Parcel) {
        reviewId = parcel.readInt()
        createdAt = parcel.readSerializable() as DateTime
        comment = parcel.readString()
        translatedComment = parcel.readString()
        rating = parcel.readInt()
        language = parcel.readString()
        creator = parcel.readParcelable(TruckUser::class.java.classLoader)
    }

    fun isTranslated() = isTranslated

    fun setTranslated(translated: Boolean) {
        isTranslated = translated
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(reviewId)
        dest.writeSerializable(createdAt)
        dest.writeString(comment)
        dest.writeString(translatedComment)
        dest.writeInt(rating)
        dest.writeString(language)
        // creator may be null; Parcel writes a null marker and readParcelable gives null back.
        dest.writeParcelable(creator, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingReview> = object : Parcelable.Creator<ParkingReview> {
            override fun createFromParcel(source: Parcel) = ParkingReview(source)
            override fun newArray(size: Int) = arrayOfNulls<ParkingReview>(size)
        }
    }
}
