/*
 * Pairs a social login provider name with the user's id at that provider.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class SocialIdentity(@SerializedName("uid") val uid: String,
                          @SerializedName("provider") val provider: String)
