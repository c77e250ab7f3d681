/*
 * Decides how the update screen behaves from one AppUpdateInfo given to init. init stores the
 * install URL and picks the mandatory or optional layout; those two facts then steer
 * onGotoStorePage and onBackPressed.
 */
package co.taltevio.ptvtruck.ui.update

import co.taltevio.ptvtruck.data.managers.environment.EnvironmentManager
import co.taltevio.ptvtruck.data.network.models.AppUpdateInfo
import javax.inject.Inject
import timber.log.Timber

private const val PLAY_STORE_APP_URI = "market://details?id=co.taltevio.ptvtruck"

private const val PLAY_STORE_URI = "https://play.google.com/store/apps/details?id=co.taltevio.ptvtruck"

class UpdatePresenter @Inject constructor(
        private val view: UpdateMvp.View,
        private val environmentManager: EnvironmentManager
) : UpdateMvp.Presenter {

    /**
     * Starts true and is cleared only for optional updates, so after a mandatory update, or before
     * init, back closes the app.
     */
    private var isTerminalMode: Boolean = true

    /**
     * A non-null install url means a labs version, which is installed from that url
     * instead of the Play Store.
     */
    private var installUrl: String? = null
    private val isLabsVersion get() = installUrl != null

    override fun cancel() {
        // Nothing to cancel
    }

    override fun init(appUpdateInfo: AppUpdateInfo?) {
        if (appUpdateInfo == null) {
            Timber.e("No app update info after update notification from server.")
            throw IllegalArgumentException("No app update info after update notification from server.")
        }
        this.installUrl = appUpdateInfo.installUrl
        if (appUpdateInfo.isMandatoryUpdate) {
            view.showMandatoryUpdate()
        } else {
            isTerminalMode = false
            view.showNonMandatoryUpdate()
        }
    }

    /**
     * Checked in order: a labs install URL wins, then the store app if an app resolves the market
     * URI, else the web store page; with no install URL and no market handler, the browser URI is
     * opened.
     */
    override fun onGotoStorePage() {
        if (isLabsVersion) {
            view.openDownloadUrl(installUrl ?: "")
        } else if (environmentManager
                .canResolveDownloadIntent(PLAY_STORE_APP_URI)) {
            view.openPlayStoreApp(PLAY_STORE_APP_URI)
        } else {
            view.openPlayStoreInBrowser(PLAY_STORE_URI)
        }
    }

    override fun onBackPressed() {
        if (isTerminalMode) {
            view.closeApp()
        } else {
            view.closeActivity()
        }
    }

}
