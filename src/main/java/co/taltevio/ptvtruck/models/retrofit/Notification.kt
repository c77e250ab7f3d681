/*
 * Models one notification read by Gson and maps it onto NotificationListItem. The getters derive
 * the avatar, name and sender id from the nested sender, reuse the content as the nickname and use
 * createdAt as the received time.
 */
package co.taltevio.ptvtruck.models.retrofit

import co.taltevio.ptvtruck.enums.NotificationType
import co.taltevio.ptvtruck.interfaces.NotificationItemType
import co.taltevio.ptvtruck.interfaces.NotificationListItem
import co.taltevio.ptvtruck.models.UserInfo
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Model class that represents notification item.
 */
class Notification : NotificationListItem {

    @SerializedName("notification_type")
    override val notificationType = NotificationType.UNKNOWN

    override val itemType: NotificationItemType = NotificationItemType.TYPE_NOTIFICATION

    @SerializedName("created_at")
    private var createdAt: DateTime? = null

    @SerializedName("content")
    private var content: String? = null

    @SerializedName("sender")
    private var sender: UserInfo? = null

    /**
     * With no sender, the avatar and name fall back to empty strings, while senderId below returns
     * -1.
     */
    override val avatarUrl: String?
        get() = if (sender != null) sender!!.avatarUrl else ""

    override val name: String
        get() = if (sender != null) sender!!.firstName + " " + sender!!.lastName else ""

    override val nickname: String?
        get() = content

    override val notificationReceivedTime: DateTime?
        get() = createdAt

    override val senderId: Int
        get() = sender?.id ?: -1

    override var title: String? = null
        private set
}
