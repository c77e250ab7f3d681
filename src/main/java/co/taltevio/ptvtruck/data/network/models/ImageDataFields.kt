/*
 * Holds the key, the policy and four x-amz- signing values from a response. Each is read as a
 * string from the JSON name in its annotation.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class ImageDataFields(
    @SerializedName("key")
    val key: String,
    @SerializedName("policy")
    val policy: String,
    @SerializedName("x-amz-algorithm")
    val algorithm: String,
    @SerializedName("x-amz-credential")
    val credential: String,
    @SerializedName("x-amz-date")
    val date: String,
    @SerializedName("x-amz-signature")
    val signature: String
)
