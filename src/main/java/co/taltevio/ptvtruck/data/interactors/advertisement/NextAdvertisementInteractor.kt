/*
 * Fetches the next advertisement: it reads the user id and optional location from the privacy
 * manager, then passes them with the aspect key to the advertisement service and returns that
 * Single directly.
 */
package co.taltevio.ptvtruck.data.interactors.advertisement

import co.taltevio.ptvtruck.api.AdvertisementService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManager
import co.taltevio.ptvtruck.data.network.models.Advertisement
import co.taltevio.ptvtruck.data.network.models.AdvertisementImageAspect

import io.reactivex.Single

import javax.inject.Inject

class NextAdvertisementInteractor @Inject constructor(
    val service: AdvertisementService,
    private val privacyDataManager: PrivacyDataManager
) : Interactors.NextAdvertisementInteractor {

    override fun execute(params: AdvertisementImageAspect): Single<Advertisement> {
        // Location may be null; in that case both latitude and longitude reach the service as
        // null.
        val location = privacyDataManager.getUserLocation()
        return service.getNextAdvertisement(
            privacyDataManager.getUserId(),
            location?.latitude?.toString(),
            location?.longitude?.toString(),
            params.key
        )
    }

}
