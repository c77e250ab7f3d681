/*
 * Pairs a url from the JSON with the ImageDataFields object nested under "fields".
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class ImageDataResponseWrapper(
    @SerializedName("url")
    val url: String,
    @SerializedName("fields")
    val fields: ImageDataFields
)
