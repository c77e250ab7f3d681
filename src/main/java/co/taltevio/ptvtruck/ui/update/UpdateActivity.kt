/*
 * Shows an app-update screen for the AppUpdateInfo carried in its launch intent and hands every
 * decision to the injected presenter. onCreate passes the extra to presenter.init, which calls
 * back into showMandatoryUpdate or showNonMandatoryUpdate to set up the layout. The update button
 * asks the presenter to choose a download, store-app or browser target, which comes back through
 * one of the open methods. Back presses are likewise turned by the presenter into closeActivity or
 * closeApp.
 */
package co.taltevio.ptvtruck.ui.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.data.network.models.AppUpdateInfo
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity
import kotlinx.android.synthetic.main.activity_update.*
import javax.inject.Inject

class UpdateActivity : BaseActivity(), UpdateMvp.View {

    @Inject lateinit var presenter: UpdateMvp.Presenter

    override val contentViewResource = R.layout.activity_update

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.plus(UpdateModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra reaches init as null, which throws IllegalArgumentException and fails
        // onCreate.
        intent?.let {
            presenter.init(
                it.getParcelableExtra(EXTRA_APP_UPDATE_INFO)
            )
        }

        initListeners()
    }

    /**
     * super is deliberately not called, so back never finishes the screen by itself; the presenter
     * picks closeActivity or closeApp.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        presenter.cancel()
    }

    private fun initListeners() {
        closeButton.setOnClickListener {
            finish()
        }

        // Close and skip both finish only this screen; showMandatoryUpdate hides both, leaving
        // install as the only button.
        skipButton.setOnClickListener {
            finish()
        }

        updateButton.setOnClickListener {
            presenter.onGotoStorePage()
        }
    }

    /**
     * The three open methods build the same VIEW intent and differ only in which URI the presenter
     * chose for them.
     */
    override fun openPlayStoreApp(playStoreAppUri: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreAppUri)))
    }

    override fun openPlayStoreInBrowser(playStoreAppUri: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreAppUri)))
    }

    override fun openDownloadUrl(installUrl: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(installUrl)))
    }


    override fun showMandatoryUpdate() {
        updateTitle.setText(R.string.pov_mandatory_available)
        updateDescription.setText(R.string.pov_mandatory_available_text)
        closeButton.gone()
        skipButton.gone()
        updateButton.setText(R.string.install_update)
    }

    override fun showNonMandatoryUpdate() {
        updateTitle.setText(R.string.pov_optional_update)
        updateDescription.setText(R.string.pov_optional_update_text)
        // Close and skip stay visible here, so the user may dismiss an optional update.
        mandatoryUpdateGraphic.gone()
    }

    override fun closeActivity() {
        finish()
    }

    override fun closeApp() {
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, closing the app's screens.
        finishAffinity()
    }

    companion object {

        /**
         * Key shared by newIntent for writing and onCreate for reading the update info.
         */
        private const val EXTRA_APP_UPDATE_INFO = "extra_app_update_info"

        @JvmStatic
        fun newIntent(context: Context, appUpdateInfo: AppUpdateInfo): Intent =
            Intent(context, UpdateActivity::class.java)
                .apply {
                    putExtra(EXTRA_APP_UPDATE_INFO, appUpdateInfo)
                }
    }

}
