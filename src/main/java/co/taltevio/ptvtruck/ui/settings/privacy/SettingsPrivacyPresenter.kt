/*
 * Drives the privacy settings screen, keeping lastFetchedUserPrivacySettings as the last confirmed
 * settings. For a logged-in user they come from the server, and otherwise from local preferences.
 * Switch changes arrive as an observable. Each new value is sent to the server first when logged
 * in, or applied directly when not, and the switches are reverted if the server rejects it.
 * Applying settings saves them, toggles GDPR analytics and location tracking, and stops a running
 * driving mode when location is off. Account deletion first removes the Firebase device token,
 * then deletes the account. cancel disposes every pending subscription.
 */
package co.taltevio.ptvtruck.ui.settings.privacy

import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsGdprManager
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.drivingmode.DrivingModeManager
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettings
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettingsParams
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettingsResponse
import co.taltevio.ptvtruck.data.rx.ErrorHandlingCompletableObserver
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.interfaces.RouteChangeListeners
import co.taltevio.ptvtruck.models.DrivingModeState
import co.taltevio.ptvtruck.models.Message
import co.taltevio.ptvtruck.models.retrofit.body.DeviceRequestBody
import co.taltevio.ptvtruck.models.retrofit.body.DeviceTokenType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Switch changes less than 100 ms apart collapse into the last one.
 */
private const val DEBOUNCE_DELAY_MILLIS = 100L

class SettingsPrivacyPresenter @Inject constructor(
    internal val view: SettingsPrivacyMvp.View,
    private val getUserPrivacySettingsInteractor: Interactors.GetUserPrivacySettingsInteractor,
    private val updateUserPrivacySettingsInteractor: Interactors.UpdateUserPrivacySettingsInteractor,
    private val retrieveAllDataInteractor: Interactors.RetrieveAllDataInteractor,
    private val deleteUserAccountInteractor: Interactors.DeleteUserAccountInteractor,
    private val removeDeviceInteractor: Interactors.RemoveDeviceInteractor,
    private val analyticsGdprManager: AnalyticsGdprManager,
    private val analyticsManager: AnalyticsManager,
    private val rxSchedulers: RxSchedulers,
    private val preferencesStore: PreferencesStore
) : SettingsPrivacyMvp.Presenter {

    /**
     * Set by init and by each accepted update. Switch changes are compared against it and the view
     * is reverted to it, so init must assign it before any switch value is handled, or reading it
     * throws.
     */
    lateinit var lastFetchedUserPrivacySettings: UserPrivacySettings
    private val compositeDisposable = CompositeDisposable()

    /**
     * Values equal to the last confirmed settings are ignored, so re-emitting the current state
     * sends no request.
     */
    private fun onSettingsUpdated(userPrivacySettings: UserPrivacySettings) {
        if (userPrivacySettings != lastFetchedUserPrivacySettings) {
            // call API method only if user is logged in
            if (CurrentUser.getInstance().isLoggedIn()) {
                // The field and local state change only in onComplete, so a failed request leaves
                // the previous settings in force.
                updateUserPrivacySettingsInteractor.execute(UserPrivacySettingsParams(userPrivacySettings))
                    .subscribeOn(rxSchedulers.ioThreadScheduler)
                    .observeOn(rxSchedulers.mainThreadScheduler)
                    .subscribe(object : ErrorHandlingCompletableObserver(compositeDisposable, view) {
                        override fun onComplete() {
                            lastFetchedUserPrivacySettings = userPrivacySettings
                            updateLocally(userPrivacySettings)
                            // myLocation is nullable, so only an explicit true asks for the
                            // location permission.
                            if (userPrivacySettings.myLocation == true) {
                                view.askPermissionIfNeeded()
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // Puts the switches back to the last confirmed values after the error
                            // has been reported by the base observer.
                            view.setInitialValues(
                                lastFetchedUserPrivacySettings,
                                CurrentUser.getInstance().isLoggedIn()
                            )
                        }
                    })
            } else {
                // When logged out, the settings live only in local preferences and are accepted
                // without a server round trip.
                lastFetchedUserPrivacySettings = userPrivacySettings
                updateLocally(userPrivacySettings)
                if (userPrivacySettings.myLocation == true) {
                    view.askPermissionIfNeeded()
                }
            }
        }
    }

    /**
     * The steps are chained: the account is deleted only after the device token removal completes.
     * If the removal reports a server error, the progress is hidden and no deletion is attempted.
     */
    private fun removeDeviceFromAPI() {
        val tokenBody = DeviceRequestBody(
            preferencesStore.getFirebaseToken(),
            DeviceTokenType.FIREBASE
        )
        removeDeviceInteractor.execute(tokenBody)
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object :
                ErrorHandlingCompletableObserver(compositeDisposable, view) {

                override fun onComplete() {
                    deleteUserAccountInteractor.execute()
                        .subscribeOn(rxSchedulers.ioThreadScheduler)
                        .observeOn(rxSchedulers.mainThreadScheduler)
                        .subscribe(object :
                            ErrorHandlingSingleObserver<Message>(compositeDisposable, view) {

                            override fun onSuccess(t: Message) {
                                view.hideProgress()
                                view.logoutUser()
                                // A null message is passed as an empty string.
                                view.onAccountDeletionSuccess(t.message.orEmpty())
                            }
                        })
                }

                override fun onServerError(error: String?) {
                    view.hideProgress()
                    Timber.e(error)
                }
            })
    }

    private fun turnOffDrivingModeIfRunning() {
        // Only a RUNNING driving mode is stopped. The widget is told first, then the mode is
        // cancelled with a listener that does nothing.
        if (PreferenceHelper.getDrivingModeState() == DrivingModeState.RUNNING) {
            view.notifyWidgetToStopDrivingMode()
            DrivingModeManager.cancelDrivingMode(null, object :
                RouteChangeListeners.OnRouteDeletedListener {
                override fun onRouteDeleted() {}
            })
        }
    }

    /**
     * Null flags count as false. For example, myLocation = null disables tracking and stops a
     * running driving mode, and improvingUserExperience = null turns analytics off.
     */
    internal fun updateLocally(userPrivacySettings: UserPrivacySettings) {
        PreferenceHelper.saveUserPrivacySettings(userPrivacySettings)
        analyticsGdprManager.setAnalyticsEnabled(userPrivacySettings.improvingUserExperience ?: false)
        view.setTrackingLocationEnabled(userPrivacySettings.myLocation ?: false)
        if (userPrivacySettings.myLocation != true) {
            turnOffDrivingModeIfRunning()
        }
    }

    override fun cancel() {
        // clear disposes the subscriptions but keeps the container usable, so later calls can
        // still add to it.
        compositeDisposable.clear()
    }

    override fun deleteUserAccount() {
        // The progress shown here is hidden in the success and server-error callbacks of
        // removeDeviceFromAPI.
        view.showProgress()
        analyticsManager.sendEvent("Log Out")
        removeDeviceFromAPI()
    }

    override fun init() {
        // Logged in: the server copy is fetched with a progress indicator, and a fetch error
        // closes the screen. Logged out: the stored copy is used at once.
        if (CurrentUser.getInstance().isLoggedIn()) {
            view.showProgress()
            getUserPrivacySettingsInteractor.execute()
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .subscribe(object :
                    ErrorHandlingSingleObserver<UserPrivacySettingsResponse>(compositeDisposable, view) {

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        view.quit()
                    }

                    override fun onSuccess(t: UserPrivacySettingsResponse) {
                        lastFetchedUserPrivacySettings = t.response
                        // The settings are applied locally before the UI is built, so tracking and
                        // analytics match the server even if the user changes nothing.
                        updateLocally(lastFetchedUserPrivacySettings)
                        view.initUI(lastFetchedUserPrivacySettings, true)
                        view.hideProgress()
                    }
                })
        } else {
            lastFetchedUserPrivacySettings = PreferenceHelper.getUserPrivacySettings()
            updateLocally(lastFetchedUserPrivacySettings)
            view.initUI(lastFetchedUserPrivacySettings, false)
        }
    }

    override fun onSwitchObservableCreated(observable: Observable<UserPrivacySettings>) {
        // debounce runs before skip. If the initial value and a change arrive within 100 ms, they
        // merge into one emission, and skip then drops that change too. debounce emits on a
        // background scheduler, so the result is moved to the main thread before it touches the
        // view.
        observable
            // collapse rapid successive switch changes into one event
            .debounce(DEBOUNCE_DELAY_MILLIS, TimeUnit.MILLISECONDS)
            // ignore the first emission
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                onSettingsUpdated(it)
            })
            .addTo(compositeDisposable)
    }

    override fun retrieveData() {
        // No progress is shown for this request. On success the server message, or an empty
        // string, goes to the view.
        retrieveAllDataInteractor.execute()
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<Message>(compositeDisposable, view) {

                override fun onSuccess(t: Message) {
                    view.onRetrieveDataSuccess(t.message.orEmpty())
                }
            })
    }
}
