/*
 * Contract between the home screen and its presenter. View lists the calls the presenter makes:
 * opening each flow or screen, locking the drawer, showing the badge and ads, toggling location
 * tracking and setting up the user. Presenter lists the events the activity forwards from its
 * lifecycle, drawer, menu and intents. Ad ids travel both ways: setMapAdvertisement and
 * setMenuAdvertisement hand an id to the view, and the view reports it back through
 * sendAdSeenEvent and sendAdClickEven.
 */
package co.taltevio.ptvtruck.ui.home

import co.taltevio.ptvtruck.enums.NotificationAction
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

interface HomeMvp {
    interface View : BaseView {
        fun initUi(nickname: String)
        /**
         * shouldShow decides visibility; the count text is set either way.
         */
        fun showNotificationBadge(unreadNotificationCount: String, shouldShow: Boolean)
        fun showLogoutMessage()
        fun disableNavigationView()
        fun enableNavigationView()
        fun setMapAdvertisement(imageUrl: String, linkUrl: String, adId: Int)
        fun setMenuAdvertisement(imageUrl: String, linkUrl: String, adId: Int)
        fun hideMapAd()
        fun openDrivingMode()
        fun stopDrivingMode()
        fun openOnboarding()
        fun setTrackingLocationEnabled(trackingLocationEnabled: Boolean)
        fun openNotifications()
        fun openPrivacyScreen()
        fun openEula()
        /**
         * Returns the Task so callers can attach their own listeners.
         */
        fun initFirebaseDynamicLinks(): Task<PendingDynamicLinkData>
        fun logoutUser()
        fun openHomeMapIfNeeded()
        fun openApprovedReservations()
        fun connectToFirebase()
        fun initAppRater()
        fun openLanguageSelector()
        fun openMap()
        fun openTutorialLoginPage()
        fun openFriendProfile(driverId: Int)
    }

    interface Presenter : BasePresenter {
        fun init()
        fun onSignOutClicked()
        fun onDrawerOpened()
        fun onUserLoggedIn()
        fun initNotificationBadge()
        fun checkForGooglePlayServices(backstackEntryCount: Int)
        fun initFromNotification(action: NotificationAction, friendId: Int)
        fun startAds()
        fun onMapAdDismissed()
        fun getQrReservations()
        fun sendAdClickEven(adId: Int)
        fun sendAdSeenEvent(adId: Int)
    }
}
