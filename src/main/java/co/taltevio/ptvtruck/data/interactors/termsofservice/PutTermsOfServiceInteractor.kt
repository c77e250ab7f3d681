/*
 * Calls putTermsOfService on ApiService with no arguments and returns its Completable, which
 * reports only completion or an error.
 */
package co.taltevio.ptvtruck.data.interactors.termsofservice

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import io.reactivex.Completable
import javax.inject.Inject

class PutTermsOfServiceInteractor @Inject constructor(
    val apiService: ApiService
) : Interactors.PutTermsOfServiceInteractor {

    override fun execute(): Completable {
        return apiService.putTermsOfService()
    }
}
