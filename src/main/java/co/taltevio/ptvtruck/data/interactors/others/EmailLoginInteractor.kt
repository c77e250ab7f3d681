/*
 * Logs a user in by email through the API service.
 */
package co.taltevio.ptvtruck.data.interactors.others

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.network.models.EmailLoginRequestBody
import co.taltevio.ptvtruck.data.network.models.EmailLoginRequestWrapper
import co.taltevio.ptvtruck.data.network.models.LoginResponseWrapper

import io.reactivex.Single

import javax.inject.Inject

class EmailLoginInteractor @Inject constructor(
    val apiService: ApiService
) : Interactors.EmailLoginInteractor {

    override fun execute(params: EmailLoginRequestBody): Single<LoginResponseWrapper> {
        // The bare body is wrapped in an EmailLoginRequestWrapper because the service call takes
        // the wrapper; the Single it returns is passed back as is.
        return apiService.emailLogin(EmailLoginRequestWrapper(params))
    }

}
