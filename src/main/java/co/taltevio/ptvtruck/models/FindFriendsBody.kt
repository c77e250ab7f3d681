/*
 * Request body pairing a provider name with a list of uids, using Gson field names.
 */
package co.taltevio.ptvtruck.models

import com.google.gson.annotations.SerializedName

data class FindFriendsBody(
    @SerializedName("provider")
    val provider: String,

    @SerializedName("uids")
    val uids: List<String>
)
