/*
 * Wraps privacy settings under the JSON key user_settings for Gson.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class UserPrivacySettingsParams(@SerializedName("user_settings") val userSettings : UserPrivacySettings)
