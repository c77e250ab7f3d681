package co.taltevio.ptvtruck.models.xlocate

import com.google.gson.annotations.SerializedName

/**
 * XLocate caller context: coordinates are given in decimal degrees.
 */
class CallerContext {

    /**
     * The same fixed list on every instance, so every request carries identical properties.
     */
    @SerializedName("properties")
    val properties = listOf(Property("CoordFormat", "OG_GEODECIMAL"), Property("Profile", "default"))

    class Property(@SerializedName("key") val key: String, @SerializedName("value") val value: String)
}
