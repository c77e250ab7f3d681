/*
 * Gson-mapped response holding route points, parking places and suggested parking places; all
 * three lists are nullable, so callers must handle absent ones.
 */
package co.taltevio.ptvtruck.models

import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import com.google.gson.annotations.SerializedName

data class CorridorResponse(

    @SerializedName("points")
    var points: List<Point>?,

    @SerializedName("parking_places")
    var parkingPlaces: List<ParkingPlace>?,

    @SerializedName("suggested")
    var suggestedParkingPlaces: List<ParkingPlace>?

)
