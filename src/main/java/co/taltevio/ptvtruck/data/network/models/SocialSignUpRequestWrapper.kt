/*
 * Builds the request body for social sign-up, sending the user under "user" and the social
 * identity under "identity".
 */
package co.taltevio.ptvtruck.data.network.models

import co.taltevio.ptvtruck.models.TruckUser

import com.google.gson.annotations.SerializedName

data class SocialSignUpRequestWrapper(@SerializedName("user") val truckUser: TruckUser,
                                      @SerializedName("identity") val socialIdentity: SocialIdentity)
