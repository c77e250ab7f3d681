/*
 * Holds the main text of a Google structured-formatting object, null by default.
 */
package co.taltevio.ptvtruck.models

import com.google.gson.annotations.SerializedName

data class GoogleStructuredFormatting(@SerializedName("main_text") var mainText: String? = null)
