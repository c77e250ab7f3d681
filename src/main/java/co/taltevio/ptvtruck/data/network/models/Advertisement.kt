/*
 * Gson model for an advertisement. SerializedName maps capitalised JSON keys such as "Title" onto
 * properties, and every field except id may be null.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class Advertisement(@SerializedName("Id") val id: Int,
                         @SerializedName("Title") val title: String?,
                         @SerializedName("Text") val text: String?,
                         @SerializedName("Images") val images: List<AdvertisementImage>?,
                         @SerializedName("Link") val link: String?)
