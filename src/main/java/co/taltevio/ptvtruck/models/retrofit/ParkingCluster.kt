package co.taltevio.ptvtruck.models.retrofit

import com.google.gson.annotations.SerializedName

/**
 * A group of parking places shown as one marker, with the number of places it holds.
 */
data class ParkingCluster(
        @SerializedName("count")
        val count: Int,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double
)
