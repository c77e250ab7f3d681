/*
 * Wraps the invitation body so that Gson sends it nested under an invitation_request key.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class CommunityInvitationRequestWrapper(
    @SerializedName("invitation_request") val communityInvitationRequestBody:
    CommunityInvitationRequestBody
)
