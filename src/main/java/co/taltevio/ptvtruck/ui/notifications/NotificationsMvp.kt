/*
 * Contract between the notifications screen and its presenter. The presenter loads items and
 * handles friend-request answers, then calls back into the view to show the list, drop a handled
 * request, or report an accepted friendship.
 */
package co.taltevio.ptvtruck.ui.notifications

import co.taltevio.ptvtruck.enums.FriendshipStatus
import co.taltevio.ptvtruck.interfaces.NotificationListItem
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface NotificationsMvp {

    interface View : BaseView {
        fun showNotifications(notifications: List<NotificationListItem>, numberOfFriendRequests: Int)
        fun removeNotificationListItem(item: NotificationListItem)
        fun onFriendshipAcceptedSuccess(name: String)
    }

    interface Presenter : BasePresenter {
        fun getNotifications()
        fun onFriendRequestAction(request: NotificationListItem?, status: FriendshipStatus)
    }
}
