/*
 * Community types; Gson writes KRAVAG as the lowercase string kravag.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

enum class Community {
    @SerializedName("kravag")
    KRAVAG,
}
