/*
 * Maps the JSON "response" field to a nullable message string.
 */
package co.taltevio.ptvtruck.models

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("response")
    var message: String?
)
