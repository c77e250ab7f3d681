/*
 * Forwards an advertisement action report straight to the advertisement service and returns its
 * Completable, adding no logic of its own.
 */
package co.taltevio.ptvtruck.data.interactors.advertisement

import co.taltevio.ptvtruck.api.AdvertisementService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.network.models.AdvertisementRequest

import io.reactivex.Completable

import javax.inject.Inject

class ReportActionAdvertisementInteractor @Inject constructor(
    val service: AdvertisementService
) : Interactors.ReportActionAdvertisementInteractor {

    override fun execute(params: AdvertisementRequest): Completable {
        // The request object is passed through as given, with no checks.
        return service.reportAction(params)
    }

}
