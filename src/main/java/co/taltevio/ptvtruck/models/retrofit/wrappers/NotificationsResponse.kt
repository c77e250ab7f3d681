/*
 * Gson reads the JSON "response" key into a single Notifications object, declared non-nullable
 * here.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.retrofit.Notifications
import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
        @field:SerializedName("response")
        val notifications: Notifications
)
