package co.taltevio.ptvtruck.interfaces

import co.taltevio.ptvtruck.enums.NotificationType
import org.joda.time.DateTime

/**
 * One row of the notification list; the item type decides whether it is a section title or a
 * content row.
 */
interface NotificationListItem {
    fun getItemType(): NotificationItemType
    fun getSenderId(): Int
    fun getName(): String?
    fun getNickname(): String?
    fun getNotificationType(): NotificationType
    fun getAvatarUrl(): String?
    fun getTitle(): String?
    fun getNotificationReceivedTime(): DateTime?
}
