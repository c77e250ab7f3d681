/*
 * Submits profile edits by passing the body to the API service and returns the Single carrying the
 * user info response, without altering either side.
 */
package co.taltevio.ptvtruck.data.interactors.others

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.models.retrofit.body.EditProfileBody
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse

import io.reactivex.Single

import javax.inject.Inject

class EditProfileInteractor @Inject constructor(
    private val service: ApiService
) : Interactors.EditProfileInteractor {

    override fun execute(params: EditProfileBody): Single<UserInfoResponse> {
        return service.editProfile(params)
    }

}
