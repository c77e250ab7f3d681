/*
 * Holds the parking places that Gson reads from the "response" key, and is null when the key is
 * absent.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import com.google.gson.annotations.SerializedName

data class ParkingListResponse(
        @field:SerializedName("response")
        val parkingPlaces: List<ParkingPlace>?
)
