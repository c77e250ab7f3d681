/*
 * Fetches the user's privacy settings from the API as a Single of UserPrivacySettingsResponse by
 * forwarding the ApiService call.
 */
package co.taltevio.ptvtruck.data.interactors.privacysettings

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.user.AuthorizedUser
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettingsResponse
import io.reactivex.Single
import javax.inject.Inject

class GetUserPrivacySettingsInteractor @Inject constructor(
    val apiService: ApiService,
    val currentUser: AuthorizedUser
) : Interactors.GetUserPrivacySettingsInteractor {

    /**
     * The result is returned unchanged, so the response model and any error come straight from
     * ApiService.
     */
    override fun execute(): Single<UserPrivacySettingsResponse> {
        return apiService.getUserPrivacySettings()
    }
}
