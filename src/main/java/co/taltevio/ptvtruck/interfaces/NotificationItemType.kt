/*
 * Lists the notification row kinds, each paired with a numeric id.
 */
package co.taltevio.ptvtruck.interfaces

enum class NotificationItemType(val id: Int) {
    TYPE_TITLE_FRIEND_REQUEST(0),
    TYPE_TITLE_NOTIFICATIONS(1),
    TYPE_FRIEND_REQUEST(2),
    TYPE_NOTIFICATION(3)
}
