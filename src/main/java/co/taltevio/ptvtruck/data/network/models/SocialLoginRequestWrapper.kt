/*
 * Wraps a social identity under the JSON key "identity" for login.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class SocialLoginRequestWrapper(@SerializedName("identity") val socialIdentity: SocialIdentity)
