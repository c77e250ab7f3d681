package co.taltevio.ptvtruck.ui.settings.privacy

import co.taltevio.ptvtruck.data.network.models.UserPrivacySettings
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

import io.reactivex.Observable

/**
 * Contract between the privacy settings screen and its presenter. The presenter renders and
 * reverts the switches through View and triggers logout, quitting and permission prompts, while
 * Presenter exposes the actions and the switch stream.
 */
interface SettingsPrivacyMvp {

    interface View : BaseView {

        fun initUI(
            userPrivacySettings: UserPrivacySettings,
            isUserLoggedIn: Boolean
        )

        /**
         * The presenter calls this after a failed server update, passing the last confirmed
         * settings so the switches go back to their previous state.
         */
        fun setInitialValues(
            userPrivacySettings: UserPrivacySettings,
            isUserLoggedIn: Boolean
        )

        fun setTrackingLocationEnabled(enabled: Boolean)

        fun logoutUser()

        fun quit()

        fun onAccountDeletionSuccess(message: String)

        fun onRetrieveDataSuccess(message: String)

        fun askPermissionIfNeeded()

        fun notifyWidgetToStopDrivingMode()
    }

    interface Presenter : BasePresenter {

        fun init()

        fun deleteUserAccount()

        fun retrieveData()

        /**
         * The presenter debounces this stream and drops its first value, so only later switch
         * changes are applied.
         */
        fun onSwitchObservableCreated(observable: Observable<UserPrivacySettings>)
    }
}
