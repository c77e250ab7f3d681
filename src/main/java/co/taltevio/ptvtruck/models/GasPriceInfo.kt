/*
 * Parcelable gas price record read from JSON; the retail and pre-tax prices stay strings, and the
 * last update time is a Joda DateTime.
 */
package co.taltevio.ptvtruck.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class GasPriceInfo(
    @SerializedName("retail_price")
    val price: String,

    @SerializedName("ex_tax_price")
    val priceWithoutTax: String,

    @SerializedName("updated_at")
    val priceLastUpdate: DateTime
) : Parcelable
