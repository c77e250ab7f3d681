/*
 * Supplies shared behavior for the app's screen fragments: dependency injection on creation,
 * toolbar setup, lifecycle bookkeeping, and forwarding of errors, messages, dialogs and the
 * no-internet popup to the hosting BaseActivity. Most user-facing calls first check inDangerZone,
 * so nothing is shown once the activity is finishing or the fragment is detached or not added.
 * Parking changes that arrive while the fragment is not resumed are deferred through
 * updateOnResume and replayed in onResume. The root view captured in onViewCreated is used to hide
 * the keyboard on resume, on becoming visible and on view destruction. A lazily created progress
 * dialog is reused across showProgress calls and dismissed in onDestroyView.
 */
package co.taltevio.ptvtruck.ui.shared.base

import android.app.ProgressDialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import butterknife.Unbinder

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.helpers.DisplayHelper
import co.taltevio.ptvtruck.helpers.KeyboardHelper
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.interfaces.ParkingDetailsListener
import co.taltevio.ptvtruck.interfaces.UserLoginListener
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyFragment
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity.MenuIcon

import com.afollestad.materialdialogs.MaterialDialog
import com.selderex.connectionbuddy.ConnectionBuddy

abstract class BaseFragment : Fragment(), BaseView, ParkingDetailsListener {

    private var progressDialog: ProgressDialog? = null
    /**
     * True between onResume and onPause; onParkingChanged reads it to choose between updating now
     * and deferring the update.
     */
    private var resumed: Boolean = false
    /**
     * Set in onViewCreated; onResume, setUserVisibleHint and onDestroyView use it to hide the
     * keyboard.
     */
    private var rootView: View? = null
    /**
     * Assigned by subclasses; onDestroyView unbinds it and ignores an IllegalStateException from
     * that call.
     */
    var unbinder: Unbinder? = null
    /**
     * Set when a parking change arrives while not resumed, and cleared once onResume has replayed
     * the update.
     */
    private var updateOnResume: Boolean = false
    /**
     * Last value passed to setUserVisibleHint; it starts false, so onResume hides the keyboard
     * only after a visible hint has arrived.
     */
    private var visibleToUser: Boolean = false

    /**
     * Null when the fragment is not attached; the cast throws if the host activity is not a
     * BaseActivity.
     */
    val baseActivity: BaseActivity?
        get() = activity as BaseActivity?

    val defaultToolbar: Toolbar?
        get() {
            val activity = activity
            return if (activity != null) {
                activity!!.findViewById(R.id.toolbar) as Toolbar?
            } else null

        }

    /**
     * Whether the fragment is no longer safely attached to a live activity.
     */
    fun inDangerZone(): Boolean {
        val baseActivity = baseActivity
        return baseActivity == null || baseActivity.isFinishing || isDetached || !isAdded
    }

    /**
     * Only a non-blank subtitle is applied, so a null or blank value leaves any earlier subtitle
     * in place.
     */
    private fun setDefaultToolbarValues(title: String, subtitle: String?, icon: MenuIcon) {
        val toolbar = defaultToolbar
        if (toolbar != null) {
            toolbar.title = title
            if (subtitle != null && !subtitle.isBlank()) {
                toolbar.subtitle = subtitle
            }

            setToolbarIcon(icon)
        }
    }

    /**
     * Does nothing without both a toolbar and a BaseActivity; otherwise it maps the enum value to
     * its drawable.
     */
    private fun setToolbarIcon(menuIcon: MenuIcon) {
        val toolbar = defaultToolbar
        if (toolbar != null && baseActivity != null) {

            val icon: Drawable?
            when (menuIcon) {
                MenuIcon.BACK -> icon = toolbar.resources.getDrawable(R.drawable.ic_arrow_back)
                MenuIcon.BACK_DARK -> icon = toolbar.resources.getDrawable(R.drawable.ic_arrow_back_dark)
                MenuIcon.CLOSE -> icon = toolbar.resources.getDrawable(R.drawable.ic_close_toolbar)
                MenuIcon.MINIMIZE -> icon = toolbar.resources.getDrawable(R.drawable.ic_minimize)
            }
            toolbar.navigationIcon = icon
        }
    }

    /**
     * Inject dependencies.
     *
     * @param appComponent Application component to use for injection
     */
    abstract fun injectDependencies(appComponent: AppComponent)

    /**
     * Hook to allow for fragments to capture back button presses.
     *
     * @return Should consume back press
     */
    open fun onBackPressedHook(): Boolean {
        return false
    }

    /**
     * Injection runs right after super.onCreate, so injected fields are ready before the view is
     * created. The CLOSE icon set here is replaced by any later initializeDefaultToolbar call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = PTVTruckApplication.getInstance()
        val appComponent = application!!.appComponent
        injectDependencies(appComponent)

        setToolbarIcon(MenuIcon.CLOSE)
    }

    /**
     * When the superclass gives no animation and nextAnim is a real resource id (0 means none),
     * the animation is loaded here. While it runs, the view uses a hardware layer, which is reset
     * to none in onAnimationEnd.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val anim = super.onCreateAnimation(transit, enter, nextAnim)
        var animation: Animation? = anim
        if (animation == null && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(activity, nextAnim)
        }

        val finalAnimation = animation
        val view = view
        if (view != null && finalAnimation != null) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            finalAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    view.setLayerType(View.LAYER_TYPE_NONE, null)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
        return finalAnimation
    }

    /**
     * Hides the keyboard, then dismisses the progress dialog whether or not it is showing, then
     * releases view bindings.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        val rootView = rootView
        rootView?.let { KeyboardHelper.hideKeyboard(it) }

        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }

        // ButterKnife's unbind throws IllegalStateException when the bindings were already
        // cleared; that case is ignored.
        try {
            if (unbinder != null) {
                unbinder!!.unbind()
            }
        } catch (ignored: IllegalStateException) {
        }
    }

    /**
     * Hides progress before delegating; onServerError and onUnknownError do the same, while
     * onUnauthorized leaves the dialog as it is.
     */
    override fun onNetworkError() {
        hideProgress()

        if (baseActivity != null) {
            baseActivity!!.onNetworkError()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home (up) item pops this fragment and consumes the event.
            android.R.id.home -> {
                removeFragment()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Example: two changes arriving while paused both just set updateOnResume, and onResume then
     * calls onParkingDetailsChanged once.
     */
    override fun onParkingChanged() {
        if (resumed) {
            onParkingDetailsChanged()
        } else {
            updateOnResume = true
        }
    }

    /**
     * Empty by default; subclasses override it to refresh parking data.
     */
    open fun onParkingDetailsChanged() {

    }

    override fun onPause() {
        super.onPause()
        resumed = false

        // When offline, the popup is hidden as the fragment leaves the foreground; onStart shows
        // it again if the device is still offline.
        if (!ConnectionBuddy.getInstance().hasNetworkConnection()) {
            hideNoInternetPopup()
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true

        // Only when the last visibility hint was true.
        if (rootView != null && visibleToUser) {
            KeyboardHelper.hideKeyboard(rootView!!)
        }

        if (activity != null) {
            DisplayHelper.determineScreenStandby(activity!!)
        }

        // Replays a parking change that was deferred while paused, then clears the flag so it runs
        // once.
        if (updateOnResume) {
            onParkingDetailsChanged()
            updateOnResume = false
        }
    }

    override fun onServerError(error: String) {
        hideProgress()

        if (baseActivity != null) {
            baseActivity!!.onServerError(error)
        }
    }

    override fun onStart() {
        super.onStart()
        // Both the subclass opt-out and a missing network connection are required before the popup
        // is shown.
        if (shouldShowNoInternetPopup() && !ConnectionBuddy.getInstance().hasNetworkConnection()) {
            showNoInternetPopup()
        }
    }

    /**
     * Override it to return false and suppress the popup in onStart; onPause still hides it when
     * offline.
     */
    open fun shouldShowNoInternetPopup(): Boolean {
        return true
    }

    override fun onUnauthorized() {
        if (baseActivity != null) {
            baseActivity!!.onUnauthorized()
        }
    }

    override fun onUnknownError() {
        hideProgress()

        if (baseActivity != null) {
            baseActivity!!.onUnknownError()
        }
    }

    /**
     * Empty hook; subclasses override it to react to a login action.
     */
    open fun onUserLoggedIn(loginAction: UserLoginListener.LoginAction) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
    }

    fun removeFragment() {
        val activity = activity
        // Navigates back using this fragment's tag as the fragment type; it is skipped when
        // detached or when the activity is finishing.
        if (activity != null && !activity!!.isFinishing) {
            NavigationHelper.withFragment(this).setFragmentType(tag).goBack()
        }
    }

    /**
     * Initializes default toolbar.
     */
    fun initializeDefaultToolbar(@StringRes titleRes: Int, icon: MenuIcon) {
        // Applies the resolved title with no subtitle, then wires the navigation click to the
        // activity's back handling.
        val titleString = getString(titleRes)
        initializeDefaultToolbar(titleString, null, icon)

        setDefaultToolbarBackButtonBehavior()
    }

    /**
     * Initializes default toolbar.
     */
    fun initializeDefaultToolbar(title: String) {
        val toolbar = defaultToolbar
        if (toolbar != null && baseActivity != null) {
            // Screens set up here put their own items into the toolbar's menu: the toolbar stops
            // being the support action bar, whose menu rebuilds would wipe them, and the items of
            // the screen before are dropped.
            baseActivity!!.setSupportActionBar(null)
            toolbar.menu.clear()
            setDefaultToolbarBackButtonBehavior()

            toolbar.title = title

            // Tablets get CLOSE and phones get BACK.
            val icon = if (PTVTruckApplication.isTablet()) MenuIcon.CLOSE else MenuIcon.BACK
            setToolbarIcon(icon)
        }
    }

    /**
     * Initializes default toolbar.
     */
    fun initializeDefaultToolbar(title: String, subtitle: String?, icon: MenuIcon) {
        // Unlike the title-only overload, this makes the toolbar the support action bar and sets
        // no navigation click listener itself.
        val toolbar = defaultToolbar
        if (toolbar != null) {
            if (baseActivity != null) {
                (baseActivity as AppCompatActivity).setSupportActionBar(toolbar)
            }

            setDefaultToolbarValues(title, subtitle, icon)
        }
    }

    open fun setDefaultToolbarBackButtonBehavior() {
        val toolbar = defaultToolbar
        // The activity is resolved when the click happens, so a click after detach does nothing.
        toolbar?.setNavigationOnClickListener {
            val baseActivity = baseActivity
            baseActivity?.onBackPressed()
        }
    }

    /**
     * No-op without a toolbar; unlike setDefaultToolbarValues, it applies blank values too.
     */
    fun setSubtitle(subtitle: String) {
        val toolbar = defaultToolbar
        if (toolbar != null) {
            toolbar!!.subtitle = subtitle
        }
    }

    fun setTitle(title: String) {
        val toolbar = defaultToolbar
        if (toolbar != null) {
            toolbar!!.title = title
        }
    }

    /**
     * Hiding is posted to the view's queue and rechecked for attachment when it runs, because the
     * hint can arrive around view changes. Without a view, only visibleToUser is recorded and
     * onResume hides the keyboard later.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        visibleToUser = isVisibleToUser

        val rootView = rootView
        if (rootView != null && isVisibleToUser) {
            rootView.post {
                if (isAdded && !isDetached) {
                    KeyboardHelper.hideKeyboard(rootView)
                }
            }
        }
    }

    override fun showMessage(message: String) {
        if (!inDangerZone()) {
            val baseActivity = baseActivity
            baseActivity?.showMessage(message)
        }
    }

    override fun showMessage(title: String, message: String) {
        if (!inDangerZone()) {
            val baseActivity = baseActivity
            baseActivity?.showMessage(title, message)
        }
    }

    /**
     * Unlike the interface overloads, the title may be null and an OK callback can be passed.
     */
    fun showMessage(title: String?, message: String, okButtonListener: MaterialDialog.SingleButtonCallback?) {
        if (!inDangerZone()) {
            val baseActivity = baseActivity
            if (baseActivity != null) {
                baseActivity!!.showMessage(title, message, okButtonListener)
            }
        }
    }

    override fun showNoInternetPopup() {
        if (!inDangerZone()) {
            val baseActivity = baseActivity
            if (baseActivity != null) {
                baseActivity!!.showNoInternetPopup()
            }
        }
    }

    override fun hideNoInternetPopup() {
        if (!inDangerZone()) {
            val baseActivity = baseActivity
            baseActivity?.hideNoInternetPopup()
        }
    }

    override fun showProgress() {
        // The dialog is built once as a non-cancelable spinner with the loading text and reused;
        // every call shows that same instance. This method does not check inDangerZone.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(activity)
            progressDialog!!.setCancelable(false)
            progressDialog!!.setMessage(getString(R.string.loading))
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)

        }
        if (progressDialog != null) {
            progressDialog!!.show()
        }
    }

    override fun hideProgress() {
        // Dismisses only when the dialog is showing and the fragment is attached; otherwise the
        // unconditional dismiss in onDestroyView covers it.
        if (progressDialog != null && progressDialog!!.isShowing && !inDangerZone()) {
            progressDialog!!.dismiss()
        }
    }

    override fun showToast(message: String) {
        if (!inDangerZone()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun addFragment(baseFragment: BaseFragment, overrideIsFragmentOpen: Boolean) {
        if (!inDangerZone()) {
            // Replaces the current screen through NavigationHelper bound to the activity, passing
            // overrideIsFragmentOpen through.
            NavigationHelper.withFragment(activity).replace(baseFragment, overrideIsFragmentOpen)
        }
    }

    fun trackScreen(screenName: String) {
        // Throws if the application instance or its analytics manager is null.
        PTVTruckApplication.getInstance()!!.appComponent
            .analyticsManager()!!.sendScreenName(activity, screenName)
    }

    fun showCancelableDialog(title: String?, message: String, positiveText: String, negativeText: String?, positiveButtonListener: MaterialDialog.SingleButtonCallback?) {
        if (!inDangerZone()) {
            val baseActivity = baseActivity
            if (baseActivity != null) {
                // Forwards to the activity's showDialog with the positive listener as the only
                // callback supplied.
                baseActivity!!.showDialog(title, message, true, positiveText, null, negativeText, positiveButtonListener, null, null)
            }
        }
    }

    fun showOkMessageAndRemoveFragmentOnDismiss(message: String) {
        if (!inDangerZone()) {
            // Pressing OK dismisses the dialog and then pops this fragment.
            showMessage(null, message, MaterialDialog.SingleButtonCallback { dialog, which ->
                dialog.dismiss()
                removeFragment()
            })
        }
    }

    fun showSettingsMessage(title: String?, message: String) {
        // The positive button opens the privacy settings screen through addFragment.
        showCancelableDialog(title, message, getString(R.string.settings),
            getString(R.string.cancel), MaterialDialog.SingleButtonCallback { dialog, which -> addFragment(SettingsPrivacyFragment.newInstance(), false) })
    }

    /**
     * Shows a titleless dialog with yes and no texts; yesListener is attached to the yes button.
     */
    fun showYesNoMessage(message: String, yesListener: MaterialDialog.SingleButtonCallback?) {
        showCancelableDialog(null, message, getString(R.string.yes),
            getString(R.string.no), yesListener)
    }
}
