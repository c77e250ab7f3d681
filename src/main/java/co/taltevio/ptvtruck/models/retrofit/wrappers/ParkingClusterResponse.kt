/*
 * Holds the parking clusters that Gson reads from the JSON "response" key, which may be null.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.retrofit.ParkingCluster
import com.google.gson.annotations.SerializedName

data class ParkingClusterResponse(
        @field:SerializedName("response")
        val parkingClusterList: List<ParkingCluster>?
)
