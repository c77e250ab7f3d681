/*
 * Callback contract for taps in the notification list, covering reservations, the user's own
 * profile, other users and friendship request actions.
 */
package co.taltevio.ptvtruck.interfaces

import co.taltevio.ptvtruck.enums.FriendshipStatus
import co.taltevio.ptvtruck.enums.ReservationStatus

interface NotificationClickListener {
    fun onReservationSelected(status: ReservationStatus)
    fun onMyProfileSelected()
    fun onUserSelected(userId: Int)
    /**
     * The adapter position identifies which row's friendship request the action applies to.
     */
    fun onRequestAction(adapterPosition: Int, friendshipStatus: FriendshipStatus)
}
