/*
 * Sends new privacy settings to the API through ApiService and returns its Completable, which
 * signals only success or failure.
 */
package co.taltevio.ptvtruck.data.interactors.privacysettings

import co.taltevio.ptvtruck.api.ApiService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.user.AuthorizedUser
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettingsParams
import io.reactivex.Completable
import javax.inject.Inject

class UpdateUserPrivacySettingsInteractor @Inject constructor(
    val apiService: ApiService,
    val currentUser: AuthorizedUser
) : Interactors.UpdateUserPrivacySettingsInteractor {

    /**
     * params is forwarded as given, without validation. Nothing here writes the locally stored
     * settings that PrivacyDataManagerImpl reads, so this call does not change that copy.
     */
    override fun execute(
        params: UserPrivacySettingsParams
    ): Completable {
        return apiService.updateUserPrivacySettings(params)

    }
}
