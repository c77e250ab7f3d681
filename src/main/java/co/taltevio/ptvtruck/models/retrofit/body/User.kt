/*
 * Profile fields for an edit. Each one defaults to null, so a caller may pass only some of them.
 */
package co.taltevio.ptvtruck.models.retrofit.body

import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName(API_KEY_NICKNAME)
        private var nickname: String? = null,
        @SerializedName(API_KEY_PHONE)
        private var phone: String? = null,
        @SerializedName("language")
        private var language: String? = null

)
