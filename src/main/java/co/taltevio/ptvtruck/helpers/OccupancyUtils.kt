/*
 * Chooses map marker drawables for parking places and builds occupancy reports from the signed-in
 * user. getParkingMarker is the entry point: with no report it picks a plain icon by category;
 * otherwise getParkingMarkerByOccupancy checks for CLOSED first, then report age via
 * isOccupancyValid, and only for a recent report passes to getParkingMarkerByCategory for a
 * status-specific icon. The three-hour age limit is shared by the validity check and the alpha
 * fade, so changing it moves both together.
 */
package co.taltevio.ptvtruck.helpers

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory
import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory.PARKING_SPOT
import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory.RESERVABLE
import co.taltevio.ptvtruck.enums.OccupancyStatus
import co.taltevio.ptvtruck.enums.OccupancyStatus.CLOSED
import co.taltevio.ptvtruck.enums.OccupancyStatus.CROWDED
import co.taltevio.ptvtruck.enums.OccupancyStatus.EMPTY
import co.taltevio.ptvtruck.enums.OccupancyStatus.FULL
import co.taltevio.ptvtruck.enums.UpdaterType
import co.taltevio.ptvtruck.models.retrofit.ParkingOccupancy
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

object OccupancyUtils {

    private val OCCUPANCY_AGE_LIMIT_HOURS = 3L
    /**
     * Three hours is 10,800,000 ms; this is the cut-off for a fresh report and the span over which
     * alpha fades.
     */
    private val OCCUPANCY_AGE_LIMIT_MILLIS = TimeUnit.HOURS.toMillis(OCCUPANCY_AGE_LIMIT_HOURS)
    /**
     * Alpha never drops below this floor; the fading part adds at most 1 / OCCUPANCY_DIVIDER = 0.5
     * on top.
     */
    private val OCCUPANCY_RANGE_START = 0.5
    private val OCCUPANCY_DIVIDER = 2.0

    @JvmStatic
    fun createNewOccupancy(selectedOccupancyKey: String): ParkingOccupancy {
        // With no current user, the nickname and user id fall back to the defaults after the elvis
        // operators instead of failing.
        return ParkingOccupancy(OccupancyStatus.fromKey(selectedOccupancyKey),
                UpdaterType.UNKNOWN, CurrentUser.getInstance()
                .getUser()?.nickname ?: "",
                DateTime.now(), 0, CurrentUser.getInstance()
                .getUser()?.userId ?: 0)
    }

    @JvmStatic
    fun getParkingMarker(lastOccupancy: ParkingOccupancy?,
                         category: ParkingPlaceCategory,
                         verifiedSpot: Boolean): Int {
        // Every branch below assigns this, so the initial 0 is never returned.
        var mapMarkerResource = 0

        if (lastOccupancy != null) {
            mapMarkerResource = getParkingMarkerByOccupancy(lastOccupancy, category, verifiedSpot)
        } else {
            // Without a report, verifiedSpot is not used and only the category picks the icon.
            when (category) {
                PARKING_SPOT -> mapMarkerResource = R.drawable.ic_parking_spot
                RESERVABLE -> mapMarkerResource = R.drawable.ic_parking_reservable
                else -> mapMarkerResource = R.drawable.ic_parking_default
            }
        }

        return mapMarkerResource
    }

    private fun getParkingMarkerByCategory(parkingOccupancy: ParkingOccupancy,
                                           category: ParkingPlaceCategory,
                                           verifiedSpot: Boolean): Int {
        // Each inner when is an expression over the enum with no else branch, so adding an
        // OccupancyStatus value will not compile until every block here handles it.
        return when (category) {
            PARKING_SPOT -> if (verifiedSpot) {
                when (parkingOccupancy.occupancyStatus) {
                    EMPTY -> R.drawable.ic_parking_spot_verified_free
                    CROWDED -> R.drawable.ic_parking_spot_verified_crowded
                    FULL -> R.drawable.ic_parking_spot_verified_full
                    CLOSED -> R.drawable.ic_parking_spot_verified_closed
                }
            } else {
                when (parkingOccupancy.occupancyStatus) {
                    EMPTY -> R.drawable.ic_parking_spot_free
                    CROWDED -> R.drawable.ic_parking_spot_crowded
                    FULL -> R.drawable.ic_parking_spot_full
                    CLOSED -> R.drawable.ic_parking_spot_closed
                }
            }
            RESERVABLE -> if (verifiedSpot) {
                when (parkingOccupancy.occupancyStatus) {
                    EMPTY -> R.drawable.ic_parking_reservable_verified_free
                    CROWDED -> R.drawable.ic_parking_reservable_verified_crowded
                    FULL -> R.drawable.ic_parking_reservable_verified_full
                    CLOSED -> R.drawable.ic_parking_reservable_verified_closed
                }
            } else {
                when (parkingOccupancy.occupancyStatus) {
                    EMPTY -> R.drawable.ic_parking_reservable_free
                    CROWDED -> R.drawable.ic_parking_reservable_crowded
                    FULL -> R.drawable.ic_parking_reservable_full
                    CLOSED -> R.drawable.ic_parking_reservable_closed
                }
            }
            else -> if (verifiedSpot) {
                when (parkingOccupancy.occupancyStatus) {
                    EMPTY -> R.drawable.ic_parking_verified_free
                    CROWDED -> R.drawable.ic_parking_verified_crowded
                    FULL -> R.drawable.ic_parking_verified_full
                    CLOSED -> R.drawable.ic_parking_verified_closed
                }
            } else {
                when (parkingOccupancy.occupancyStatus) {
                    EMPTY -> R.drawable.ic_parking_free
                    CROWDED -> R.drawable.ic_parking_crowded
                    FULL -> R.drawable.ic_parking_full
                    CLOSED -> R.drawable.ic_parking_closed
                }
            }
        }
    }

    private fun getParkingMarkerByOccupancy(parkingOccupancy: ParkingOccupancy,
                                            category: ParkingPlaceCategory,
                                            verifiedSpot: Boolean): Int {

        // CLOSED is tested before age, so a closed report older than three hours still shows a
        // closed marker rather than the neutral icon.
        return if (parkingOccupancy.occupancyStatus == OccupancyStatus.CLOSED) {
            when (category) {
                PARKING_SPOT -> if (verifiedSpot) R.drawable.ic_parking_spot_verified_closed else R.drawable.ic_parking_spot_closed
                RESERVABLE -> if (verifiedSpot) R.drawable.ic_parking_reservable_verified_closed else R.drawable.ic_parking_reservable_closed
                else -> if (verifiedSpot) R.drawable.ic_parking_verified_closed else R.drawable.ic_parking_closed
            }
        } else if (!isOccupancyValid(parkingOccupancy)) {
            // A stale report shows the same neutral icon as having no report, except that here the
            // verified variants are still used.
            when (category) {
                PARKING_SPOT -> if (verifiedSpot) R.drawable.ic_parking_spot_verified else R.drawable.ic_parking_spot
                RESERVABLE -> if (verifiedSpot) R.drawable.ic_parking_reservable_verified else R.drawable.ic_parking_reservable
                else -> if (verifiedSpot) R.drawable.ic_parking_verified else R.drawable.ic_parking_default
            }
        } else {
            // Reached only for a report that is not CLOSED and is at most three hours old.
            getParkingMarkerByCategory(parkingOccupancy, category, verifiedSpot)
        }
    }

    @JvmStatic
    fun isOccupancyValid(parkingOccupancy: ParkingOccupancy): Boolean {
        // The limit is inclusive: a report exactly 10,800,000 ms old still counts. An updatedAt in
        // the future gives a negative difference and also counts.
        return DateTime.now().millis - parkingOccupancy.updatedAt.millis <= OCCUPANCY_AGE_LIMIT_MILLIS
    }

    fun getAlphaBasedOnCurrentTime(timeNow: Long, occupancyUpdateTime: Long): Float {
        //Returns value between 0.5 and 1 based on how old the occupancy is
        val age = (timeNow - occupancyUpdateTime).toDouble() / OCCUPANCY_AGE_LIMIT_MILLIS
        // Example: at 1.5 hours old, age is 0.5, so alpha = 0.5 + (1 − 0.5) / 2 = 0.75. A new
        // report gives 1.0, anything past three hours gives 0.5, and an update time later than
        // timeNow makes age negative, so the result goes above 1.0.
        return (OCCUPANCY_RANGE_START + if (age <= 1) (1 - age) / OCCUPANCY_DIVIDER else 0.0).toFloat()
    }
}
