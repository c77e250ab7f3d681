/*
 * Wraps a parking place's details with optional friend timecards, the current user's review and
 * distances, filled from JSON by Gson and passed as a Parcelable. It serves the driving-mode list
 * through its name, address and avatar getters. It sorts by corrected distance, nearest first,
 * with places lacking distances placed last.
 */
package co.taltevio.ptvtruck.models.retrofit

import android.os.Parcelable
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem
import co.taltevio.ptvtruck.utils.ParkingPlaceUtils
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ParkingPlace(
    @SerializedName("parking_place")
    var details: ParkingPlaceDetails,
    @SerializedName("friend_timecards")
    var timecards: List<Timecard>? = null,
    @SerializedName("review")
    var currentUserParkingReview: ParkingReview? = null,
    @SerializedName("distances")
    val distances: ParkingDistances? = null
) : Parcelable, DrivingModeListItem, Comparable<ParkingPlace> {

    override fun compareTo(other: ParkingPlace): Int {
        val firstDistance = distances?.getCorrectedDistance()
        val secondDistance = other.distances?.getCorrectedDistance()
        // Example: corrected distances of 200 and 500 give -1, so the 200 place sorts first; two
        // places without distances compare as 0.
        return if (firstDistance != null && secondDistance != null) {
            when {
                firstDistance < secondDistance -> {
                    -1
                }
                firstDistance > secondDistance -> {
                    1
                }
                else -> {
                    0
                }
            }
        } else if (firstDistance == null && secondDistance == null) {
            0
        } else if (firstDistance == null) {
            // Places without distances sort after places that have one.
            1
        } else {
            -1
        }
    }

    val parkingAddress: String get() {
        return details.address
    }

    val parkingName: String get() {
        return details.name
    }

    /**
     * Computed from this place on each access, not stored.
     */
    val userAvatars: List<String> get() {
        return ParkingPlaceUtils.getFriendsHereAvatarUrls(this)
    }

}
