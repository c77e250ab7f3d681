/*
 * Hosts the main screen: a navigation drawer around a fragment area that NavigationHelper fills
 * with the map and other screens. As HomeMvp.View for HomePresenter, it turns the presenter's
 * decisions into fragment replacements, many posted to a Handler. Launch intents with an action go
 * to handleWidgetIntents, and intents without one go to the presenter as notification actions.
 * Drawer choices are queued in pendingRunnables and run after the drawer closes. Sticky EventBus
 * events for login, logout and language change rerun presenter.init or restart the activity.
 */
package co.taltevio.ptvtruck.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.EventBusClasses
import co.taltevio.ptvtruck.custom.LanguageHelper
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.custom.apprater.AppRater
import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.models.AvailableLanguages
import co.taltevio.ptvtruck.data.network.models.AppUpdateInfo
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.enums.NotificationAction
import co.taltevio.ptvtruck.enums.ReservationStatus
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.fragments.DrivingModeFragment
import co.taltevio.ptvtruck.fragments.FriendProfileFragment
import co.taltevio.ptvtruck.fragments.MyProfileFragment
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment
import co.taltevio.ptvtruck.helpers.KeyboardHelper
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.helpers.SpannableHelper
import co.taltevio.ptvtruck.interfaces.UserLoginListener
import co.taltevio.ptvtruck.menu.OnMenuItemSelected
import co.taltevio.ptvtruck.models.DrivingModeState
import co.taltevio.ptvtruck.models.Point
import co.taltevio.ptvtruck.receivers.FirebaseRegistrationService
import co.taltevio.ptvtruck.ui.addparking.AddParkingFragment
import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationFragment
import co.taltevio.ptvtruck.ui.eula.EulaFragment
import co.taltevio.ptvtruck.ui.favorites.FavoritesFragment
import co.taltevio.ptvtruck.ui.friends.AddFriendsFragment
import co.taltevio.ptvtruck.ui.friends.FriendListFragment
import co.taltevio.ptvtruck.ui.gdpr.PrivacyFragment
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment
import co.taltevio.ptvtruck.ui.notifications.NotificationsFragment
import co.taltevio.ptvtruck.ui.onboarding.OnboardingFragment
import co.taltevio.ptvtruck.ui.onboarding.TutorialLoginFragment
import co.taltevio.ptvtruck.ui.reservations.ReservationsWrapperFragment
import co.taltevio.ptvtruck.ui.scoreboard.ScoreboardWrapperFragment
import co.taltevio.ptvtruck.ui.settings.general.SettingsFragment
import co.taltevio.ptvtruck.ui.settings.language.LanguageFragment
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import co.taltevio.ptvtruck.ui.update.UpdateActivity
import co.taltevio.ptvtruck.utils.DrivingModeCache
import co.taltevio.ptvtruck.utils.GooglePlayServicesUtils
import co.taltevio.ptvtruck.utils.ImageUtils
import co.taltevio.ptvtruck.utils.IntentUtils
import co.taltevio.ptvtruck.utils.NotificationUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.selderex.connectionbuddy.ConnectionBuddy
import com.selderex.connectionbuddy.models.ConnectivityEvent
import com.selderex.connectionbuddy.models.ConnectivityState

import de.greenrobot.event.EventBus
import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import org.altbeacon.beacon.BeaconConsumer

import timber.log.Timber

private const val HELP_URL = "https://help.example"

class HomeActivity : BaseActivity(), HomeMvp.View, HomeMapFragment.OnNavigationButtonClickListener,
    DrivingModeFragment.OnDrivingModeChangedListener, NotificationUtils.OnNotificationListener,
    BeaconConsumer, LanguageFragment.LanguageChangedListener {

    /**
     * Drawer header, inflated lazily by initUi and kept across later initUi calls so the
     * NavigationView gets only one header.
     */
    private var headerView: View? = null
    /**
     * Rebuilt on every initUi so its login button follows the current login state; it also holds
     * the menu ad's seen state.
     */
    private var headerViewHolder: HeaderViewHolder? = null
    /**
     * Both listeners are assigned in initListeners. The item listener only queues work through
     * onMenuItemSelected, so while that is null a tap just toggles the drawer.
     */
    private var navigationItemSelectedListener: NavigationView.OnNavigationItemSelectedListener? = null
    private var onMenuItemSelected : OnMenuItemSelected? = null

    @Inject
    lateinit var presenter: HomeMvp.Presenter

    @Inject
    lateinit var languages: AvailableLanguages

    @Inject
    lateinit var iBeaconManager: IBeaconManager

    /**
     * Menu actions waiting for the drawer to close. The item listener fills this list, and
     * executePendingRunnables empties it from onDrawerClosed.
     */
    val pendingRunnables = ArrayList<Runnable>()

    override val contentViewResource: Int
        @LayoutRes
        get() = R.layout.activity_home

    /**
     * Evaluated on every read. It is true only when the visible main fragment is a BaseFragment
     * whose onBackPressedHook reports that it consumed the press.
     */
    private val currentFragmentOverridesBackPress: Boolean
        get() {
            val currentFragment = NavigationHelper.withFragment(this@HomeActivity).currentMainFragment
            return currentFragment is BaseFragment && currentFragment.onBackPressedHook()
        }

    //region Overrides
    override fun injectDependencies(appComponent: AppComponent) {
        // Builds the home subcomponent with this activity as HomeMvp.View, which fills presenter,
        // languages and iBeaconManager before they are used.
        appComponent.plus(HomeModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The current language is applied before anything else runs.
        LanguageHelper.applyCurrentLanguage(this)
        showUpdateIfNeeded()
        super.onCreate(savedInstanceState)
        // Sticky registration delivers an already posted login, logout or language event right
        // away, so it happens before presenter.init.
        EventBus.getDefault().registerSticky(this)
        presenter.init()

        // Only the launch intent is routed here; later intents arrive through onNewIntent.
        handleIntent(intent)
    }

    /**
     * A reused instance routes a new widget or notification intent the same way as at creation.
     * getIntent still returns the launch intent because setIntent is not called, so only
     * handleIntent sees the new one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Each start re-checks Play Services against the current stack depth and asks for new QR
     * reservations; onStop cancels whatever these start.
     */
    override fun onStart() {
        super.onStart()
        val backStackCount = NavigationHelper.withFragment(this@HomeActivity).backStackEntryCount
        presenter.checkForGooglePlayServices(backStackCount)
        presenter.getQrReservations()
    }

    override fun onStop() {
        super.onStop()
        // Drops the presenter's subscriptions and ad timers whenever the activity stops being
        // visible.
        presenter.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The badge is refreshed on each resume. The notification listener is held only while resumed
     * and is paired with the removal in onPause.
     */
    public override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
        presenter.initNotificationBadge()
        NotificationUtils.addOnNotificationListener(this)
    }

    public override fun onPause() {
        super.onPause()
        NotificationUtils.removeOnNotificationListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful result for request code 10101 reruns presenter.init to rebuild the home
        // flow; any other result only goes to the base class.
        if (requestCode == 10101
            && resultCode == Activity.RESULT_OK
        ) {
            presenter.init()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Checks run in order: an open drawer closes first, then the current fragment may consume the
     * press. With no back stack entries the activity finishes; with one, the stack returns to the
     * root; deeper stacks pop normally. For example, map then settings gives a count of 1, so back
     * goes straight to the root.
     */
    override fun onBackPressed() {
        val navigationHelper = NavigationHelper.withFragment(this@HomeActivity)
        val fragmentCount = navigationHelper.backStackEntryCount
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
        } else if (!currentFragmentOverridesBackPress) {
            when (fragmentCount) {
                0 -> NavigationHelper.withActivity(this@HomeActivity).finish()
                1 -> NavigationHelper.withFragment(this@HomeActivity).goToRoot()
                else -> super.onBackPressed()
            }
        }
    }
    
    override fun onBeaconServiceConnect() {
        // Ranging starts only once the beacon service has connected to this BeaconConsumer.
        iBeaconManager.startRanging()
    }

    /**
     * Keeps the drawer's checked item in step with the stack. The drawer is unlocked only at the
     * root (count 0), and any pushed screen locks it closed.
     */
    override fun onBackStackChanged() {
        super.onBackStackChanged()
        val navigationHelper = NavigationHelper.withFragment(this@HomeActivity)
        navigationHelper.checkCurrentMenuItem(findViewById<NavigationView>(R.id.navigationView))
        if (navigationHelper.backStackEntryCount == 0) {
            enableNavigationView()
        } else {
            disableNavigationView()
        }
    }

    override fun onConnectionChange(event: ConnectivityEvent) {
        super.onConnectionChange(event)
        // Reconnecting retries the QR reservation fetch that getQrReservations skips while
        // offline.
        if (event.state == ConnectivityState.CONNECTED) {
            presenter.getQrReservations()
        }
    }

    /**
     * Target of OPEN_HOME_SCREEN from the presenter's initFromNotification; on tablets it does
     * nothing.
     */
    override fun openMap() {
        if (!PTVTruckApplication.isTablet()) {
            // The root map that presenter.init has just committed must be in place, or the check in
            // replace misses it and a second map is stacked on it.
            supportFragmentManager.executePendingTransactions()
            NavigationHelper.withFragment(this@HomeActivity).replace(HomeMapFragment.newInstance(), false)
        }
    }
    //endregion

    private fun showUpdateIfNeeded() {
        // Only the four-argument newIntent sets EXTRA_APP_UPDATE_INFO. When it is present,
        // UpdateActivity is started on top, and this activity still completes its own setup.
        intent?.let {
            val updateInfo = it.getParcelableExtra<AppUpdateInfo>(EXTRA_APP_UPDATE_INFO)
            if (updateInfo != null) {
                startActivity(UpdateActivity.newIntent(this, updateInfo))
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        // Any non-null action is treated as a widget request, and unmatched actions are only
        // logged there. An intent without an action, including both newIntent forms, is read as a
        // notification action.
        if (intent.action != null) {
            handleWidgetIntents(intent)
        } else {
            initFromNotification(intent)
        }
    }

    private fun handleWidgetIntents(intent: Intent) {
        when (intent.action) {
            "co.taltevio.ptvtruck.widget.ACTION_PARKING_DETAILS" -> {
                // The stack is reset to the root before the details screen is added. The parking
                // id is read as an Int, defaults to -1 when absent, and is passed on as a string,
                // for example 42 becomes "42".
                val builder = NavigationHelper.withFragment(this)
                builder.goToRoot()
                builder.replace(
                    ParkingDetailsFragment.newInstance(
                        intent.getIntExtra(
                            "EXTRA_PARKING_ID", -1
                        ).toString()
                    ), true
                )
            }
            "co.taltevio.ptvtruck.widget.ACTION_OPEN_DRIVING_MODE" -> {
                openDrivingMode()
            }
            "co.taltevio.ptvtruck.widget.ACTION_START_DRIVING_MODE" -> initDrivingModeRequest()
            else -> Timber.e("Unknown widget action!")
        }
    }

    private fun initDrivingModeRequest() {
        // Always resets to the root first. When driving mode was canceled from the widget, the
        // stored state, start time and cached driving parameters are cleared before the location
        // screen opens.
        NavigationHelper.withFragment(this@HomeActivity).goToRoot()
        if (PreferenceHelper.driveModeCanceledFromWidget()) {
            PreferenceHelper.setDrivingModeState(DrivingModeState.CANCELED)
            PreferenceHelper.setDrivingStartedTime(0)
            DrivingModeCache.getInstance().clearDrivingModeParams()
        }
        NavigationHelper.withFragment(this@HomeActivity).replace(DrivingLocationFragment.newInstance(), false)
    }

    private fun initFromNotification(intent: Intent) {
        // A missing extra, or one that is not a NotificationAction, falls back to
        // OPEN_HOME_SCREEN; a missing friend id reads as 0.
        val serializedList = intent.getSerializableExtra(EXTRA_NOTIFICATION_ACTION) as? NotificationAction
        val list = serializedList ?: NotificationAction.OPEN_HOME_SCREEN
        presenter.initFromNotification(list, intent.getIntExtra(EXTRA_NOTIFICATION_FRIEND_ID, 0))
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.closeAdButton).setOnClickListener { hideMapAd() }

        // A tap is not handled right away. The item is queued, the drawer is toggled closed, and
        // onDrawerClosed runs the queue. Returning true shows the item as selected.
        navigationItemSelectedListener = NavigationView.OnNavigationItemSelectedListener {
            if (onMenuItemSelected != null) {
                pendingRunnables.add(Runnable { onMenuItemSelected?.onItemSelected(it) })
            }

            toggleNavigationDrawer()

            return@OnNavigationItemSelectedListener true
        }

        onMenuItemSelected = OnMenuItemSelected { onMenuItemSelected(it) }

        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            // The header is refreshed from CurrentUser on every opening, because login state can
            // change after initUi. The avatar reloads only for a non-blank URL. Inside run,
            // onDrawerOpened resolves to the header holder's method, which reports a pending menu
            // ad as seen; the presenter may also schedule a menu ad fetch.
            override fun onDrawerOpened(drawerView: View) {
                KeyboardHelper.hideKeyboard(drawerView)
                headerViewHolder?.run {
                    if (!CurrentUser.getInstance().isLoggedIn) {
                        findViewById<TextView>(R.id.email)?.gone()
                        findViewById<TextView>(R.id.username)?.text = getString(R.string.sign_in_or_register)
                        ImageUtils.loadImage(findViewById<CircleImageView>(R.id.profileImage), R.drawable.sign_in_image)
                    } else {
                        val user = CurrentUser.getInstance().user
                        user?.let { truckUser ->
                            findViewById<TextView>(R.id.email)?.visible()
                            findViewById<TextView>(R.id.username)?.text = truckUser.nickname
                            findViewById<TextView>(R.id.email)?.text = truckUser.email
                            if (!truckUser.avatarUrl.isNullOrBlank()) {
                                ImageUtils.loadImage(findViewById<CircleImageView>(R.id.profileImage), truckUser.avatarUrl)
                            }
                        }
                    }
                    presenter.onDrawerOpened()
                    onDrawerOpened()
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                // Queued menu actions run only once the drawer is fully closed.
                executePendingRunnables()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    private fun executePendingRunnables() {
        // Each runnable is posted rather than run directly, so it executes after this close
        // callback returns. The list is cleared right after posting, so each action runs once.
        val handler = Handler()
        if (pendingRunnables.size > 0) {
            for (runnable in pendingRunnables) {
                handler.post(runnable)
            }
            pendingRunnables.clear()
        }
    }

    /**
     * presenter.init calls this on start, on login and on logout. Crash reports are tagged with
     * the nickname, which is empty for guests, listeners are rebound, and the header holder is
     * rebuilt with isUserLoggedIn set to nickname.isNotEmpty().
     */
    override fun initUi(nickname: String) {
        FirebaseCrashlytics.getInstance().setUserId(nickname)
        initListeners()
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(
                R.layout.navigation_view_header, findViewById<NavigationView>(R.id.navigationView), false
            )
            findViewById<NavigationView>(R.id.navigationView).addHeaderView(headerView!!)
        }
        headerViewHolder = HeaderViewHolder(headerView!!,nickname.isNotEmpty())
        findViewById<NavigationView>(R.id.navigationView).apply {
            setNavigationItemSelectedListener(navigationItemSelectedListener)

            // Keep primary navigation view colored
            itemIconTintList = null
            if (isTablet()) {
                menu.findItem(R.id.menu_item_map).isVisible = false
            }
        }

        headerViewHolder?.run {
            setMenuItems(this)
        }
    }

    /**
     * Each sticky event is removed once handled so a later sticky registration does not deliver it
     * again. Login reruns init and then pulls the account's saved privacy settings.
     */
    fun onEventMainThread(userLoggedIn: EventBusClasses.UserLoggedIn) {
        EventBus.getDefault().removeStickyEvent(userLoggedIn)
        presenter.init()
        presenter.onUserLoggedIn()
    }

    fun onEventMainThread(userLoggedOut: EventBusClasses.UserLoggedOut) {
        EventBus.getDefault().removeStickyEvent(userLoggedOut)
        presenter.init()
    }

    /**
     * Restarts with the same intent so every screen is rebuilt in the new language.
     */
    fun onEventMainThread(languageChanged : EventBusClasses.LanguageChanged) {
        EventBus.getDefault().removeStickyEvent(languageChanged)
        val intent = intent
        finish()
        startActivity(intent)
    }

    /**
     * The map fragment calls these two hooks: showing the map starts both ad fetches, and leaving
     * it hides the map ad.
     */
    fun onMapFragmentShown() {
        presenter.startAds()
    }

    fun onMapFragmentGone() {
        hideMapAd()
    }

    override fun onDrivingModeStarted(route: List<Point>) {
        // The route is drawn only when the map_fragment slot holds a HomeMapFragment; otherwise
        // the call is ignored.
        val fragment = supportFragmentManager.findFragmentById(R.id.map_fragment)
        (fragment as? HomeMapFragment)?.drawRoute(route)
    }

    override fun onDrivingModeEnded() {
        val fragment = supportFragmentManager.findFragmentById(R.id.map_fragment)
        (fragment as? HomeMapFragment)?.removeRoute()
    }

    /**
     * The badge is a TextView inside the notifications item's action view. The count text is
     * always set, but the badge is visible only when show is true, which the presenter passes as
     * count > 0.
     */
    override fun showNotificationBadge(unreadNotificationCount: String, show: Boolean) {
        findViewById<NavigationView>(R.id.navigationView).menu.findItem(R.id.menu_item_notifications)
            .actionView
            .findViewById<TextView>(R.id.badge).run {
                this.text = unreadNotificationCount
                this.visibility = if (show) View.VISIBLE else View.GONE
            }
    }

    /**
     * Titles are set in code after the language is reapplied, so they follow the current locale;
     * add parking and add friends are painted in the accent color. Account-only items are hidden
     * for guests and shown for users, with reservations also gated on the app config. The header
     * gets the same guest and user content that onDrawerOpened sets.
     */
    private fun setMenuItems(headerViewHolder: HeaderViewHolder) {
        LanguageHelper.applyCurrentLanguage(this, languages.languages)
        val navigationView = findViewById<NavigationView>(R.id.navigationView)
        val menu = navigationView.menu
        menu.findItem(R.id.menu_item_map).also {
            it.title = getString(R.string.map)
        }
        menu.findItem(R.id.menu_item_add_parking).also {
            it.title = SpannableHelper.paintText(
                getString(R.string.add_parking),
                ContextCompat.getColor(this, R.color.color_accent)
            )
        }
        menu.findItem(R.id.menu_item_settings).also {
            it.title = getString(R.string.settings)
        }
        menu.findItem(R.id.menu_item_intro).also {
            it.title = getString(R.string.intro)
        }
        val miFavorites = menu.findItem(R.id.menu_item_favorites)
        val miFriends = menu.findItem(R.id.menu_item_friends)
        val miNotifications = menu.findItem(R.id.menu_item_notifications)
        val miScoreboard = menu.findItem(R.id.menu_item_scoreboard)
        val miReservations = menu.findItem(R.id.menu_item_reservations)
        val miAddFriends = menu.findItem(R.id.menu_item_add_friends)
        val miSignOut = menu.findItem(R.id.menu_item_sign_out)
        if (!CurrentUser.getInstance().isLoggedIn) {
            miFavorites.isVisible = false
            miFriends.isVisible = false
            miNotifications.isVisible = false
            miScoreboard.isVisible = false
            miReservations.isVisible = false
            miAddFriends.isVisible = false
            miSignOut.isVisible = false
            headerViewHolder.view.run {
                (findViewById<TextView>(R.id.email)).gone()
                (findViewById<TextView>(R.id.username)).text = getString(R.string.sign_in_or_register)
                ImageUtils.loadImage(findViewById<CircleImageView>(R.id.profileImage), R.drawable.sign_in_image)
            }
        } else {
            miFavorites.isVisible = true
            miFriends.isVisible = true
            miNotifications.isVisible = true
            miScoreboard.isVisible = true
            miReservations.isVisible = PTVTruckApplication.getAppConfig().hasReservations()
            miAddFriends.isVisible = true
            miSignOut.isVisible = true
            miFavorites.title = getString(R.string.favorites)
            miFriends.title = getString(R.string.friends)
            miNotifications.title = getString(R.string.notifications)
            miScoreboard.title = getString(R.string.scoreboard)
            miReservations.title = getString(R.string.reservations)
            miAddFriends.title = SpannableHelper.paintText(
                getString(R.string.add_friends),
                ContextCompat.getColor(this, R.color.color_accent)
            )
            miSignOut.title = getString(R.string.sign_out)
            val user = CurrentUser.getInstance().user
            headerViewHolder.view.run {
                (findViewById<TextView>(R.id.email)).visible()
                (findViewById<TextView>(R.id.username)).text = user?.nickname
                (findViewById<TextView>(R.id.email)).text = user?.email
                if (!user?.avatarUrl.isNullOrBlank()) {
                    ImageUtils.loadImage(findViewById<CircleImageView>(R.id.profileImage), user?.avatarUrl)
                }
            }
        }
    }

    /**
     * Scans every fragment attached to the support FragmentManager, not only the main one.
     */
    private fun isParkingDetailsShown(): Boolean {
        for (fragment in this@HomeActivity.supportFragmentManager.fragments) {
            if (fragment is ParkingDetailsFragment) {
                return true
            }
        }
        return false
    }

    /**
     * Resolves dynamic link data from the current intent. Success is ignored here and failures are
     * logged; both listeners are bound to this activity, so they are dropped when it stops.
     */
    override fun initFirebaseDynamicLinks(): Task<PendingDynamicLinkData> {
        return FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) {
            }
            .addOnFailureListener(this) { e: Exception -> Timber.e(e) }
    }

    override fun initAppRater() {
        AppRater.appLaunched(this@HomeActivity)
    }

    override fun openHomeMapIfNeeded() {
        // Replaces with the map as the root fragment only when there is none yet, shown or under
        // other screens, so repeated calls (as on login) don't stack copies.
        if (supportFragmentManager.findFragmentByTag("fragmentTypeRoot") == null) {
            // Tablets get menu item id -1 because their map item is hidden in initUi.
            NavigationHelper.withFragment(this@HomeActivity).setFragmentType("fragmentTypeRoot")
                .setMenuItemId(if (isTablet()) -1 else R.id.menu_item_map)
                .replace(HomeMapFragment.newInstance(), false)
        }
    }

    override fun openOnboarding() {
        // Posting defers the replace until the current message finishes, so during init it runs
        // after the map has been committed directly.
        Handler().post {
            NavigationHelper.withFragment(this@HomeActivity).replace(
                OnboardingFragment.newInstance(true), false
            )
        }
    }

    override fun openApprovedReservations() {
        NavigationHelper.withFragment(this@HomeActivity).replace(
            ReservationsWrapperFragment.newInstance(ReservationStatus.APPROVED), false
        )
    }

    /**
     * The request is dropped unless a destination has been entered.
     */
    override fun openDrivingMode() {
        if (PreferenceHelper.hasDestinationInput()) {
            NavigationHelper.withFragment(this@HomeActivity).replace(
                DrivingModeFragment.newInstance(), false
            )
        }
    }

    override fun stopDrivingMode() {
        // Skipped while finishing or when no destination is set. If driving mode is already the
        // main screen, the user is asked to confirm ending it; otherwise driving mode is opened
        // with newInstance(true).
        if (!isFinishing && PreferenceHelper.hasDestinationInput()) {
            val currentMainFragment = NavigationHelper.withFragment(this@HomeActivity).currentMainFragment

            if (currentMainFragment is DrivingModeFragment) {
                currentMainFragment.showConfirmDrivingModeFinishDialog()
            } else {
                NavigationHelper.withFragment(this@HomeActivity).replace(
                    DrivingModeFragment.newInstance(true), false
                )
            }
        }
    }

    override fun openNotifications() {
        NavigationHelper.withFragment(this@HomeActivity).replace(NotificationsFragment.newInstance(), false)
    }

    override fun openFriendProfile(friendId: Int) {
        NavigationHelper.withFragment(this).replace(FriendProfileFragment.newInstance(friendId), false)
    }

    override fun openLanguageSelector() {
        Handler().post {
            // Passing this activity as the LanguageChangedListener brings the choice back to
            // onLanguageChanged.
            NavigationHelper.withFragment(this@HomeActivity).replace(LanguageFragment.newInstance(true, this@HomeActivity), false)
        }
    }

    override fun onLanguageChanged() {
        // Marking the language as chosen stops showLanguageSelectorIfNeeded from asking again and
        // lets showOnboardingIfNeeded succeed on later starts; onboarding is also opened right
        // away here.
        PreferenceHelper.saveBooleanToPreferences(true, "isLanguageSelected")
        openOnboarding()
    }

    override fun disableNavigationView() {
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun enableNavigationView() {
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun onNavigationButtonClick() {
        toggleNavigationDrawer()
    }

    override fun onNewNotification(stackedNotificationCount: Int) {
        // Any new notification recomputes the badge from NotificationUtils; the stacked count is
        // not used.
        presenter.initNotificationBadge()
    }

    override fun connectToFirebase() {
        // Push registration starts only when Play Services are available. The presenter calls this
        // when a user exists and the deviceRegistered flag is false.
        if (GooglePlayServicesUtils.getInstance().hasPlayServices()) {
            FirebaseRegistrationService.start(this)
        }
    }

    override fun openPrivacyScreen() {
        Handler().post { NavigationHelper.withFragment(this@HomeActivity).replace(PrivacyFragment.newInstance(), false) }
    }

    override fun openEula() {
        Handler().post {
            NavigationHelper.withFragment(this@HomeActivity).replace(
                EulaFragment.newInstance(null), false
            )
        }
    }

    override fun showLogoutMessage() {
        // The privacy screen reopens only when the dialog's button is pressed.
        showMessage(getString(R.string.logout_successful), MaterialDialog.SingleButtonCallback { _, _ ->
            openPrivacyScreen()
        })
    }

    private fun logout() {
        presenter.onSignOutClicked()
    }

    override fun openTutorialLoginPage() {
        Handler().post {
            NavigationHelper.withFragment(this@HomeActivity).replace(
                TutorialLoginFragment.newInstance(), false
            )
        }
    }

    /**
     * Runs from pendingRunnables after the drawer closes. Map resets to the root and returns. Add
     * parking needs a network connection and a login, and sends guests to login with
     * ADD_NEW_PARKING. Sign out leaves fragmentToDisplay null, so nothing is replaced. Other items
     * open their screen tagged as a drawer fragment, carrying the item id.
     */
    private fun onMenuItemSelected(item: MenuItem) {
        var fragmentToDisplay: BaseFragment? = null

        when (item.itemId) {
            R.id.menu_item_map -> {
                NavigationHelper.withFragment(this@HomeActivity).goToRoot()
                return
            }
            R.id.menu_item_add_parking -> {
                if (!ConnectionBuddy.getInstance().hasNetworkConnection()) {
                    showMessage(getString(R.string.no_internet))
                    return
                } else {
                    if (CurrentUser.getInstance().isLoggedIn) {
                        fragmentToDisplay = AddParkingFragment.newInstance()
                    } else {
                        NavigationHelper.withFragment(this@HomeActivity).replace(
                            LoginChooserFragment.newInstance(UserLoginListener.LoginAction.ADD_NEW_PARKING), false
                        )
                        return
                    }
                }

            }
            R.id.menu_item_settings -> fragmentToDisplay = SettingsFragment.newInstance()
            R.id.menu_item_intro -> fragmentToDisplay = OnboardingFragment.newInstance(false)
            R.id.menu_item_notifications -> fragmentToDisplay = NotificationsFragment.newInstance()
            R.id.menu_item_friends -> fragmentToDisplay = FriendListFragment.newInstance()
            R.id.menu_item_add_friends -> fragmentToDisplay = AddFriendsFragment.newInstance()
            R.id.menu_item_favorites -> fragmentToDisplay = FavoritesFragment.newInstance()
            R.id.menu_item_scoreboard -> fragmentToDisplay = ScoreboardWrapperFragment.newInstance()
            R.id.menu_item_reservations -> fragmentToDisplay = ReservationsWrapperFragment.newInstance()
            R.id.menu_item_sign_out -> logout()
            else -> Timber.e("Unknown menu item!")
        }

        fragmentToDisplay?.let {
            NavigationHelper
                .withFragment(this@HomeActivity)
                .setFragmentType("fragmentTypeInNavigationView")
                .setMenuItemId(item.itemId)
                .replace(it, false)
        }
    }

    override fun setMapAdvertisement(imageUrl: String, linkUrl: String, adId: Int) {
        val currentFragment = NavigationHelper.withFragment(this).currentMainFragment
        // && binds before ||, so tablets always show the ad, while phones show it only when the
        // map is the main fragment and no parking details are open. When the condition fails, the
        // ad is dropped and no seen event is sent.
        if (currentFragment is HomeMapFragment && !isParkingDetailsShown() || isTablet()) {
            findViewById<View>(R.id.advertisementContainer).visible()
            // The seen event is reported as soon as the ad is shown. A click reports AD_CLICKED
            // and opens the link only when it is non-empty.
            presenter.sendAdSeenEvent(adId)
            // home map
            ImageUtils.loadImage(findViewById<ImageView>(R.id.advertisementMapImage), imageUrl)
            findViewById<ImageView>(R.id.advertisementMapImage).setOnClickListener {
                presenter.sendAdClickEven(adId)
                if (linkUrl.isNotEmpty()) {
                    IntentUtils.openExternalUrl(this, linkUrl)
                }
            }
        }
    }

    override fun setMenuAdvertisement(imageUrl: String, linkUrl: String, adId: Int) {
        // Ignored while the header holder is still null, that is, before the first initUi.
        headerViewHolder?.setAdvertisement(imageUrl, linkUrl, adId)
    }

    override fun hideMapAd() {
        // Whether the user or the presenter's two-minute timer hides it, the presenter then starts
        // the cooldown before the next map ad.
        findViewById<View>(R.id.advertisementContainer).gone()
        presenter.onMapAdDismissed()
    }

    override fun setTrackingLocationEnabled(enabled: Boolean) {
        // true starts the app-wide location manager; false stops it and posts
        // LocationConnectionListener(true).
        if (enabled) {
            PTVTruckApplication.getInstance().locationManager.onStart()
        } else {
            PTVTruckApplication.getInstance().locationManager.onStop()
            EventBus.getDefault().post(EventBusClasses.LocationConnectionListener(true))
        }
    }

    /* Helpers */

    internal fun toggleNavigationDrawer() {
        // Only opening is tracked, as the "Menu" screen. Nothing happens when the layout is not
        // found.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                trackScreen("Menu")
                drawerLayout.openDrawer(GravityCompat.START)
            }
        }
    }

    /**
     * Owns the header's login button and the menu ad state. isUserLoggedIn is fixed at
     * construction, so initUi must rebuild the holder after login or logout for the button to
     * switch between the profile and login screens.
     */
    inner class HeaderViewHolder(val view: View, val isUserLoggedIn : Boolean) {
        private var adId = 0
        /**
         * Starts true so no seen event fires before any ad has been set.
         */
        private var isAdSeen = true

        init {
            view.findViewById<LinearLayout>(R.id.loginButton).setOnClickListener {
                toggleNavigationDrawer()
                if (isUserLoggedIn) {
                    NavigationHelper.withFragment(this@HomeActivity).replace(MyProfileFragment.newInstance(), false)
                } else {
                    NavigationHelper.withFragment(this@HomeActivity).replace(
                        LoginChooserFragment.newInstance(UserLoginListener.LoginAction.DEFAULT), false
                    )
                }
            }
        }

        /**
         * Reports AD_SHOWN at most once per ad, because only setAdvertisement resets the flag.
         */
        fun onDrawerOpened() {
            if (!isAdSeen) {
                isAdSeen = true
                presenter.sendAdSeenEvent(adId)
            }
        }

        /**
         * If the drawer is already open when the ad arrives, the ad counts as seen at once;
         * otherwise it counts on the next opening. A click reports AD_CLICKED and opens the link
         * when one is given.
         */
        fun setAdvertisement(imageUrl: String, linkUrl: String?, adId: Int) {
            isAdSeen = false
            this.adId = adId
            if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START)) {
                onDrawerOpened()
            }
            val advertisementMenuImage = view.findViewById<ImageView>(R.id.advertisementMenuImage)
            advertisementMenuImage.visible()
            ImageUtils.loadImage(advertisementMenuImage, imageUrl)
            advertisementMenuImage.setOnClickListener {
                presenter.sendAdClickEven(adId)
                linkUrl?.let {
                    IntentUtils.openExternalUrl(this@HomeActivity, linkUrl)
                }
            }
        }
    }

    companion object {

        /**
         * Public, unlike the other extra keys.
         */
        const val EXTRA_NOTIFICATION_ACTION = "EXTRA_NOTIFICATION_ACTION"
        private const val EXTRA_NOTIFICATION_FRIEND_ID = "EXTRA_NOTIFICATION_FRIEND_ID"
        private const val EXTRA_APP_UPDATE_INFO = "EXTRA_APP_UPDATE_INFO"

        /**
         * This form also carries update info for showUpdateIfNeeded. A null notificationAction
         * becomes OPEN_HOME_SCREEN in initFromNotification.
         */
        fun newIntent(
            context: Context, appUpdateInfo: AppUpdateInfo?, friendId: Int,
            notificationAction: NotificationAction?
        ): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                putExtra(EXTRA_APP_UPDATE_INFO, appUpdateInfo)
                putExtra(EXTRA_NOTIFICATION_ACTION, notificationAction)
                putExtra(EXTRA_NOTIFICATION_FRIEND_ID, friendId)
            }
        }

        /**
         * Same as the form above but without update info, so no UpdateActivity is started.
         */
        fun newIntent(context: Context, friendId: Int, notificationAction: NotificationAction?): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                putExtra(EXTRA_NOTIFICATION_ACTION, notificationAction)
                putExtra(EXTRA_NOTIFICATION_FRIEND_ID, friendId)
            }
        }
    }
}
