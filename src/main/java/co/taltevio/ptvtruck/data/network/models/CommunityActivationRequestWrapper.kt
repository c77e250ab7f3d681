/*
 * Wraps the activation body so Gson nests it under a top-level community key.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class CommunityActivationRequestWrapper(
    @SerializedName("community") val communityActivationBody: CommunityActivationBody
)
