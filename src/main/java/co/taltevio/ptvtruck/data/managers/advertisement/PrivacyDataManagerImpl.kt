/*
 * Returns the user id and the last known truck location only when the stored privacy settings
 * allow each one, and null otherwise.
 */
package co.taltevio.ptvtruck.data.managers.advertisement

import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager
import co.taltevio.ptvtruck.models.Location

class PrivacyDataManagerImpl(private val truckLocationManager: TruckLocationManager) : PrivacyDataManager {

    override fun getUserId(): String? {
        // The id is returned only if improvingUserExperience is exactly true. A false or null flag
        // gives null, and so does a missing current user.
        return if (PreferenceHelper.getUserPrivacySettings().improvingUserExperience == true) CurrentUser.getInstance().user?.let { it.userId.toString() } else null
    }

    override fun getUserLocation(): co.taltevio.ptvtruck.models.Location? {
        // myLocation must be exactly true. Only latitude and longitude are copied into a new
        // model, and a missing last known location gives null.
        if (PreferenceHelper.getUserPrivacySettings().myLocation == true) {
            truckLocationManager.lastKnownLocation?.let {
                val location = co.taltevio.ptvtruck.models.Location()
                location.latitude = it.latitude
                location.longitude = it.longitude
                return location
            }
            return null
        }
        return null
    }

}
