/*
 * Gson holder for a single occupancy_type string read from JSON.
 */
package co.taltevio.ptvtruck.models

import com.google.gson.annotations.SerializedName

data class OccupancyWrapper(
        @SerializedName("occupancy_type")
        var occupancyType: String
)
