/*
 * Gson maps an error response body onto this class; error is private, so callers can read only
 * errorDescription, reason and the messages map of string lists.
 */
package co.taltevio.ptvtruck.models

import com.google.gson.annotations.SerializedName

data class ResponseError(
        @SerializedName("error")
        private val error: String?,
        @SerializedName("error_description")
        val errorDescription: String?,
        @SerializedName("reason")
        val reason: String?,
        @SerializedName("messages")
        val messages: Map<String, List<String>>?)
