/*
 * Nests a translation request body under the JSON key "translate".
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class TranslateRequestWrapper(@SerializedName("translate") val translateRequestBody: TranslateRequestBody)
