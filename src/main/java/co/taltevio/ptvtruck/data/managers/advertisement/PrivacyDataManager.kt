/*
 * Supplies a user id and a user location, either of which may be null.
 */
package co.taltevio.ptvtruck.data.managers.advertisement

import co.taltevio.ptvtruck.models.Location

interface PrivacyDataManager {
    fun getUserId(): String?
    fun getUserLocation(): Location?
}
