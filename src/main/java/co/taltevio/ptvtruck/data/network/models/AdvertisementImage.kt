/*
 * Gson model that pairs an advertisement image URI with its aspect ratio.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class AdvertisementImage(@SerializedName("Aspect") val aspect: AdvertisementImageAspect,
                         @SerializedName("Uri") val uri: String)
