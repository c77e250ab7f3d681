/*
 * Holds one occupancy update for a parking place, filled from JSON by Gson through the serialized
 * names and passed between Android components as a Parcelable. Updates order by their update time,
 * so sorting runs oldest first. getAlpha derives a value from the update's age, and getUpdaterName
 * hides the stored name behind the app name for admin updates.
 */
package co.taltevio.ptvtruck.models.retrofit

import android.os.Parcelable
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.enums.OccupancyStatus
import co.taltevio.ptvtruck.enums.UpdaterType
import co.taltevio.ptvtruck.helpers.OccupancyUtils
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime

//one class for different parking occupancy activities (report, users, providers...)
//if fields don't exist, use default empty values
@Parcelize
data class ParkingOccupancy(
    @SerializedName("type")
    var occupancyStatus: OccupancyStatus,
    @SerializedName("updater_type")
    var updaterType: UpdaterType = UpdaterType.UNKNOWN,
    @SerializedName("updater_name")
    private val updaterName : String,
    @SerializedName("updated_at")
    var updatedAt: DateTime,
    @SerializedName("parking_place_id")
    var parkingId: Int = 0,
    @SerializedName("updater_id")
    var updaterId: Int = 0
) : Comparable<ParkingOccupancy>, Parcelable {

    override fun compareTo(other: ParkingOccupancy): Int {
        // Compares the instants in epoch milliseconds, so the same moment in different time zones
        // gives 0.
        return if (updatedAt.isBefore(other.updatedAt.toDate().time)) {
            -1
        } else if (updatedAt.isAfter(other.updatedAt.toDate().time)) {
            1
        } else {
            0
        }
    }

    fun getAlpha(): Float {
        // Uses the clock on every call, so the result changes as the update ages.
        return OccupancyUtils.getAlphaBasedOnCurrentTime(System.currentTimeMillis(), updatedAt.millis)
    }

    fun getUpdaterName(): String {
        when(updaterType) {
            UpdaterType.UNKNOWN, UpdaterType.PROVIDER, UpdaterType.USER -> return updaterName
            // Admin updates show the app name from resources rather than the stored updaterName.
            UpdaterType.ADMIN -> return PTVTruckApplication.getInstance().getString(R.string.app_name)
        }
    }
}
