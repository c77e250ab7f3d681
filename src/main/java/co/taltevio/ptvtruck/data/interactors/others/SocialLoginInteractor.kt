/*
 * Signs a user in with a social identity through the API service.
 */
package co.taltevio.ptvtruck.data.interactors.others

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.network.models.LoginResponseWrapper
import co.taltevio.ptvtruck.data.network.models.SocialIdentity
import co.taltevio.ptvtruck.data.network.models.SocialLoginRequestWrapper

import io.reactivex.Single

import javax.inject.Inject

class SocialLoginInteractor @Inject constructor(
    val apiService: ApiService
) : Interactors.SocialLoginInteractor {

    override fun execute(params: SocialIdentity): Single<LoginResponseWrapper> {
        // The identity is wrapped in a SocialLoginRequestWrapper first because the service call
        // takes the wrapper; the Single from that call is returned unchanged.
        val wrapper = SocialLoginRequestWrapper(params)
        return apiService.socialLogin(wrapper)
    }

}
