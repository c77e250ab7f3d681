/*
 * Unwraps one parking place from the JSON "response" key, declared non-null, unlike the list
 * wrappers.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import com.google.gson.annotations.SerializedName

data class ParkingPlaceResponseWrapper(
        @field:SerializedName("response")
        val parkingPlace: ParkingPlace
)
