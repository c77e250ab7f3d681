/*
 * Posts a friend-finding body to the API service's contact list call and returns the resulting
 * Single of user info list unchanged; nothing is cached or filtered here.
 */
package co.taltevio.ptvtruck.data.interactors.others

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.models.FindFriendsBody
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoListResponse

import io.reactivex.Single

import javax.inject.Inject

class ContactListInteractor @Inject constructor(private val service: ApiService) : Interactors.ContactListInteractor {
    override fun execute(params: FindFriendsBody): Single<UserInfoListResponse> {
        return service.getContactList(params)
    }

}
