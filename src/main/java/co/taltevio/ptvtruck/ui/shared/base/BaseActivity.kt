/*
 * Base screen that wires shared app services into every activity's lifecycle. In onCreate it
 * applies the layout, injects dependencies, builds the progress dialog and no-internet popup, and
 * locks orientation. Between onStart and onStop it listens for connectivity changes and shares a
 * started-activity counter with the app's other activities, which decides when the location
 * manager stops. Back stack changes drive the visibility of the main container shadow. Network,
 * server and unknown errors all route through onError, which hides progress and shows a
 * single-button dialog.
 */
package co.taltevio.ptvtruck.ui.shared.base

import android.app.ProgressDialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.EventBusClasses
import co.taltevio.ptvtruck.custom.LanguageHelper
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.custom.views.NoInternetPopup
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.database.DatabaseHelper
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.invisible
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.helpers.DisplayHelper
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.helpers.SessionHelper
import co.taltevio.ptvtruck.interfaces.UserLoginListener
import co.taltevio.ptvtruck.models.DrivingModeState
import co.taltevio.ptvtruck.widget.WidgetProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.selderex.connectionbuddy.ConnectionBuddy
import com.selderex.connectionbuddy.cache.ConnectionBuddyCache
import com.selderex.connectionbuddy.interfaces.ConnectivityChangeListener
import com.selderex.connectionbuddy.models.ConnectivityEvent
import com.selderex.connectionbuddy.models.ConnectivityState
import de.greenrobot.event.EventBus

/**
 * Delay in milliseconds, passed to postDelayed, before the shadow appears once the back stack has
 * entries.
 */
private const val SIDE_BAR_SHADOW_DELAY = 250

/**
 * Subclasses supply the layout and the injection step; onCreate calls setContentView before
 * injectDependencies, so injected code can already find views.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView, ConnectivityChangeListener, UserLoginListener, FragmentManager.OnBackStackChangedListener {

    /**
     * Stays null until onCreate; before that, showProgress and hideProgress do nothing because
     * their isShowing checks yield null.
     */
    private var pd: ProgressDialog? = null
    /**
     * Set in onAttachedToWindow; the popup is only shown or dismissed through showNoInternetPopup
     * and hideNoInternetPopup once the window exists.
     */
    private var isAttached: Boolean = false
    private var isTablet = false

    private var noInternetPopup: NoInternetPopup? = null

    /**
     * Looked up on every access, so it is null for any layout without this id and callers must
     * handle that.
     */
    private val defaultToolbar get() = findViewById<Toolbar?>(R.id.default_toolbar)
    private val mainContainerShadow get() = findViewById<View?>(R.id.main_container_shadow)

    @get:LayoutRes
    abstract val contentViewResource: Int

    abstract fun injectDependencies(appComponent: AppComponent)

    /**
     * Wraps the context before any resources are read, so getString and layout inflation use the
     * chosen language.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageHelper.applyCurrentLanguage(newBase))
    }

    override fun showProgress() {
        // Shows only when the dialog exists, is not already showing, and the activity is not
        // finishing.
        if (pd?.isShowing == false && isFinishing.not()) {
            pd?.show()
        }
    }

    override fun hideProgress() {
        if (pd?.isShowing == true && isFinishing.not()) {
            pd?.dismiss()
        }
    }

    override fun showMessage(message: String) {
        showDialog(null, message, true, getString(R.string.ok), null)
    }

    override fun showMessage(title: String, message: String) {
        showDialog(title, message, true, getString(R.string.ok), null)
    }

    /**
     * Non-cancelable, so the dialog stays until OK is pressed and the callback gets its chance to
     * run.
     */
    fun showMessage(message: String, okButtonListener: MaterialDialog.SingleButtonCallback?) {
        showDialog(null, message, false, getString(R.string.ok), okButtonListener)
    }

    fun showMessage(title: String?, message: String, okButtonListener: MaterialDialog.SingleButtonCallback?) {
        showDialog(title, message, false, getString(R.string.ok), okButtonListener)
    }

    override fun showToast(message: String) {
        if (!isFinishing) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        isAttached = true

        // Connectivity is checked here because showNoInternetPopup refuses to show before
        // attachment; a disconnect reported earlier would otherwise be lost.
        if (!ConnectionBuddy.getInstance().hasNetworkConnection()) {
            showNoInternetPopup()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        hideNoInternetPopup()
    }

    override fun showNoInternetPopup() {
        // All four conditions must hold; a null popup gives isShowing null, which is not false, so
        // nothing is shown.
        if (shouldShowNoInternetPopup() && noInternetPopup?.isShowing == false && !isFinishing && isAttached) {
            noInternetPopup?.show(this)
        }
    }

    private fun shouldShowNoInternetPopup(): Boolean {
        // Returns false when the main fragment is null or not a BaseFragment, so only fragments
        // that opt in get the popup.
        val currentFragment = NavigationHelper.withFragment(this).getCurrentMainFragment()
        return currentFragment is BaseFragment && currentFragment.shouldShowNoInternetPopup()
    }

    override fun hideNoInternetPopup() {
        if (noInternetPopup?.isShowing == true && !isFinishing && isAttached) {
            noInternetPopup?.dismiss()
        }
    }

    override fun onNetworkError() {
        onError(getString(R.string.network_unavailable_message))
    }

    override fun onServerError(error: String) {
        onError(error)
    }

    override fun onUnknownError() {
        onError(getString(R.string.error))
    }

    /**
     * Clears the stored user and returns navigation to the root fragment, dropping any screens
     * that needed the session.
     */
    override fun onUnauthorized() {
        hideProgress()
        logoutUser()
        NavigationHelper.withFragment(this).goToRoot()
    }

    override fun onConnectionChange(event: ConnectivityEvent) {
        // Any state other than CONNECTED or DISCONNECTED leaves the popup as it is.
        when (event.state) {
            ConnectivityState.CONNECTED -> hideNoInternetPopup()
            ConnectivityState.DISCONNECTED -> showNoInternetPopup()
            else -> Unit
        }
    }

    private fun onError(error: String) {
        hideProgress()
        showMessage(error)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(contentViewResource)

        injectDependencies(PTVTruckApplication.getInstance().appComponent)

        // Not cancelable, so the back button cannot dismiss the spinner while work is in progress.
        pd = ProgressDialog(this).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setMessage(getString(R.string.loading))
            setCancelable(false)
        }

        noInternetPopup = NoInternetPopup(this)

        // Only on recreation, the cached last network state for this activity is cleared before
        // registering again in onStart.
        if (savedInstanceState != null) {
            ConnectionBuddyCache.clearLastNetworkState(this)
        }

        // Must be read before lockOrientation, which picks landscape for tablets and portrait
        // otherwise.
        isTablet = PTVTruckApplication.isTablet()
        lockOrientation()

        supportFragmentManager.addOnBackStackChangedListener(this)

        PTVTruckApplication.getInstance().getLocationManager().onCreate(this)
    }

    public override fun onStart() {
        super.onStart()

        setupShadow()

        // Incremented here and decremented in onStop; the counter is shared by every activity
        // using this base class.
        startedActivities++
        PTVTruckApplication.getInstance().getLocationManager().onStart()

        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, true, this)
    }

    public override fun onStop() {
        super.onStop()

        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this)

        val componentName = ComponentName(this, WidgetProvider::class.java)

        // Empty when no widget from WidgetProvider is placed, which alone lets the location
        // manager stop once the counter hits zero.
        val widgetsIds = AppWidgetManager.getInstance(this).getAppWidgetIds(componentName)

        // Location updates keep running while another of the app's activities is started, or while a
        // widget exists and driving mode is running
        if (--startedActivities == 0 &&
            (widgetsIds.isEmpty() || PreferenceHelper.getDrivingModeState() != DrivingModeState.RUNNING)) {
            PTVTruckApplication.getInstance().getLocationManager().onStop()
        }

        hideProgress()

        // Dismissed directly, without the isAttached and isShowing checks used by
        // hideNoInternetPopup.
        noInternetPopup?.dismiss()
    }

    private fun lockOrientation() {
        requestedOrientation = if (isTablet) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun isTablet() = isTablet

    fun setTablet(isTablet: Boolean) {
        this.isTablet = isTablet
    }

    /**
     * Pending runnables are removed first so an earlier delayed show cannot fire after a hide.
     * Example: an entry is pushed (show posted for 250 ms) and popped 100 ms later; the show is
     * cancelled and only the hide runs.
     */
    private fun setupShadow() = mainContainerShadow?.apply {
        removeCallbacks(hideShadowRunnable)
        removeCallbacks(showShadowRunnable)
        if (NavigationHelper.withFragment(this@BaseActivity).getBackStackEntryCount() == 0) {
            post(hideShadowRunnable)
        } else {
            postDelayed(showShadowRunnable, SIDE_BAR_SHADOW_DELAY.toLong())
        }
    }

    /**
     * Both runnables look the view up when they run, so they do nothing if the layout lacks the
     * shadow view.
     */
    private val hideShadowRunnable = Runnable { mainContainerShadow?.invisible() }

    private val showShadowRunnable = Runnable { mainContainerShadow?.visible() }

    /**
     * Does nothing if the current layout has no default toolbar.
     */
    fun initializeDefaultToolbar(@StringRes title: Int, icon: MenuIcon) {
        if (defaultToolbar != null) {
            setSupportActionBar(defaultToolbar)
            setDefaultToolbarValues(title, icon)
        }
    }

    private fun setDefaultToolbarValues(@StringRes title: Int, icon: MenuIcon) {
        defaultToolbar?.let { toolbar ->
            if (title != 0) {
                toolbar.setTitle(title)
            } else {
                toolbar.title = ""
            }
            setToolbarIcon(icon, toolbar)
        }
    }

    private fun setToolbarIcon(icon: MenuIcon, toolbar: Toolbar) = toolbar.setNavigationIcon(
        when (icon) {
            MenuIcon.BACK -> ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)
            // BACK_DARK sets a null icon, which removes the navigation icon.
            MenuIcon.BACK_DARK -> null
            MenuIcon.MINIMIZE -> ContextCompat.getDrawable(this, R.drawable.ic_minimize)
            MenuIcon.CLOSE -> ContextCompat.getDrawable(this, R.drawable.ic_close_toolbar)
        }
    )

    /**
     * Clears the in-memory user, stored preferences and saved reservations, and signs out of
     * Google before posting UserLoggedOut, so subscribers see the cleared state.
     */
    fun logoutUser() {
        CurrentUser.getInstance().deleteUser()
        PreferenceHelper.clearUser()
        DatabaseHelper.deleteReservations()

        GoogleSignIn.getClient(
            this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        ).signOut()

        EventBus.getDefault().post(EventBusClasses.UserLoggedOut())
    }

    public override fun onResume() {
        super.onResume()

        // Paired with endSession in onPause, so a session covers only the time this activity is in
        // the foreground.
        SessionHelper.startSession()

        DisplayHelper.determineScreenStandby(this)
    }

    public override fun onPause() {
        super.onPause()

        SessionHelper.endSession()
    }

    override fun onBackStackChanged() {
        setupShadow()
    }

    override fun onUserLoggedIn(loginAction: UserLoginListener.LoginAction) {
        // Only fragments listed directly by this fragment manager are notified; non-BaseFragment
        // entries are skipped.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BaseFragment) {
                fragment.onUserLoggedIn(loginAction)
            }
        }
    }

    fun trackScreen(screenName: String) {
        PTVTruckApplication.getInstance().appComponent.analyticsManager().sendScreenName(this, screenName)
    }

    companion object {
        /** The app's activities between onStart and onStop; Android starts the next before stopping the last. */
        private var startedActivities = 0
    }

    enum class MenuIcon {
        BACK, BACK_DARK, CLOSE, MINIMIZE
    }

    /**
     * Shorthand for a dialog with only a positive button; the neutral and negative buttons are
     * left out.
     */
    private fun showDialog(
        title: String?, message: String, cancelable: Boolean, positiveText: String,
        positiveButtonListener: MaterialDialog.SingleButtonCallback?
    ) {
        showDialog(title, message, cancelable, positiveText, null, null, positiveButtonListener, null, null)
    }

    fun showDialog(
        title: String?, message: String, cancelable: Boolean, positiveText: String?, neutralText: String?,
        negativeText: String?, positiveButtonListener: MaterialDialog.SingleButtonCallback?,
        neutralButtonListener: MaterialDialog.SingleButtonCallback?,
        negativeButtonListener: MaterialDialog.SingleButtonCallback?
    ) {
        MaterialDialog.Builder(this)
            .apply {
                // A null or blank title falls back to the app name, so every dialog has a title.
                title?.takeUnless { it.isBlank() }?.let {
                    title(it)
                } ?: title(R.string.app_name)
                // Each button is added only when its text is non-blank, and its listener is
                // attached only with its button. Example: positiveText "OK" with null negative and
                // neutral texts gives a single OK button.
                negativeText?.takeUnless { it.isBlank() }?.let {
                    negativeText(it).negativeColorRes(R.color.link_color)
                    negativeButtonListener?.let { onNegative(it) }
                }
                positiveText?.takeUnless { it.isBlank() }?.let {
                    positiveText(it).positiveColorRes(R.color.link_color)
                    positiveButtonListener?.let { onPositive(it) }
                }
                neutralText?.takeUnless { it.isBlank() }?.let {
                    neutralText(it).neutralColorRes(R.color.link_color)
                    neutralButtonListener?.let { onNeutral(it) }
                }
                cancelable(cancelable)
                content(message)
            }
            .show()
    }
}
