/*
 * Gson fills this list from the JSON "response" key and leaves it null when that key is absent.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.retrofit.ParkingOccupancy
import com.google.gson.annotations.SerializedName

data class NewOccupanciesWrapper(
        @field:SerializedName("response")
        val parkingOccupancies: List<ParkingOccupancy>?
)
