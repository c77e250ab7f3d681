/*
 * Gson payload reporting an action on an ad; userId and location default to null and, being var,
 * can be set after construction.
 */
package co.taltevio.ptvtruck.data.network.models

import co.taltevio.ptvtruck.models.Location
import com.google.gson.annotations.SerializedName

data class AdvertisementRequest(
    @SerializedName("adId") val id: Int,
    @SerializedName("actionType") val actionType: AdvertisementActionType,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("location") var location: Location? = null
)
