/*
 * Describes the JSON body of an email sign-up request. Gson writes each property under the key in
 * its SerializedName annotation, so the JSON names differ from the Kotlin names, such as nick_name
 * for nickname.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class EmailSignUpRequestBody(
    @SerializedName(API_KEY_EMAIL) val email: String,
    @SerializedName(API_KEY_NICKNAME) val nickname: String,
    @SerializedName(API_KEY_FIRST_NAME) val firstName: String,
    @SerializedName(API_KEY_LAST_NAME) val lastName: String,
    @SerializedName("avatar_url") val avatarUrl: String,
    @SerializedName(API_KEY_PASSWORD) val password: String,
    @SerializedName("newsletter_subscription") val newsletterSubscription: Boolean
) {
    /**
     * Five keys are public constants that can be referenced by name; avatar_url and
     * newsletter_subscription stay inline literals.
     */
    companion object {
        const val API_KEY_EMAIL = "email"
        const val API_KEY_NICKNAME = "nick_name"
        const val API_KEY_FIRST_NAME = "first_name"
        const val API_KEY_LAST_NAME = "last_name"
        const val API_KEY_PASSWORD = "password"
    }
}
