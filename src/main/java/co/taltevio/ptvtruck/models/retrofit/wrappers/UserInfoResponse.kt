/*
 * Gson reads one user record, possibly null, from the JSON "response" key.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.UserInfo
import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
        @field:SerializedName("response")
        val userInfo: UserInfo?
)
