/*
 * Gson fills these mutable fields from a push payload, and the companion constants expose three of
 * the JSON keys so other code can use the same names.
 */
package co.taltevio.ptvtruck.models

import co.taltevio.ptvtruck.enums.NotificationType
import com.google.gson.annotations.SerializedName

class PushMessage {
  /**
   * If the key is absent, userId keeps its default of 0.
   */
  @SerializedName(API_KEY_USER_ID)
  var userId: Int = 0
  @SerializedName(API_KEY_MESSAGE)
  var message: String? = null
  @SerializedName(API_KEY_NOTIFICATION_TYPE)
  var notificationType: NotificationType? = null
  @SerializedName("title")
  var title: String? = null
  @SerializedName("reservation")
  var reservation: Reservation? = null

  companion object {
    const val API_KEY_USER_ID = "user_id"
    const val API_KEY_MESSAGE = "message"
    const val API_KEY_NOTIFICATION_TYPE = "notification_type"
  }
}
