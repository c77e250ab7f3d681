package co.taltevio.ptvtruck.models.xlocate

import com.google.gson.annotations.SerializedName

/**
 * One address of an XLocate result list; every part may be missing.
 */
data class XLocateAddress(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("postCode")
    val postCode: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("houseNumber")
    val houseNumber: String? = null
) {

    /**
     * Street and number, post code and city, then country, joined with ", " and skipping missing
     * parts, e.g. "Hauptstrasse 5, 76131 Karlsruhe, D".
     */
    val formattedAddress: String
        get() = listOf(
            listOfNotNull(street, houseNumber).joinToString(" "),
            listOfNotNull(postCode, city).joinToString(" "),
            country ?: ""
        ).filter { it.isNotBlank() }.joinToString(", ")
}
