/*
 * Declares the contract between the privacy screen and its presenter. The view forwards raw
 * radio-button states, and the presenter answers through a few View commands.
 */
package co.taltevio.ptvtruck.ui.gdpr

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface PrivacyMvp {

    interface Presenter : BasePresenter {
        /**
         * Receives every button's checked flag, a yes and a no for each of the four settings. A
         * pair is both false while neither option is chosen.
         */
        fun onCheckedChanged(userLocationYesChecked: Boolean,
                             userLocationNoChecked: Boolean,
                             analyticsYesChecked: Boolean,
                             analyticsNoChecked: Boolean,
                             errorReportingYesChecked: Boolean,
                             errorReportingNoChecked: Boolean,
                             notificationsYesChecked: Boolean,
                             notificationsNoChecked: Boolean)


        fun init()
        fun onUserLoggedIn()
        /**
         * Takes the same eight flags, in the same order, as onCheckedChanged.
         */
        fun onSaveClicked(userLocationYesChecked: Boolean,
                          userLocationNoChecked: Boolean,
                          analyticsYesChecked: Boolean,
                          analyticsNoChecked: Boolean,
                          errorReportingYesChecked: Boolean,
                          errorReportingNoChecked: Boolean,
                          notificationsYesChecked: Boolean,
                          notificationsNoChecked: Boolean)
    }

    interface View : BaseView {
        fun quit()
        fun initUI()
        fun setTrackingLocationEnabled(enabled: Boolean)
        fun setSaveEnabled(saveEnabled: Boolean)
    }
}
