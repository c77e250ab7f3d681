/*
 * Hands a community activation request wrapper to the API service unchanged and returns the
 * resulting Completable, so completion or error comes only from that call.
 */
package co.taltevio.ptvtruck.data.interactors.community

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.network.models.CommunityActivationRequestWrapper

import io.reactivex.Completable

import javax.inject.Inject

class CommunityActivationInteractor @Inject constructor(
    val apiService: ApiService
) : Interactors.CommunityActivationInteractor {

    override fun execute(params: CommunityActivationRequestWrapper): Completable {
        return apiService.activateCommunityUser(params)
    }

}
