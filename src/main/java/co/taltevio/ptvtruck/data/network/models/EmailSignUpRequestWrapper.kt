/*
 * Wraps the sign-up body so Gson writes it under a "user" key.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class EmailSignUpRequestWrapper(
    @SerializedName("user")
    val emailSignUpRequestBody: EmailSignUpRequestBody
)
