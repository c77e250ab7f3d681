/*
 * Activation payload pairing a code with its community, which Gson sends under snake_case keys.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class CommunityActivationBody(
    @SerializedName("activation_code") val code: String,
    @SerializedName("community_type") val communityType: Community
)
