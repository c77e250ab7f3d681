/*
 * Fetches the terms of service from the API as a Single of TermsOfServiceResponse by forwarding
 * the ApiService call.
 */
package co.taltevio.ptvtruck.data.interactors.termsofservice

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.network.models.TermsOfServiceResponse
import io.reactivex.Single
import javax.inject.Inject

class GetTermsOfServiceInteractor @Inject constructor(
    val apiService: ApiService
) : Interactors.GetTermsOfServiceInteractor {

    /**
     * Nothing is cached or mapped here; each call returns the Single from ApiService as it is.
     */
    override fun execute(): Single<TermsOfServiceResponse> {
        return apiService.getTermsOfService()
    }
}
