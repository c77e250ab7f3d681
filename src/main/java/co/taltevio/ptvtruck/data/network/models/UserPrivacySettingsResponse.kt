/*
 * Gson reads the privacy settings found under the JSON key response.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class UserPrivacySettingsResponse(@SerializedName("response") val response: UserPrivacySettings)
