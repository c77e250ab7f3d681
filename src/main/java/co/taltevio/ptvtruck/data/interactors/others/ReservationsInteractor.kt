/*
 * Loads reservations through the API service and returns its Single unchanged.
 */
package co.taltevio.ptvtruck.data.interactors.others

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.network.models.ReservationsRequestWrapper
import co.taltevio.ptvtruck.data.network.models.ReservationsResponseWrapper

import io.reactivex.Single

import javax.inject.Inject

class ReservationsInteractor @Inject constructor(
    val apiService: ApiService
) : Interactors.ReservationsInteractor {

    override fun execute(params: ReservationsRequestWrapper): Single<ReservationsResponseWrapper> {
        // The wrapper is not sent whole; its since, isActive and qrCode fields are unpacked into
        // three separate arguments, in that order.
        return apiService.getReservations(params.since, params.isActive, params.qrCode)
    }
}
