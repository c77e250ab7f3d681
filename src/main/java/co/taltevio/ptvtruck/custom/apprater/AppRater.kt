package co.taltevio.ptvtruck.custom.apprater

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import co.taltevio.ptvtruck.BuildConfig
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog

/**
 * AppRater.
 *
 * Shows a *Rate this app* dialog if user has launched the app *N* times and *M* days have passed since
 * the first launch. User will then be able to do one of three things:
 * * rate the app immediately
 * * be reminded later
 * * or click the *No, thanks* button.
 *
 * The market provider defaults to [GoogleMarket] and can be changed through [market]
 * before calling [appLaunched].
 */
object AppRater {
    private val PREF_NAME = "apprater"
    private val PREF_APP_VERSION_NAME = "app_version_name"
    /**
     * The key string is used exactly as written, so changing its spelling would drop every stored
     * version code.
     */
    private val PREF_APP_VERSION_CODE = "pp_version_code"
    private val PREF_LAUNCH_COUNT = "launch_count"
    private val PREF_DONT_SHOW_AGAIN = "dontshowagain"
    private val PREF_REMIND_LATER = "remindmelater"
    private val PREF_FIRST_LAUNCHED = "date_firstlaunch"

    /**
     * Days until prompt
     */
    private val DAYS_UNTIL_PROMPT = 15
    private val HOURS_IN_DAY = 24
    private val SECONDS_IN_MINUTE = 60
    private val MINUTES_IN_HOUR = 60
    private val MILLISECONDS_IN_SECOND = 1000L

    /**
     * Launches until prompt
     */
    private val LAUNCHES_UNTIL_PROMPT = 0

    /**
     * Days until prompt after the user chose to be reminded later
     */
    private val DEFAULT_DAYS_UNTIL_PROMPT_FOR_LATER = 3

    /**
     * Market provider
     */
    var market: Market = GoogleMarket()

    /**
     * Both checks default to off and nothing here turns them on, so stored counters normally
     * survive app updates.
     */
    private var isVersionCodeCheckEnabled: Boolean = false
    private var isVersionNameCheckEnabled: Boolean = false

    private var hideNoButton = false

    /**
     * With zero launches required, a reminded-later prompt waits only on the day count.
     */
    private var launchesUntilPromptForRemindLater = 0

    private var daysUntilPromptForRemindLater = DEFAULT_DAYS_UNTIL_PROMPT_FOR_LATER

    /**
     * Restarts the cycle as if this were a first launch: both flags cleared, count at zero,
     * first-launch time set to now.
     */
    private fun resetData(context: Context) {
        val editor = context.getSharedPreferences(PREF_NAME, 0).edit()
        editor.putBoolean(PREF_DONT_SHOW_AGAIN, false)
        editor.putBoolean(PREF_REMIND_LATER, false)
        editor.putLong(PREF_LAUNCH_COUNT, 0)
        editor.putLong(PREF_FIRST_LAUNCHED, System.currentTimeMillis())
        editor.apply()
    }

    /**
     * The editor is shared with appLaunched; each button writes its flags through it and applies
     * them when pressed.
     */
    private fun showRateAlertDialog(activity: BaseActivity, editor: SharedPreferences.Editor?) {
        activity.showDialog(String.format(activity.getString(R.string.dialog_title), activity.getString(R.string.app_name)), activity.getString(R.string.rate_message), false, activity.getString(R.string.rate), activity.getString(R.string.later),
                if (hideNoButton) null else activity.getString(R.string.no_thanks),
                MaterialDialog.SingleButtonCallback { dialog, _ ->
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, market.getMarketURI(activity)))
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can open the store link.
                    }
                    // Rating opens the store page and then stops all future prompts.
                    if (editor != null) {
                        editor.putBoolean(PREF_DONT_SHOW_AGAIN, true)
                        editor.apply()
                    }
                    dialog.dismiss()
                },
                MaterialDialog.SingleButtonCallback { dialog, _ ->
                    if (editor != null) {
                        // Later restarts the wait from now and switches to the shorter reminder
                        // schedule.
                        editor.putLong(PREF_FIRST_LAUNCHED, System.currentTimeMillis())
                        editor.putLong(PREF_LAUNCH_COUNT, 0)
                        editor.putBoolean(PREF_REMIND_LATER, true)
                        editor.putBoolean(PREF_DONT_SHOW_AGAIN, false)
                        editor.apply()
                    }
                    dialog.dismiss()
                },
                if (hideNoButton) null else MaterialDialog.SingleButtonCallback { dialog, _ ->
                    if (editor != null) {
                        // No thanks stops future prompts and clears the reminder flag.
                        editor.putBoolean(PREF_DONT_SHOW_AGAIN, true)
                        editor.putBoolean(PREF_REMIND_LATER, false)
                        editor.putLong(PREF_FIRST_LAUNCHED, System.currentTimeMillis())
                        editor.putLong(PREF_LAUNCH_COUNT, 0)
                        editor.apply()
                    }

                    dialog.dismiss()
                })
    }

    /**
     * Counts an app launch and shows the rate dialog when it is due.
     * @param activity  activity that shows the dialog
     */
    fun appLaunched(activity: BaseActivity) {
        val prefs = activity.getSharedPreferences(PREF_NAME, 0)
        val editor = prefs.edit()

        // A missing stored name reads as "none", so the first run with the check on counts as a
        // change and resets data.
        if (isVersionNameCheckEnabled && BuildConfig.VERSION_NAME != prefs.getString(PREF_APP_VERSION_NAME, "none")) {
            editor.putString(PREF_APP_VERSION_NAME, BuildConfig.VERSION_NAME)
            // resetData commits through its own editor, while the new version is applied
            // separately below.
            resetData(activity)

            editor.apply()
        }
        // A missing stored code reads as -1, so the first run with the check on always triggers a
        // reset.
        if (isVersionCodeCheckEnabled && BuildConfig.VERSION_CODE != prefs.getInt(PREF_APP_VERSION_CODE, -1)) {
            editor.putInt(PREF_APP_VERSION_CODE, BuildConfig.VERSION_CODE)
            resetData(activity)

            editor.apply()
        }

        // After Later the reminder schedule applies; otherwise the default 15 days and zero
        // launches.
        if (prefs.getBoolean(PREF_REMIND_LATER, false)) {
            appLaunched(activity, daysUntilPromptForRemindLater, launchesUntilPromptForRemindLater)
        } else {
            appLaunched(activity, DAYS_UNTIL_PROMPT, LAUNCHES_UNTIL_PROMPT)
        }
    }

    private fun appLaunched(mContext: BaseActivity, daysUntilPrompt: Int, launchesUntilPrompt: Int) {
        val prefs = mContext.getSharedPreferences(PREF_NAME, 0)
        // Once the prompt is switched off, launches are no longer counted.
        if (prefs.getBoolean(PREF_DONT_SHOW_AGAIN, false)) {
            return
        }

        val editor = prefs.edit()

        // Increment launch counter
        val launchCount = prefs.getLong(PREF_LAUNCH_COUNT, 0) + 1
        editor.putLong(PREF_LAUNCH_COUNT, launchCount)


        // Get date of first launch
        var dateFirstLaunch: Long = prefs.getLong(PREF_FIRST_LAUNCHED, 0)
        // Zero means no first launch is stored yet, so the current launch becomes the start of the
        // wait.
        if (dateFirstLaunch == 0L) {
            dateFirstLaunch = System.currentTimeMillis()
            editor.putLong(PREF_FIRST_LAUNCHED, dateFirstLaunch)
        }

        // Wait at least n days before opening
        if (launchCount >= launchesUntilPrompt) {
            // The day count is widened to Long first so the product cannot overflow Int; 15 days
            // equals 1,296,000,000 ms.
            if (System.currentTimeMillis() >= dateFirstLaunch + daysUntilPrompt.toLong() * HOURS_IN_DAY * MINUTES_IN_HOUR * SECONDS_IN_MINUTE * MILLISECONDS_IN_SECOND) {
                showRateAlertDialog(mContext, editor)
            }
        }
        // Applies the new launch count after the dialog has been set up; a button press applies
        // its own changes later.
        editor.apply()
    }
}
