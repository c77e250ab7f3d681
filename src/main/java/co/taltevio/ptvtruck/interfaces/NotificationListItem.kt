/*
 * Describes what each notification list row exposes: its row kind, sender id, display names,
 * notification type, avatar, title and receipt time.
 */
package co.taltevio.ptvtruck.interfaces

import co.taltevio.ptvtruck.enums.NotificationType
import org.joda.time.DateTime

interface NotificationListItem {
    val itemType: NotificationItemType
    val senderId: Int
    val name: String?
    val nickname: String?
    val notificationType: NotificationType
    val avatarUrl: String?
    val title: String?
    val notificationReceivedTime: DateTime?
}
