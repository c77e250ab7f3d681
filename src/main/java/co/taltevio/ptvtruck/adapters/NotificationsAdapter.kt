/*
 * Shows a mixed notification list of section titles, friend requests and general notifications in
 * one RecyclerView. Each item's itemType id becomes the view type. onCreateViewHolder picks a
 * layout and holder from that id, and onBindViewHolder sends the item to the matching bind
 * extension and wires row clicks to the listener. numberOfFriendRequests is shared state: the
 * friend-request title formats it into its text, and removeItem lowers it and then refreshes the
 * title row at POSITION_FRIEND_REQUEST_TITLE. Accept and decline buttons report the holder's
 * current adapter position, which callers can resolve through getItem.
 */
package co.taltevio.ptvtruck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.enums.NotificationType
import co.taltevio.ptvtruck.enums.ReservationStatus
import co.taltevio.ptvtruck.enums.FriendshipStatus
import co.taltevio.ptvtruck.interfaces.NotificationClickListener
import co.taltevio.ptvtruck.interfaces.NotificationItemType
import co.taltevio.ptvtruck.interfaces.NotificationListItem
import co.taltevio.ptvtruck.utils.TimeUtils
import co.taltevio.ptvtruck.viewholders.TitleViewHolder

import timber.log.Timber

/**
 * removeItem changes the notifications list in place, so the caller's list reference sees the same
 * removals.
 */
class NotificationsAdapter(
    private val notifications: MutableList<NotificationListItem>,
    private val context: Context,
    private val clickListener: NotificationClickListener,
    private var numberOfFriendRequests: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = notifications.size

    /**
     * Returns null for NO_POSITION (-1) and for any index at or past the end; with 3 items,
     * position 3 gives null.
     */
    fun getItem(position: Int): NotificationListItem? = if (notifications.size > position && position != -1) {
        notifications[position]
    } else null

    /**
     * The view type is the enum's id, so onCreateViewHolder must compare viewType against these
     * same ids.
     */
    override fun getItemViewType(position: Int) = notifications[position].itemType.id

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = notifications[position]

        // Safe casts mean a holder of the wrong class binds nothing instead of throwing, and each
        // bind returns its holder so the click listener can be chained on.
        when (item.itemType) {
            NotificationItemType.TYPE_TITLE_FRIEND_REQUEST -> (holder as? TitleViewHolder)?.bindFriendRequestsTitle(item)
            NotificationItemType.TYPE_TITLE_NOTIFICATIONS -> (holder as? TitleViewHolder)?.bindNotificationsTitle(item)
            NotificationItemType.TYPE_FRIEND_REQUEST -> (holder as? NotificationViewHolder)?.bindFriendRequest(item)
                ?.apply { itemView.setOnClickListener { clickListener.onUserSelected(item.senderId) } }
            NotificationItemType.TYPE_NOTIFICATION -> (holder as? NotificationViewHolder)?.bindNotification(item)
                ?.apply { itemView.setOnClickListener { handleNotificationAction(item) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLayout = when (viewType) {
            // Both title types share one layout, and any id other than the three known ones falls
            // back to the general notification layout.
            NotificationItemType.TYPE_TITLE_FRIEND_REQUEST.id, NotificationItemType.TYPE_TITLE_NOTIFICATIONS.id ->
                R.layout.list_item_notifications_title
            NotificationItemType.TYPE_FRIEND_REQUEST.id -> R.layout.list_item_friend_request
            else -> R.layout.list_item_notification
        }

        val itemView = LayoutInflater.from(context).inflate(itemLayout, parent, false)

        // Title types get a TitleViewHolder; every other view type gets a NotificationViewHolder
        // sharing the adapter's listener.
        return if (viewType == NotificationItemType.TYPE_TITLE_FRIEND_REQUEST.id ||
            viewType == NotificationItemType.TYPE_TITLE_NOTIFICATIONS.id) {
            TitleViewHolder(itemView)
        } else NotificationViewHolder(itemView, clickListener)
    }

    fun removeItem(item: NotificationListItem) {
        // The index is read before removal because it cannot be found afterwards; with both
        // lookups using equals, an item at index 2 gives notifyItemRemoved(2).
        val removeAt = notifications.indexOf(item)
        val isItemRemoved = notifications.remove(item)

        // When the item is absent, remove returns false and neither the list nor the count
        // changes.
        if (isItemRemoved) {
            notifyItemRemoved(removeAt)
            // The title row is rebound after the decrement so bindFriendRequestsTitle formats the
            // new count.
            numberOfFriendRequests--
            notifyItemChanged(POSITION_FRIEND_REQUEST_TITLE)
        }
    }

    private fun TitleViewHolder.bindFriendRequestsTitle(item: NotificationListItem) = apply {
        // The title is used as a format pattern; for example, "Requests (%d)" with a count of 3
        // becomes "Requests (3)", and a null title gives an empty string.
        title?.text = String.format(item.title.orEmpty(), numberOfFriendRequests)
    }

    private fun TitleViewHolder.bindNotificationsTitle(item: NotificationListItem) = apply {
        title?.text = item.title
    }

    private fun NotificationViewHolder.bindFriendRequest(item: NotificationListItem) = apply {
        itemView.findViewById<TextView>(R.id.name).text = item.name
        itemView.findViewById<TextView>(R.id.nickname).text = item.nickname
    }

    private fun NotificationViewHolder.bindNotification(item: NotificationListItem) = apply {
        itemView.findViewById<TextView>(R.id.name).text = item.name
        itemView.findViewById<TextView>(R.id.nickname).text = item.nickname
        itemView.findViewById<TextView>(R.id.notificationTimeLabel).text =
            TimeUtils.getRelativeTimeSpanString(item.notificationReceivedTime, true)
    }

    /**
     * Works as a when expression body; each branch either calls the listener or yields Unit, so
     * every notification type is handled.
     */
    private fun handleNotificationAction(item: NotificationListItem) = when (item.notificationType) {

        NotificationType.HONK, NotificationType.FRIEND_REQUEST, NotificationType.FRIEND_ACCEPT, NotificationType.FRIEND_CHECK_IN -> {
            val senderId = item.senderId

            // A senderId of -1 means there is no user to open, so the click does nothing.
            if (senderId != -1) clickListener.onUserSelected(senderId) else Unit
        }

        NotificationType.LOYALTY_POINTS, NotificationType.COMMUNITY_EJECTION -> clickListener.onMyProfileSelected()

        // A created reservation opens the PENDING view and an updated one opens the APPROVED view.
        NotificationType.RESERVATION_CREATED -> clickListener.onReservationSelected(ReservationStatus.PENDING)

        NotificationType.RESERVATION_UPDATED -> clickListener.onReservationSelected(ReservationStatus.APPROVED)

        else -> Timber.e("Unsupported NotificationType click action!")
    }

    /**
     * The buttons are looked up with safe calls, so layouts without them get no button listeners.
     * adapterPosition is read at click time and can be -1 while the row is being removed.
     */
    inner class NotificationViewHolder(itemView: View, val clickListener: NotificationClickListener) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<ImageView>(R.id.acceptButton)?.setOnClickListener {
                clickListener.onRequestAction(adapterPosition, FriendshipStatus.ACCEPTED)
            }
            itemView.findViewById<ImageView>(R.id.declineButton)?.setOnClickListener {
                clickListener.onRequestAction(adapterPosition, FriendshipStatus.DECLINED)
            }
        }
    }
}
