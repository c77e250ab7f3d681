/*
 * Unwraps the "response" field of a reply into AppCounts, which may be null.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.retrofit.AppCounts

import com.google.gson.annotations.SerializedName

data class AppCountResponseWrapper(
        @SerializedName("response")
        var appCounts: AppCounts?
)
