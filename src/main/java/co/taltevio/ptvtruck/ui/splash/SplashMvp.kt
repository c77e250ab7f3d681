/*
 * Contract between the splash activity and its presenter: the presenter answers checkForUpdates
 * through onPoVResult and a crash restart through showAppCrashedDialog.
 */
package co.taltevio.ptvtruck.ui.splash

import co.taltevio.ptvtruck.data.network.models.AppUpdateInfo
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface SplashMvp {

    interface View : BaseView {

        fun onPoVResult(appUpdateInfo: AppUpdateInfo?)

        fun showAppCrashedDialog()
    }

    interface Presenter : BasePresenter {

        fun checkForUpdates()

        fun setAppLanguage(isFromCrash: Boolean)
    }
}
