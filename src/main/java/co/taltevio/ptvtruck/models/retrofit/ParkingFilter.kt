package co.taltevio.ptvtruck.models.retrofit

import android.os.Parcelable
import co.taltevio.ptvtruck.enums.FilterStatus
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Data class that holds parking filter data.
 *
 * @param filterId filter id
 * @param filterStatus filter status in [FilterStatus]
 */
@Parcelize
data class ParkingFilter(
    @SerializedName("filter_id") var filterId: Int,
    @SerializedName("filter_status_id") var filterStatus: FilterStatus = FilterStatus.UNKNOWN
) : Comparable<ParkingFilter>, Parcelable {

    companion object {
        private const val FILTER_ID_FUEL_STATION = -3
        private const val FILTER_ID_RESTAURANT = -4
        private const val FILTER_ID_SHOWER = -1
        private const val FILTER_ID_WC = -7
        /**
         * Membership in this list, not its order, decides importance in compareTo.
         */
        private val IMPORTANT_FILTERS = listOf(FILTER_ID_WC, FILTER_ID_SHOWER, FILTER_ID_RESTAURANT, FILTER_ID_FUEL_STATION)
    }

    private val isAvailable get() = filterStatus == FilterStatus.AVAILABLE

    /**
     * Create and return a new ParkingFilter copied from current one.
     */
    fun getParkingPlaceFilterNew() = ParkingFilter(filterId, filterStatus)

    /**
     * Compares this filter with the specified one by availability and importance of filter id.
     *
     *  @return -1, 0 or 1 as this filter is ordered before, together with or after the specified filter.
     */
    override fun compareTo(other: ParkingFilter): Int {
        // Both available: important ids sort first, ties between two important ids compare equal.
        return if (this.isAvailable && other.isAvailable) {
            if (IMPORTANT_FILTERS.contains(filterId) && IMPORTANT_FILTERS.contains(other.filterId)) {
                0
            } else if (IMPORTANT_FILTERS.contains(filterId)) {
                -1
            } else if (IMPORTANT_FILTERS.contains(other.filterId)) {
                1
            } else {
                // Returned when neither id is important, so two ordinary available filters
                // compare equal.
                0
            }
        } else if (this.isAvailable && !other.isAvailable) {
            -1
        } else if (!this.isAvailable && !other.isAvailable) {
            0
        } else {
            // Reached when this filter is unavailable and the other one is available.
            1
        }
    }
}
