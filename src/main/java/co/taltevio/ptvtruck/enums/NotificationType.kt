/*
 * Maps notification type keys to enum values and maps each type to the NotificationAction it
 * opens.
 */
package co.taltevio.ptvtruck.enums

enum class NotificationType(val key: String) {

    HONK("honk"),
    FRIEND_REQUEST("friend_request"),
    FRIEND_ACCEPT("friend_accept"),
    FRIEND_CHECK_IN("friend_checkin"),
    LOYALTY_POINTS("loyalty_point"),
    COMMUNITY_EJECTION("community_ejection"),
    RESERVATION_CREATED("reservation_created"),
    RESERVATION_UPDATED("reservation_updated"),
    UNKNOWN("unknown");

    companion object {

        /**
         * The match is exact and case-sensitive, so "Honk" yields UNKNOWN.
         */
        fun fromKey(key: String): NotificationType {
            return values().firstOrNull {
                key == it.key
            } ?: UNKNOWN
        }
    }

    /**
     * The first six types open a friend profile, and the two reservation types open approved
     * reservations. UNKNOWN is the only value that reaches the else branch, so it opens the home
     * screen.
     */
    val notificationAction: NotificationAction
        get() {
            return when (this) {
                HONK, FRIEND_REQUEST, FRIEND_ACCEPT, FRIEND_CHECK_IN,
                LOYALTY_POINTS, COMMUNITY_EJECTION -> NotificationAction.OPEN_FRIEND_PROFILE

                RESERVATION_CREATED, RESERVATION_UPDATED -> NotificationAction.OPEN_APPROVED_RESERVATIONS

                else -> NotificationAction.OPEN_HOME_SCREEN
            }
        }
}
