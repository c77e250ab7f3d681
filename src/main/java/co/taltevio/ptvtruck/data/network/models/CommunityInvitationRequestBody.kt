/*
 * Invitation request naming an email and a community type, which Gson serializes with snake_case
 * keys.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class CommunityInvitationRequestBody(
    @SerializedName("email") val email: String,
    @SerializedName("community_type") val communityType: Community
)
