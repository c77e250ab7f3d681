/*
 * Gson writes and reads friendId under the JSON key "id", while friendshipStatus keeps its
 * property name as the key.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.enums.FriendshipStatus
import com.google.gson.annotations.SerializedName

data class UpdateFriendshipWrapper(
        @field:SerializedName("id")
        val friendId: Int,
        val friendshipStatus: FriendshipStatus
)
