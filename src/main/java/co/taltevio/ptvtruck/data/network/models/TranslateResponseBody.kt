/*
 * Holds one translation as Gson reads it, mapping the JSON keys text, to, from and translation
 * onto clearer property names.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class TranslateResponseBody(
    @SerializedName("text") val originalText: String,
    @SerializedName("to") val translationLanguage: String,
    @SerializedName("from") val originalLanguage: String,
    @SerializedName("translation") val translatedText: String
)
