/*
 * Unwraps a reply's "response" array into a nullable list of FilterCategory entries.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.FilterCategory

import com.google.gson.annotations.SerializedName

data class FilterCategoriesWrapper(
        @SerializedName("response")
        var filterCategories: List<FilterCategory>?
)
