/*
 * Asks the API to retrieve all of the user's data and returns its Message reply as a Single,
 * adding no parameters or processing.
 */
package co.taltevio.ptvtruck.data.interactors.profile

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.models.Message
import io.reactivex.Single
import javax.inject.Inject

class RetrieveAllDataInteractor @Inject constructor(
    val apiService: ApiService
) : Interactors.RetrieveAllDataInteractor {

    override fun execute(): Single<Message> = apiService.retrieveAllData()
}
