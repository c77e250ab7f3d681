/*
 * Drives the privacy consent screen: Save is enabled only when each of four yes/no pairs has a
 * choice, and on save a UserPrivacySettings is built from the yes flags. For a logged-in user the
 * settings are first sent to the server through the update interactor on the IO scheduler, with
 * the result observed on the main thread; a guest skips the network. Both paths, and a post-login
 * fetch that finds complete settings, end in onSuccess. That step persists the choice, applies
 * analytics and location tracking, and closes the view. All subscriptions share one
 * CompositeDisposable, which cancel clears.
 */
package co.taltevio.ptvtruck.ui.gdpr

import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsGdprManager
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettings
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettingsParams
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettingsResponse
import co.taltevio.ptvtruck.data.rx.ErrorHandlingCompletableObserver
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PrivacyPresenter @Inject constructor(
    private val view: PrivacyMvp.View,
    private val getUserPrivacySettingsInteractor: Interactors.GetUserPrivacySettingsInteractor,
    private val updateUserPrivacySettingsInteractor: Interactors.UpdateUserPrivacySettingsInteractor,
    private var analyticsGdprManager: AnalyticsGdprManager,
    private val rxSchedulers: RxSchedulers) : PrivacyMvp.Presenter {

    /**
     * Handed to every error-handling observer below, so cancel drops any pending fetch or update
     * at once; clear leaves it usable for later subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun cancel() {
        compositeDisposable.clear()
    }

    override fun init() {
        view.initUI()
    }

    /**
     * Re-evaluated on every radio change. For example, location yes, analytics no and error
     * reporting no with notifications unset gives false, so Save stays disabled.
     */
    override fun onCheckedChanged(userLocationYesChecked: Boolean, userLocationNoChecked: Boolean, analyticsYesChecked: Boolean,
                                  analyticsNoChecked: Boolean, errorReportingYesChecked: Boolean, errorReportingNoChecked: Boolean,
                                  notificationsYesChecked: Boolean, notificationsNoChecked: Boolean) {
        val valid = validate(userLocationYesChecked, userLocationNoChecked, analyticsYesChecked, analyticsNoChecked,
                             errorReportingYesChecked, errorReportingNoChecked, notificationsYesChecked, notificationsNoChecked)

        view.setSaveEnabled(valid)
    }

    override fun onSaveClicked(userLocationYesChecked: Boolean, userLocationNoChecked: Boolean, analyticsYesChecked: Boolean,
                               analyticsNoChecked: Boolean, errorReportingYesChecked: Boolean, errorReportingNoChecked: Boolean,
                               notificationsYesChecked: Boolean, notificationsNoChecked: Boolean) {

        val valid = validate(userLocationYesChecked, userLocationNoChecked, analyticsYesChecked, analyticsNoChecked,
                             errorReportingYesChecked, errorReportingNoChecked, notificationsYesChecked, notificationsNoChecked)

        // Guards a save that arrives while a pair is unanswered: the button is disabled again and
        // nothing is stored or sent.
        if (!valid) {
            view.setSaveEnabled(false)
            return
        }

        // Only the yes flags are read, so a no answer becomes false. userLocationYesChecked fills
        // the first three constructor slots, notificationsYesChecked fills the sixth and seventh,
        // and the last slot is null.
        val userPrivacySettings = UserPrivacySettings(
            userLocationYesChecked,
            userLocationYesChecked,
            userLocationYesChecked,
            analyticsYesChecked,
            errorReportingYesChecked,
            notificationsYesChecked,
            notificationsYesChecked,
            null)

        // A logged-in user's choice is stored on the server before it is applied locally, and
        // progress stays shown until onSuccess hides it. If the update fails, the shared error
        // handling takes over, onSuccess is not reached, and the screen stays open.
        if (CurrentUser.getInstance().isLoggedIn()) {
            view.showProgress()
            updateUserPrivacySettingsInteractor.execute(UserPrivacySettingsParams(userPrivacySettings))
                    .subscribeOn(rxSchedulers.ioThreadScheduler)
                    .observeOn(rxSchedulers.mainThreadScheduler)
                    .subscribe(object : ErrorHandlingCompletableObserver(compositeDisposable, view) {
                        override fun onComplete() {
                            // The label targets the presenter's private onSuccess from inside the
                            // anonymous observer.
                            this@PrivacyPresenter.onSuccess(userPrivacySettings)
                        }
                    })
        } else {
            onSuccess(userPrivacySettings)
        }
    }

    /**
     * After login, this reads the settings already saved for the account. Complete settings close
     * the screen without asking again; otherwise progress is hidden and the user fills in the
     * form.
     */
    override fun onUserLoggedIn() {
        view.showProgress()
        getUserPrivacySettingsInteractor.execute()
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .subscribe(object : ErrorHandlingSingleObserver<UserPrivacySettingsResponse>(compositeDisposable, view) {
                    override fun onSuccess(t: UserPrivacySettingsResponse) {
                        val privacySettings = t.response
                        view.hideProgress()
                        if (privacySettings.isAllPrivacyDataSet()) {
                            // The label picks the presenter's onSuccess rather than this
                            // observer's own onSuccess override.
                            this@PrivacyPresenter.onSuccess(privacySettings)
                        }
                    }
                })
    }

    /**
     * A pair counts as answered when either side is checked, and both sides checked also passes.
     * All four pairs must hold, so a single empty pair returns false.
     */
    private fun validate(userLocationYesChecked: Boolean, userLocationNoChecked: Boolean, analyticsYesChecked: Boolean,
                         analyticsNoChecked: Boolean, errorReportingYesBtn: Boolean, errorReportingNoBtn: Boolean,
                         notificationsYesChecked: Boolean, notificationsNoChecked: Boolean): Boolean {

        return (userLocationYesChecked || userLocationNoChecked) &&
                (analyticsYesChecked || analyticsNoChecked) &&
                (notificationsYesChecked || notificationsNoChecked) &&
                (errorReportingYesBtn || errorReportingNoBtn)
    }

    fun getView(): PrivacyMvp.View {
        return view
    }

    /**
     * Shared ending for every accepted choice. Marking the flow passed stops HomePresenter.init
     * from reopening this screen. Null answers for analytics or location are applied as false, so
     * a null myLocation stops tracking.
     */
    private fun onSuccess(userPrivacySettings: UserPrivacySettings) {
        PreferenceHelper.setPrivacyFlowPassed(true)
        PreferenceHelper.saveUserPrivacySettings(userPrivacySettings)
        analyticsGdprManager.setAnalyticsEnabled(userPrivacySettings.improvingUserExperience ?: false)
        view.setTrackingLocationEnabled(userPrivacySettings.myLocation ?: false)
        view.hideProgress()
        view.quit()
    }
}
