/*
 * Keeps the splash screen up until SPLASH_DURATION_MILLIS after onStart, then opens HomeActivity.
 * onStart sets a target time and asks the presenter to check for updates. The presenter answers
 * through onPoVResult, which schedules a Timer for that time to count the usage, start home and
 * finish. onResume passes the crash flag to the presenter; on a crash restart the dialog's button
 * posts the launch on a Handler instead. Notification extras read in onCreate supply the user id
 * and action that both launch paths pass on.
 */
package co.taltevio.ptvtruck.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.data.network.models.AppUpdateInfo
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.enums.NotificationAction
import co.taltevio.ptvtruck.enums.NotificationType
import co.taltevio.ptvtruck.ui.home.HomeActivity
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashMvp.View {

    @Inject
    lateinit var presenter: SplashMvp.Presenter

    override val contentViewResource: Int
        get() = R.layout.activity_splash

    /**
     * A new Timer is made on each onPoVResult and cancelled in onStop, so leaving the screen
     * before the target time stops the pending launch.
     */
    private var startHomeTimer: Timer? = null
    private var startHomeActivityTime: Date? = null
    private val starHomeActivityHandler = Handler()
    /**
     * Used only on the crash-restart path; unlike the timer path it passes no update info.
     */
    private val startHomeActivityRunnable = {
        updateUsagesCount()
        startActivity(HomeActivity.newIntent(this, userId, notificationAction))
        finish()
    }
    /**
     * Stays 0, and the action below stays null, unless onCreate finds a notification.
     */
    private var userId = 0
    private var notificationAction: NotificationAction? = null

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.plus(SplashModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        extras?.get("message")?.let { handleNotificationIntent(extras) }
    }

    override fun onPause() {
        super.onPause()
        starHomeActivityHandler.removeCallbacks(null)
    }

    /**
     * Example: onStart at time T sets the target to T+400 ms. A reply at T+50 ms fires the task at
     * T+400 ms, but a reply after the target runs it at once, because Timer runs past-dated tasks
     * immediately.
     */
    override fun onPoVResult(appUpdateInfo: AppUpdateInfo?) {
        startHomeTimer = Timer()
        startHomeTimer?.schedule(object : TimerTask() {
            override fun run() {
                updateUsagesCount()
                startActivity(HomeActivity.newIntent(this@SplashActivity, appUpdateInfo, userId, notificationAction))
                finish()
            }
        }, startHomeActivityTime)
    }

    override fun onResume() {
        super.onResume()
        // The extra is present only in intents built by startFromCrashIntent; any other launch
        // reads false.
        presenter.setAppLanguage(getIntent().getBooleanExtra(EXTRA_START_FROM_CRASH, false))
    }

    override fun onStart() {
        super.onStart()
        // Set before checkForUpdates because the presenter may answer synchronously, and
        // onPoVResult needs this time.
        startHomeActivityTime = Calendar.getInstance()
            .apply {
                add(Calendar.MILLISECOND, SPLASH_DURATION_MILLIS)
            }
            .time
        presenter.checkForUpdates()
    }

    override fun onStop() {
        super.onStop()
        presenter.cancel()
        startHomeTimer?.cancel()
    }

    override fun showAppCrashedDialog() {
        val message = getString(R.string.app_crashed_message)
        showMessage(message, MaterialDialog.SingleButtonCallback { dialog, _ ->
            dialog.dismiss()
            startHomeActivity()
        })
    }

    private fun startHomeActivity(): Boolean {
        // With RESTART_SPLASH_DURATION at 0, the runnable runs on the handler's next looper pass
        // after the dialog closes. The result tells whether the post was queued.
        return starHomeActivityHandler.postDelayed(startHomeActivityRunnable, RESTART_SPLASH_DURATION.toLong())
    }

    private fun updateUsagesCount() {
        PreferenceHelper.increaseUsagesCount()
    }

    private fun handleNotificationIntent(extras: Bundle) {
        // A missing type is replaced by the UNKNOWN key. Any type not listed opens the home
        // screen.
        notificationAction = when (NotificationType.fromKey(extras.getString("notification_type") ?: NotificationType.UNKNOWN.key)) {
            NotificationType.HONK -> NotificationAction.OPEN_FRIEND_PROFILE
            NotificationType.FRIEND_REQUEST -> NotificationAction.OPEN_FRIEND_PROFILE
            NotificationType.FRIEND_ACCEPT -> NotificationAction.OPEN_FRIEND_PROFILE
            NotificationType.FRIEND_CHECK_IN -> NotificationAction.OPEN_FRIEND_PROFILE
            NotificationType.RESERVATION_CREATED -> NotificationAction.OPEN_APPROVED_RESERVATIONS
            NotificationType.RESERVATION_UPDATED -> NotificationAction.OPEN_APPROVED_RESERVATIONS
            else -> NotificationAction.OPEN_HOME_SCREEN
        }
        // The id arrives as a string and defaults to "0" when absent.
        userId = extras.getString("user_id", "0").toInt()
    }

    companion object {

        private const val RESTART_SPLASH_DURATION = 0

        const val SPLASH_DURATION_MILLIS = 400

        const val EXTRA_START_FROM_CRASH = "startFromCrash"

        @JvmStatic
        fun startFromCrashIntent(context: Context): Intent =
            Intent(context, SplashActivity::class.java).apply {
                // onResume reads this flag to choose the crash-dialog path over the normal
                // language setup.
                putExtra(EXTRA_START_FROM_CRASH, true)
            }
    }
}
