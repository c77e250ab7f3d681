/*
 * Returns a new list of the given parking filters whose status is not UNKNOWN, in input order; a
 * null input gives an empty list.
 */
package co.taltevio.ptvtruck.utils

import co.taltevio.ptvtruck.enums.FilterStatus
import co.taltevio.ptvtruck.models.retrofit.ParkingFilter

object FilterUtils {

    fun getAvailableAndUnavailableFilters(parkingFilters: List<ParkingFilter>?): List<ParkingFilter> = ArrayList<ParkingFilter>().also { list ->
        parkingFilters?.let {
            for (parkingFilter in it)
                if (parkingFilter.filterStatus !== FilterStatus.UNKNOWN) list.add(parkingFilter)
        }
    }
}
