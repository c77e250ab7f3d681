/*
 * Registers a user by email through the API service.
 */
package co.taltevio.ptvtruck.data.interactors.others

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.network.models.EmailSignUpRequestBody
import co.taltevio.ptvtruck.data.network.models.EmailSignUpRequestWrapper
import co.taltevio.ptvtruck.data.network.models.LoginResponseWrapper

import io.reactivex.Single

import javax.inject.Inject

class EmailSignUpInteractor @Inject constructor(
    val apiService: ApiService
) : Interactors.EmailSignUpInteractor {

    override fun execute(params: EmailSignUpRequestBody): Single<LoginResponseWrapper> {
        // The bare body is wrapped in an EmailSignUpRequestWrapper because the service call takes
        // the wrapper; the Single it returns is passed back as is.
        return apiService.emailSignUp(EmailSignUpRequestWrapper(params))
    }

}
