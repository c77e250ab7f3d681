/*
 * Gson reads a list of user records, possibly null, from the "response" key.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.UserInfo
import com.google.gson.annotations.SerializedName

data class UserInfoListResponse(
        @field:SerializedName("response")
        val userInfoList: List<UserInfo>?
)
