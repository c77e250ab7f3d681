/*
 * Wraps the login body so that Gson nests it under a user key.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class EmailLoginRequestWrapper(
    @SerializedName("user") val emailLoginRequestBody: EmailLoginRequestBody
)
