/*
 * Request body that pairs a device token with its kind under "kind".
 */
package co.taltevio.ptvtruck.models.retrofit.body

import com.google.gson.annotations.SerializedName

data class DeviceRequestBody(
    @SerializedName("token")
    val token: String,
    @SerializedName("kind")
    val kindId: DeviceTokenType
)
