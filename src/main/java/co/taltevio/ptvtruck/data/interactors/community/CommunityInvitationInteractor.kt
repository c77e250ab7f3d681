/*
 * Sends a community invitation email request through the API service, passing the wrapper as
 * received and returning the Completable from that call without transforming it.
 */
package co.taltevio.ptvtruck.data.interactors.community

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.network.models.CommunityInvitationRequestWrapper

import io.reactivex.Completable

import javax.inject.Inject

class CommunityInvitationInteractor @Inject constructor(
    val apiService: ApiService
) : Interactors.CommunityInvitationInteractor {

    override fun execute(params: CommunityInvitationRequestWrapper): Completable {
        return apiService.sendCommunityInvitationEmail(params)
    }

}
