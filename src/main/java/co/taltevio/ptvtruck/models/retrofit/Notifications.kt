package co.taltevio.ptvtruck.models.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Model class that holds notifications response.
 */
data class Notifications(
    @SerializedName("requests") val requests: List<FriendRequest>,
    @SerializedName("notifications") val notifications: List<Notification>
)
