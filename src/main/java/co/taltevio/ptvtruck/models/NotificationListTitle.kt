/*
 * Implements NotificationListItem for an entry that holds just a title and an item type; its other
 * properties are constants that are the same for every instance.
 */
package co.taltevio.ptvtruck.models

import co.taltevio.ptvtruck.enums.NotificationType
import co.taltevio.ptvtruck.interfaces.NotificationItemType
import co.taltevio.ptvtruck.interfaces.NotificationListItem
import org.joda.time.DateTime

class NotificationListTitle(override val title: String,
                            override val itemType: NotificationItemType) : NotificationListItem {

  /**
   * The remaining fields are constant: the type is UNKNOWN, the sender id is -1 and every other
   * field is null.
   */
  override val notificationType: NotificationType = NotificationType.UNKNOWN
  override val senderId: Int = -1
  override val avatarUrl: String? = null
  override val name: String? = null
  override val nickname: String? = null
  override val notificationReceivedTime: DateTime? = null

}
