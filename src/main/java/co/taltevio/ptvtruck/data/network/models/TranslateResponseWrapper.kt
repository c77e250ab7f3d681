/*
 * Gson unwraps the translation found under the JSON key response.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class TranslateResponseWrapper(@SerializedName("response") val translateResponseBody: TranslateResponseBody)
