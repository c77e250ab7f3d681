/*
 * Reports parking occupancy: the parking id and occupancy wrapper go to the API service as given,
 * and the returned Single carries the user points response from that call.
 */
package co.taltevio.ptvtruck.data.interactors.others

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.models.OccupancyWrapper
import co.taltevio.ptvtruck.models.retrofit.UserPointsResponse

import io.reactivex.Single

import javax.inject.Inject

class SetOccupancyInteractor @Inject constructor(private val service: ApiService) : Interactors.SetOccupancyInteractor {
    override fun setOccupancy(parkingId: String, wrapper: OccupancyWrapper): Single<UserPointsResponse> {
        return service.setOccupancy(parkingId, wrapper)
    }

}
