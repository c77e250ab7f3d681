/*
 * Body for a profile edit that wraps the changed fields under "user".
 */
package co.taltevio.ptvtruck.models.retrofit.body

import com.google.gson.annotations.SerializedName

data class EditProfileBody(
        @SerializedName("user")
        private val user: User? = null
)
