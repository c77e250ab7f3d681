/*
 * Contract between the update screen and its presenter. The presenter receives init, update-button
 * and back events and answers only through the View's open, show and close calls, so which URI
 * opens and what back does are decided in the presenter.
 */
package co.taltevio.ptvtruck.ui.update

import co.taltevio.ptvtruck.data.network.models.AppUpdateInfo
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface UpdateMvp {

    interface View : BaseView {

        fun openPlayStoreApp(playStoreAppUri: String)
        fun openPlayStoreInBrowser(playStoreAppUri: String)
        fun openDownloadUrl(installUrl: String)

        fun showNonMandatoryUpdate()
        fun showMandatoryUpdate()

        fun closeActivity()
        fun closeApp()
    }

    interface Presenter : BasePresenter {
        /**
         * @throws IllegalArgumentException when appUpdateInfo is null
         */
        fun init(appUpdateInfo: AppUpdateInfo?)

        /**
         * Expected to run after init, since the target depends on the install URL stored there.
         */
        fun onGotoStorePage()

        fun onBackPressed()
    }

}
