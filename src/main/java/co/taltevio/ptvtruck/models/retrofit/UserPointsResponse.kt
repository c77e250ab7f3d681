/*
 * Gson model for a reply with a "response" string and a "message" string.
 */
package co.taltevio.ptvtruck.models.retrofit

import com.google.gson.annotations.SerializedName

data class UserPointsResponse(
        @SerializedName("response")
        var response: String,
        @SerializedName("message")
        var message: String
)
