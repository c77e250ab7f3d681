/*
 * Decides what the home screen shows and runs its background work. init is called on create, login
 * and logout: it sets up the map and, based on preference flags, brings up privacy, onboarding,
 * EULA, tutorial login and language screens. Network calls run on the IO scheduler through
 * interactors and are observed on the main thread, sharing one CompositeDisposable. Two Handlers
 * time the ads: the menu ad is refetched a minute after the drawer opens, and a map ad is hidden
 * after two minutes, with a one-minute cooldown before the next. cancel clears all of it.
 */
package co.taltevio.ptvtruck.ui.home

import android.os.Handler
import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManager
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsGdprManager
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.models.Language
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.network.models.Advertisement
import co.taltevio.ptvtruck.data.network.models.AdvertisementActionType
import co.taltevio.ptvtruck.data.network.models.AdvertisementImageAspect
import co.taltevio.ptvtruck.data.network.models.AdvertisementRequest
import co.taltevio.ptvtruck.data.network.models.ReservationsRequestWrapper
import co.taltevio.ptvtruck.data.network.models.ReservationsResponseWrapper
import co.taltevio.ptvtruck.data.network.models.TermsOfServiceResponse
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettingsResponse
import co.taltevio.ptvtruck.data.rx.ErrorHandlingCompletableObserver
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.database.DatabaseHelper
import co.taltevio.ptvtruck.enums.NotificationAction
import co.taltevio.ptvtruck.interfaces.ReservationsDatabaseListener
import co.taltevio.ptvtruck.models.retrofit.body.DeviceRequestBody
import co.taltevio.ptvtruck.models.retrofit.body.DeviceTokenType
import co.taltevio.ptvtruck.utils.GooglePlayServicesUtils
import co.taltevio.ptvtruck.utils.NotificationUtils
import com.selderex.connectionbuddy.ConnectionBuddy
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val MILLIS_IN_SECOND = 1000L
/**
 * Delay between a drawer opening and the next menu ad fetch.
 */
val MENU_AD_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(1L)
/**
 * How long a shown map ad stays before the timer hides it.
 */
val MAP_AD_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(2L)
/**
 * Wait after a map ad is hidden before the next one is requested.
 */
val MAP_AD_COOLDOWN_MILLIS = TimeUnit.MINUTES.toMillis(1L)

class HomePresenter @Inject constructor(
    private val view: HomeMvp.View,
    private val removeDeviceInteractor: Interactors.RemoveDeviceInteractor,
    private val getUserPrivacySettingsInteractor: Interactors.GetUserPrivacySettingsInteractor,
    private val nextAdvertisementInteractor: Interactors.NextAdvertisementInteractor,
    private val reportActionAdvertisementInteractor: Interactors.ReportActionAdvertisementInteractor,
    private val getTermsOfServiceInteractor: Interactors.GetTermsOfServiceInteractor,
    private val reservationsInteractor: Interactors.ReservationsInteractor,
    private val rxSchedulers: RxSchedulers,
    private val analyticsManager: AnalyticsManager,
    private val analyticsGdprManager: AnalyticsGdprManager,
    private val privacyDataManager: PrivacyDataManager,
    private val preferencesStore: PreferencesStore
) : HomeMvp.Presenter {

    private val compositeDisposable = CompositeDisposable()
    // Each ad slot has its own Handler, so clearing one slot never cancels the other's timers.
    // Both use the looper of the thread that builds the presenter.
    private val advertisementMenuHandler = Handler()
    private val advertisementMapHandler = Handler()

    // After reservations are written, the current time in seconds becomes the next since value for
    // getQrReservations; for example, 12345 ms is stored as 12.
    private val reservationsDatabaseListener = object : ReservationsDatabaseListener {

        override fun onReservationsSaved() {
            preferencesStore.saveLastQrReservationTimestamp(System.currentTimeMillis() / 1000)
        }
    }

    // The map is committed directly; the privacy, onboarding, EULA, tutorial and language screens
    // that the view posts run after it, in the order they were called here.
    override fun init() {
        with(view) {
            initAppRater()
            openHomeMapIfNeeded()
            if (!PreferenceHelper.isPrivacyFlowPassed()) {
                openPrivacyScreen()
            }

            showOnboardingIfNeeded()
            checkIfUserIsRegisteredToFirebase()
            initUi(CurrentUser.getInstance().user?.nickname.orEmpty())
            getQrReservations()

            // The EULA is considered only once the isFirstTime preference reads false; when it is
            // missing, the default of true skips the check.
            if (!PreferenceHelper.getBooleanFromPreferences("isFirstTime", true)) {
                showEulaIfNeeded()
            }

            showTutorialLoginIfNeeded()
            showLanguageSelectorIfNeeded()
            initFirebaseDynamicLinks()
        }
    }

    // Unlike the privacy screen's version, incomplete settings open the privacy screen, while
    // complete ones are applied without leaving home. doAfterTerminate hides progress after either
    // success or error.
    override fun onUserLoggedIn() {
        view.showProgress()
        getUserPrivacySettingsInteractor.execute()
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .doAfterTerminate { view.hideProgress() }
            .subscribe(object :
                ErrorHandlingSingleObserver<UserPrivacySettingsResponse>(compositeDisposable, view) {

                override fun onSuccess(userPrivacySettingsResponse: UserPrivacySettingsResponse) {
                    val userPrivacySettings = userPrivacySettingsResponse.response
                    if (!userPrivacySettings.isAllPrivacyDataSet()) {
                        view.openPrivacyScreen()
                    } else {
                        PreferenceHelper.setPrivacyFlowPassed(true)
                        PreferenceHelper.saveUserPrivacySettings(userPrivacySettings)
                        analyticsGdprManager.setAnalyticsEnabled(
                            userPrivacySettings.improvingUserExperience ?: false
                        )
                        view.setTrackingLocationEnabled(
                            userPrivacySettings.myLocation ?: false
                        )
                    }
                }
            })
    }

    override fun initNotificationBadge() {
        // For example, 3 unread gives a visible "3", while 0 sets "0" but keeps the badge hidden.
        val notificationCount = NotificationUtils.indicatedNotificationCount
        view.showNotificationBadge(notificationCount.toString(), notificationCount > 0)
    }

    override fun checkForGooglePlayServices(backstackEntryCount: Int) {
        // Acts only at the root, where missing Play Services lock the drawer closed. With screens
        // stacked, onBackStackChanged controls the lock instead.
        if (backstackEntryCount == 0) {
            if (GooglePlayServicesUtils.getInstance().hasPlayServices()) {
                view.enableNavigationView()
            } else {
                view.disableNavigationView()
            }
        }
    }

    override fun sendAdClickEven(adId: Int) {
        sendAdEvent(AdvertisementActionType.AD_CLICKED, adId)
    }

    override fun sendAdSeenEvent(adId: Int) {
        sendAdEvent(AdvertisementActionType.AD_SHOWN, adId)
    }

    // The map fragment calls this when it appears. Both ad slots are fetched now, and each fetch
    // first clears its own pending timers.
    override fun startAds() {
        getNextMenuAd()
        getNextMapAd()
    }

    // Also drops a pending map ad hide, the cooldown refetch and the delayed menu fetch.
    override fun cancel() {
        compositeDisposable.clear()
        advertisementMenuHandler.removeCallbacksAndMessages(null)
        advertisementMapHandler.removeCallbacksAndMessages(null)
    }

    override fun onMapAdDismissed() {
        // The pending hide timer is cleared before the next map ad is scheduled after the
        // cooldown. For example, an ad closed at time t is followed by a request at t plus one
        // minute.
        advertisementMapHandler.removeCallbacksAndMessages(null)

        advertisementMapHandler.postDelayed({
            getNextMapAd()
        }, MAP_AD_COOLDOWN_MILLIS)
    }

    override fun onDrawerOpened() {
        // Message 0 marks a pending menu ad request so it is scheduled only once
        if (!advertisementMenuHandler.hasMessages(0)) {
            // The delayed fetch runs getNextMenuAd, which clears this handler before requesting.
            advertisementMenuHandler.postDelayed({
                getNextMenuAd()
            }, MENU_AD_DELAY_MILLIS)

            advertisementMenuHandler.sendEmptyMessage(0)
        }
    }

    override fun initFromNotification(notificationAction: NotificationAction, friendId: Int) {
        // Maps each notification action to a screen. Approved reservations open only for a
        // logged-in user; otherwise nothing happens.
        when (notificationAction) {
            NotificationAction.OPEN_HOME_SCREEN -> view.openMap()
            NotificationAction.OPEN_FRIEND_PROFILE -> view.openFriendProfile(friendId)
            NotificationAction.OPEN_NOTIFICATIONS -> view.openNotifications()
            NotificationAction.OPEN_DRIVING_MODE -> view.openDrivingMode()
            NotificationAction.STOP_DRIVING_MODE -> view.stopDrivingMode()
            NotificationAction.OPEN_APPROVED_RESERVATIONS -> {
                if (CurrentUser.getInstance().isLoggedIn) {
                    view.openApprovedReservations()
                }
            }
        }
    }

    // The analytics event is sent and the device token removal starts; the local logout happens
    // only when that removal completes.
    override fun onSignOutClicked() {
        view.showProgress()
        analyticsManager.sendEvent("Log Out")
        removeDeviceFromAPI()
    }

    override fun getQrReservations() {
        // Skipped for guests and while offline.
        if (!CurrentUser.getInstance().isLoggedIn || !ConnectionBuddy.getInstance()
                .hasNetworkConnection()
        ) {
            return
        }

        val presentedAt = preferencesStore.getLastQrReservationTimestamp()
        // A stored value of 0 means no earlier save, so all active QR reservations are requested.
        // Otherwise only QR reservations since the stored seconds are asked for; for example, 1234
        // gives since "1234" with isActive null.
        val requestWrapper = if (presentedAt == 0L) {
            ReservationsRequestWrapper(
                since = null,
                isActive = "active",
                qrCode = "qr_code"
            )
        } else {
            ReservationsRequestWrapper(
                since = presentedAt.toString(),
                isActive = null,
                qrCode = "qr_code"
            )
        }

        reservationsInteractor.execute(requestWrapper)
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object :
                ErrorHandlingSingleObserver<ReservationsResponseWrapper>(compositeDisposable, view) {
                override fun onSuccess(reservationsResponseWrapper: ReservationsResponseWrapper) {
                    val reservations = reservationsResponseWrapper.reservations
                    // An empty result saves nothing and leaves the timestamp unchanged, so the
                    // next call sends the same since value.
                    if (reservations.isEmpty()) {
                        return
                    }

                    DatabaseHelper.updateReservations(reservations, reservationsDatabaseListener)
                }
            })
    }

    private fun checkIfUserIsRegisteredToFirebase() {
        val deviceRegistered = PreferenceHelper.getBooleanFromPreferences("deviceRegistered", false)
        // Push registration is requested only when a user object exists and the device is not yet
        // flagged as registered.
        if (CurrentUser.getInstance().user != null && !deviceRegistered) {
            view.connectToFirebase()
        }
    }

    private fun removeDeviceFromAPI() {
        // The stored Firebase token is sent for removal. Only on completion is the user logged out
        // and told. A server error just hides progress and logs it, and the user stays logged in.
        removeDeviceInteractor
            .execute(DeviceRequestBody(preferencesStore.getFirebaseToken(), DeviceTokenType.FIREBASE))
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object :
                ErrorHandlingCompletableObserver(compositeDisposable, view) {
                override fun onComplete() {
                    view.apply {
                        hideProgress()
                        logoutUser()
                        showLogoutMessage()
                    }
                }

                override fun onServerError(error: String?) {
                    view.hideProgress()
                    Timber.e(error)
                }
            })
    }

    private fun getNextMenuAd() {
        // Clearing first drops any scheduled menu fetch and the marker message. The 21:9 aspect is
        // requested and only the first image is used, so an ad without images changes nothing. The
        // onError override only logs.
        advertisementMenuHandler.removeCallbacksAndMessages(null)
        nextAdvertisementInteractor.execute(AdvertisementImageAspect.ASPECT_21_9)
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<Advertisement>(compositeDisposable, view) {
                override fun onSuccess(advertisement: Advertisement) {
                    val images = advertisement.images

                    if (!images.isNullOrEmpty()) {
                        view.setMenuAdvertisement(
                            images.elementAt(0).uri,
                            advertisement.link.orEmpty(),
                            advertisement.id
                        )
                    }
                }

                override fun onError(t: Throwable) {
                    Timber.e(t)
                }
            })
    }

    private fun getNextMapAd() {
        // Works like the menu fetch but with the 32:9 aspect and a hide timer. Two minutes after
        // the view gets the ad, hideMapAd runs, and its onMapAdDismissed asks for the next ad a
        // minute later, making a cycle of about three minutes plus request time. The timer is set
        // even when the view declines to show the ad.
        advertisementMapHandler.removeCallbacksAndMessages(null)
        nextAdvertisementInteractor.execute(AdvertisementImageAspect.ASPECT_32_9)
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<Advertisement>(compositeDisposable, view) {
                override fun onSuccess(advertisement: Advertisement) {
                    val images = advertisement.images
                    if (!images.isNullOrEmpty()) {
                        view.setMapAdvertisement(
                            images.elementAt(0).uri,
                            advertisement.link.orEmpty(),
                            advertisement.id
                        )

                        advertisementMapHandler.postDelayed({
                            view.hideMapAd()
                        }, MAP_AD_DURATION_MILLIS)
                    }
                }

                override fun onError(t: Throwable) {
                    Timber.e(t)
                }
            })
    }

    private fun sendAdEvent(type: AdvertisementActionType, adId: Int) {
        // Reports the action with the user id and location from PrivacyDataManager; failures are
        // only logged.
        reportActionAdvertisementInteractor
            .execute(
                AdvertisementRequest(
                    id = adId,
                    actionType = type,
                    userId = privacyDataManager.getUserId(),
                    location = privacyDataManager.getUserLocation(),
                )
            )
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : ErrorHandlingCompletableObserver(compositeDisposable, view) {
                override fun onError(e: Throwable) {
                    Timber.e(e)
                }
            })
    }

    private fun showEulaIfNeeded() {
        // Two separate flags each default to true, so the EULA opens unless both have been set
        // false. Only then is the server asked whether the latest terms were accepted.
        val showEula39Version =
            PreferenceHelper.getBooleanFromPreferences("SHOW_EULA", true)
        val showEula383Version =
            PreferenceHelper.getBooleanFromPreferences("SHOW_EULA_383", true)

        if (showEula39Version || showEula383Version) {
            view.openEula()
        } else {
            checkForEula()
        }
    }

    private fun checkForEula() {
        // The EULA opens only when the server says the latest terms are not accepted; errors are
        // only logged.
        getTermsOfServiceInteractor.execute()
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<TermsOfServiceResponse>(compositeDisposable, view) {
                override fun onSuccess(termsOfServiceResponse: TermsOfServiceResponse) {
                    val userAcceptedToS = termsOfServiceResponse.response.userAcceptedLatestTos
                    if (!userAcceptedToS) {
                        view.openEula()
                    }
                }

                override fun onError(t: Throwable) {
                    Timber.e("Error checking for EULA")
                }
            })
    }

    private fun showOnboardingIfNeeded() {
        // Onboarding needs both a first run and a chosen language. On a first run without a
        // language, onLanguageChanged opens onboarding after the choice instead.
        val isFirstTime = PreferenceHelper.getBooleanFromPreferences("isFirstTime", true)
        val isLanguageSelected =
            PreferenceHelper.getBooleanFromPreferences("isLanguageSelected", false)
        if (isFirstTime && isLanguageSelected) {
            view.openOnboarding()
        }
    }

    private fun showTutorialLoginIfNeeded() {
        // Fires only when the count is exactly 30. The count is reset either way, and only guests
        // get the tutorial login page.
        if (PreferenceHelper.getUsagesCount() == 30) {
            PreferenceHelper.resetUsagesCount()
            if (!CurrentUser.getInstance().isLoggedIn) {
                view.openTutorialLoginPage()
            }
        }
    }

    private fun showLanguageSelectorIfNeeded() {
        // Skipped once a language is marked as chosen. A stored language1 whose stringLanguage
        // does not start with "en" counts as a choice and is marked; a missing value or an English
        // one opens the selector. For example, "de" is marked, while "en" asks.
        val isLanguageSelected =
            PreferenceHelper.getBooleanFromPreferences("isLanguageSelected", false)

        if (!isLanguageSelected) {
            val language1 = PreferenceHelper.getStringFromPreferences(
                "language1",
                null
            )

            val language: Language = Language.fromJson(language1)
            if (language1 != null && !language.stringLanguage.startsWith("en")) {
                PreferenceHelper.saveBooleanToPreferences(
                    true,
                    "isLanguageSelected"
                )
            } else {
                view.openLanguageSelector()
            }
        }
    }
}
