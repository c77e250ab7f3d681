/*
 * Builds a translation request that sends the target language as "to" and the text as "text".
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class TranslateRequestBody(@SerializedName("to") val language: String,
                                @SerializedName("text") val text: String)
