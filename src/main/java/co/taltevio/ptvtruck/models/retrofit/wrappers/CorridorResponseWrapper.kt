/*
 * Unwraps a reply's "response" object into a CorridorResponse, which may be null.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.CorridorResponse

import com.google.gson.annotations.SerializedName

data class CorridorResponseWrapper(
        @SerializedName("response")
        val response: CorridorResponse?
)
