/*
 * Reads the JSON "results" array into a list, left null when absent.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class GoogleNearbyPlacesResponse(
    @SerializedName("results")
    var googleNearbyPlaces: List<GoogleNearbyPlace>?
)
