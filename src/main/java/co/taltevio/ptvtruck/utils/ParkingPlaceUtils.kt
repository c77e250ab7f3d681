/*
 * Collects the avatar URLs of friends linked to a parking place's timecards. It skips timecards
 * without a friend and avatar URLs that are null or blank. A null or empty timecard list yields an
 * empty list.
 */
package co.taltevio.ptvtruck.utils

import co.taltevio.ptvtruck.models.retrofit.ParkingPlace

object ParkingPlaceUtils {

    @JvmStatic
    fun getFriendsHereAvatarUrls(parkingPlace: ParkingPlace): List<String> {
        val avatarUrls = mutableListOf<String>()
        parkingPlace
            .timecards
            ?.takeIf { it.isNotEmpty() }
            ?.forEach { timecard ->
                timecard.friend
                    ?.avatarUrl
                    ?.takeUnless { it.isBlank() }
                    ?.let(avatarUrls::add)
            }
        return avatarUrls
    }
}
