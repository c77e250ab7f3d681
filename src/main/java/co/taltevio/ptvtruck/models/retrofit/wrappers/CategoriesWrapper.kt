/*
 * Unwraps a reply's "response" array into a nullable list of ParkingCategory.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.ParkingCategory

import com.google.gson.annotations.SerializedName

data class CategoriesWrapper(
        @SerializedName("response")
        var categories: List<ParkingCategory>?
)
