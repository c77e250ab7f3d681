/*
 * Google place response carrying a list of predictions and an optional status string.
 */
package co.taltevio.ptvtruck.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GooglePlaceResponse(
    @SerializedName("predictions")
    val predictions: ArrayList<GooglePlacePrediction>,

    @SerializedName("status")
    val status: String?
)
