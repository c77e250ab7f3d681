/*
 * Registers a user with a social account by forwarding the request to the API service and
 * returning its Single of login response unchanged.
 */
package co.taltevio.ptvtruck.data.interactors.others

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.network.models.LoginResponseWrapper
import co.taltevio.ptvtruck.data.network.models.SocialSignUpRequestWrapper

import io.reactivex.Single

import javax.inject.Inject

class SocialSignUpInteractor @Inject constructor(
    val apiService: ApiService
) : Interactors.SocialSignUpInteractor {

    override fun execute(params: SocialSignUpRequestWrapper): Single<LoginResponseWrapper> {
        // Unlike social login, the caller builds the wrapper, so it is passed through without
        // wrapping here.
        return apiService.socialSignUp(params)
    }

}
