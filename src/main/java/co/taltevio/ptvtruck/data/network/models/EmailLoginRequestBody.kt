/*
 * Email and password login body whose JSON keys come from the companion constants.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class EmailLoginRequestBody(
    @SerializedName(API_KEY_EMAIL) val email: String,
    @SerializedName(API_KEY_PASSWORD) val password: String
) {
    /**
     * Annotation arguments must be compile-time constants, so these are const val.
     */
    companion object {
        const val API_KEY_EMAIL = "email"
        const val API_KEY_PASSWORD = "password"
    }
}
