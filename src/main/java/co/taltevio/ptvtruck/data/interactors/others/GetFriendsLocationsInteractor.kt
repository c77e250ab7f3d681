/*
 * Fetches locations for a list of friend ids from the API service and returns the Single directly;
 * an empty list is forwarded as is, with no short-circuit here.
 */
package co.taltevio.ptvtruck.data.interactors.others

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.models.retrofit.wrappers.LocationsResponseWrapper

import io.reactivex.Single

import javax.inject.Inject

class GetFriendsLocationsInteractor @Inject constructor(
    private val service: ApiService
) : Interactors.GetFriendsLocationsInteractor {

    override fun execute(params: List<Int>): Single<LocationsResponseWrapper> {
        return service.getFriendsLocations(params)
    }

}
