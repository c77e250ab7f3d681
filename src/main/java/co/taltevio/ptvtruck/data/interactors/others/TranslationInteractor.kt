/*
 * Sends text for translation through the API service, pairing it with the current user's language
 * and returning the response Single unchanged.
 */
package co.taltevio.ptvtruck.data.interactors.others

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.user.AuthorizedUser
import co.taltevio.ptvtruck.data.network.models.TranslateRequestBody
import co.taltevio.ptvtruck.data.network.models.TranslateRequestWrapper
import co.taltevio.ptvtruck.data.network.models.TranslateResponseWrapper

import io.reactivex.Single

import javax.inject.Inject

class TranslationInteractor @Inject constructor(
    val apiService: ApiService,
    val currentUser: AuthorizedUser
) : Interactors.TranslationInteractor {

    override fun execute(text: String): Single<TranslateResponseWrapper> {
        // The language is read from the injected user on each call rather than stored at
        // construction.
        val body = TranslateRequestBody(currentUser.language, text)
        // The body is nested in a TranslateRequestWrapper because the service call takes the
        // wrapper, not the bare body.
        val wrapper = TranslateRequestWrapper(body)
        return apiService.translate(wrapper)
    }
}
