/*
 * Models one pending friend invitation that Gson reads from the SerializedName keys, and presents
 * it as a NotificationListItem so it can share a list with notifications. The item and
 * notification types are fixed constants, and the getters derive the sender id and display name
 * from the private fields.
 */
package co.taltevio.ptvtruck.models.retrofit

import co.taltevio.ptvtruck.enums.FriendshipStatus
import co.taltevio.ptvtruck.enums.NotificationType
import co.taltevio.ptvtruck.interfaces.NotificationItemType
import co.taltevio.ptvtruck.interfaces.NotificationListItem
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Model class that represents pending friend invitations list item.
 */
class FriendRequest : NotificationListItem {

    @SerializedName("id")
    private var id: Int = 0

    /**
     * The sender id is the request's own id field, so it reads 0 until Gson fills that field.
     */
    override val senderId: Int
        get() = id

    @SerializedName("first_name")
    private var firstName: String? = null

    @SerializedName("last_name")
    private var lastName: String? = null

    @SerializedName("avatar_url")
    override var avatarUrl: String? = null
        private set

    @SerializedName("nick_name")
    override var nickname: String? = null
        private set

    @SerializedName("friendship_status")
    private var friendshipStatus: FriendshipStatus? = null

    override val itemType: NotificationItemType = NotificationItemType.TYPE_FRIEND_REQUEST

    override var notificationReceivedTime: DateTime? = null
        private set

    override val notificationType: NotificationType = NotificationType.FRIEND_REQUEST

    override var title: String? = null
        private set

    /**
     * Joins the first and last name with one space. A null part shows up as the text null through
     * the string template.
     */
    override val name: String
        get() = "$firstName $lastName"
}
