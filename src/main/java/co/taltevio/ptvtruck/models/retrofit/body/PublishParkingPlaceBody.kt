/*
 * Builds the JSON body for publishing a parking place. The caller fills a PublishedParkingPlace
 * and sets it on the wrapper, which Gson writes under "parking_place".
 */
package co.taltevio.ptvtruck.models.retrofit.body

import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory
import co.taltevio.ptvtruck.models.retrofit.ParkingFilter
import com.google.gson.annotations.SerializedName

/**
 * Wraps a new or edited parking place under a "parking_place" object.
 */
class PublishParkingPlaceBody {

    @SerializedName("parking_place")
    var publishedParkingPlace: PublishedParkingPlace? = null

    class PublishedParkingPlace {

        @SerializedName("name")
        var name: String = ""

        @SerializedName("address")
        var address: String = ""

        /**
         * Name, address, coordinates and spot count have non-null defaults, so unset ones go out
         * as empty text or zero rather than missing.
         */
        @SerializedName("latitude")
        var latitude: Double = 0.0

        @SerializedName("longitude")
        var longitude: Double = 0.0

        @SerializedName("number_of_parking_spots")
        var numberOfParkingSpots: Int = 0

        @SerializedName("category")
        var category: ParkingPlaceCategory? = null

        @SerializedName("filters")
        var filters: List<ParkingFilter>? = null
    }
}
