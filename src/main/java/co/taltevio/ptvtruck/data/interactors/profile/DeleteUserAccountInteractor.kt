/*
 * Requests deletion of the user's account through ApiService and returns the server's Message as a
 * Single, unchanged, with errors surfacing through it.
 */
package co.taltevio.ptvtruck.data.interactors.profile

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.models.Message
import io.reactivex.Single
import javax.inject.Inject

class DeleteUserAccountInteractor @Inject constructor(
    val apiService: ApiService
) : Interactors.DeleteUserAccountInteractor {

    override fun execute(): Single<Message> = apiService.deleteUserAccount()
}
