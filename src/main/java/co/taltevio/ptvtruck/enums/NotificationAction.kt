/*
 * Gives each notification action a fixed integer key, numbered 1 to 6 in declaration order.
 */
package co.taltevio.ptvtruck.enums

enum class NotificationAction(val key: Int) {

    OPEN_FRIEND_PROFILE(1),
    OPEN_HOME_SCREEN(2),
    OPEN_NOTIFICATIONS(3),
    OPEN_DRIVING_MODE(4),
    STOP_DRIVING_MODE(5),
    OPEN_APPROVED_RESERVATIONS(6),
}
