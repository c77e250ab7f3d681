/*
 * Runs the privacy settings screen, where eight switches and several buttons feed a presenter, and
 * the presenter updates the screen through the View callbacks. onViewCreated starts the presenter
 * and wires the buttons. initUI builds one combined stream of all switch states and hands it to
 * the presenter, then writes the stored values into the switches. triggerChildSwitchAllowed is
 * shared between that stream and setInitialValues, so the cascade from the location switch is
 * muted while values are written from code. onDestroyView cancels the presenter before the view is
 * torn down.
 */
package co.taltevio.ptvtruck.ui.settings.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.EventBusClasses
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.data.managers.drivingmode.DrivingModeManager
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettings
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.helpers.PermissionHelper
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import co.taltevio.ptvtruck.utils.IntentUtils

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.widget.RxCompoundButton

import de.greenrobot.event.EventBus

import io.reactivex.Observable
import io.reactivex.functions.Function8

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_settings_privacy.view.*

class SettingsPrivacyFragment : BaseFragment(), SettingsPrivacyMvp.View {

    @Inject
    lateinit var presenter: SettingsPrivacyMvp.Presenter

    // Stays false while setInitialValues writes stored values, so the my-location emission cannot
    // overwrite the two dependent switches with its own value. It is true afterwards, so user
    // toggles cascade.
    private var triggerChildSwitchAllowed: Boolean = false

    /**
     * Combines the states of all switches into [UserPrivacySettings] and hands the result to the presenter.
     * Toggling my location also shows or hides and toggles the dependent location switches.
     */
    private fun createSwitchObservable(isUserLoggedIn: Boolean) {
        // RxBinding's checkedChanges emits the switch's current state when subscribed and then
        // each later change. The doOnNext side effects therefore run for every emission once
        // something subscribes.
        val observable1 = RxCompoundButton.checkedChanges(requireView().myLocationSwitch)
                .doOnNext {
                    if (triggerChildSwitchAllowed) {
                        if (it) {
                            requireView().locationInDrivingModeContainer.visible()
                            // The check-in row is only ever shown to logged-in users, matching the
                            // hiding done in initUI.
                            if (isUserLoggedIn) requireView().checkInContainer.visible()
                        } else {
                            requireView().locationInDrivingModeContainer.gone()
                            requireView().checkInContainer.gone()
                        }

                        // Writing these two switches fires their own checked-change emissions. A
                        // single user toggle of my location therefore reaches combineLatest as
                        // several emissions, not one.
                        requireView().locationInDrivingModeSwitch.isChecked = it
                        requireView().checkInSwitch.isChecked = it
                    }
                }


        val observable2 = RxCompoundButton.checkedChanges(requireView().locationInDrivingModeSwitch)
        val observable3 = RxCompoundButton.checkedChanges(requireView().checkInSwitch)
        val observable4 = RxCompoundButton.checkedChanges(requireView().analyticsSwitch)
        val observable5 = RxCompoundButton.checkedChanges(requireView().errorReportingSwitch)
        val observable6 = RxCompoundButton.checkedChanges(requireView().pushNotificationSwitch)
        val observable7 = RxCompoundButton.checkedChanges(requireView().reservationConfirmationSwitch)
        val observable8 = RxCompoundButton.checkedChanges(requireView().newsletterSwitch)

        // combineLatest waits until all eight sources have emitted once, then emits on any change
        // using the latest value of each. Arguments are positional: the fourth source,
        // analyticsSwitch, lands in the fourth UserPrivacySettings parameter. Reordering sources
        // or lambda parameters silently swaps settings.
        val observable = Observable.combineLatest(observable1, observable2, observable3, observable4, observable5, observable6, observable7, observable8, Function8<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, UserPrivacySettings> { myLocation, locationInDrivingMode, checkIn, analytics, errorReporting, pushNotification, reservationConfirmation, newsletter ->
            return@Function8 UserPrivacySettings(myLocation, locationInDrivingMode, checkIn, analytics, errorReporting, pushNotification, reservationConfirmation, newsletter)
        })
        // The presenter receives the stream unsubscribed, and nothing is emitted until it
        // subscribes.
        presenter.onSwitchObservableCreated(observable)
    }

    private fun initListeners() {
        requireView().usedServicesButton.setOnClickListener { v -> addFragment(SettingsPrivacyServicesFragment.newInstance(), false) }

        requireView().privacyPolicyButton.setOnClickListener { v -> IntentUtils.openInternalUrl(activity, getString(R.string.privacy_policy_url)) }

        requireView().termsOfServiceButton.setOnClickListener { v -> IntentUtils.openInternalUrl(activity, getString(R.string.terms_of_use_url)) }

        requireView().retrieveDataButton.setOnClickListener { v -> presenter.retrieveData() }

        // Account deletion is requested only from the confirming button of the yes/no dialog.
        // Dismissing the dialog does nothing.
        requireView().deleteAccountButton.setOnClickListener { v ->
            showYesNoMessage(
                    getString(R.string.delete_account_alert_message),
                    MaterialDialog.SingleButtonCallback { dialog, which ->
                        presenter.deleteUserAccount()
                    })
        }
    }

    override fun askPermissionIfNeeded() {
        if (!PermissionHelper.isLocationPermissionGranted()) {
            PermissionHelper.requestLocationPermission(this)
        }
    }

    // Email, stored-data and check-in sections apply only to logged-in users. They are hidden here
    // before the switches are set up.
    override fun initUI(userPrivacySettings: UserPrivacySettings, isUserLoggedIn: Boolean) {
        requireView().mainContent.visible()
        initializeDefaultToolbar(getString(R.string.privacy_settings))

        if (!isUserLoggedIn) {
            requireView().checkInContainer.gone()
            requireView().emailSectionContainer.gone()
            requireView().storedDataContainer.gone()
        }

        createSwitchObservable(isUserLoggedIn)
        setInitialValues(userPrivacySettings, isUserLoggedIn)
    }

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.plus(SettingsPrivacyModule(this))
                .inject(this)
    }

    override fun logoutUser() {
        baseActivity?.logoutUser()
    }

    override fun notifyWidgetToStopDrivingMode() {
        DrivingModeManager.notifyWidgetDrivingModeFinished(baseActivity)
    }

    override fun onAccountDeletionSuccess(message: String) {
        // Once the user acknowledges the success message, navigation returns to the root screen.
        showMessage(null, message, MaterialDialog.SingleButtonCallback { dialog, which ->
            NavigationHelper.withFragment(baseActivity)
                    .goToRoot()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings_privacy, container, false)
    }

    override fun onDestroyView() {
        // The presenter is cancelled before super tears down the view, so its work stops while the
        // view still exists.
        presenter.cancel()
        super.onDestroyView()
    }

    override fun onRetrieveDataSuccess(message: String) {
        showMessage(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.init()
        initListeners()
    }

    override fun quit() {
        removeFragment()
    }

    // Each null field in the settings is shown as an unchecked switch.
    override fun setInitialValues(userPrivacySettings: UserPrivacySettings, isUserLoggedIn: Boolean) {
        triggerChildSwitchAllowed = false

        requireView().myLocationSwitch.isChecked = userPrivacySettings.myLocation ?: false

        requireView().locationInDrivingModeSwitch.isChecked = userPrivacySettings.locationInDriveMode ?: false

        requireView().checkInSwitch.isChecked = userPrivacySettings.checkIn ?: false

        requireView().analyticsSwitch.isChecked = userPrivacySettings.improvingUserExperience ?: false

        requireView().errorReportingSwitch.isChecked = userPrivacySettings.errorReporting ?: false

        requireView().pushNotificationSwitch.isChecked = userPrivacySettings.localNotification ?: false

        requireView().reservationConfirmationSwitch.isChecked = userPrivacySettings.reservationConfirmationEmail
                ?: false

        requireView().newsletterSwitch.isChecked = userPrivacySettings.newsletterSubscription ?: false

        // This mirrors the visibility logic of the my-location doOnNext, which is muted by the
        // flag during this method. A null myLocation counts as off and hides both rows.
        if (userPrivacySettings.myLocation == true) {
            requireView().locationInDrivingModeContainer.visible()
            if (isUserLoggedIn) requireView().checkInContainer.visible()
        } else {
            requireView().locationInDrivingModeContainer.gone()
            requireView().checkInContainer.gone()
        }

        // Re-enabled only after every switch holds its stored value, so later user toggles cascade
        // to the dependent switches again.
        triggerChildSwitchAllowed = true
    }

    override fun setTrackingLocationEnabled(enabled: Boolean) {
        if (enabled) {
            PTVTruckApplication.getInstance().locationManager.onStart()
        } else {
            // Turning tracking off stops the location manager and also posts a
            // LocationConnectionListener(true) event on the default EventBus.
            PTVTruckApplication.getInstance().locationManager.onStop()
            EventBus.getDefault().post(EventBusClasses.LocationConnectionListener(true))
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): SettingsPrivacyFragment {
            return SettingsPrivacyFragment()
        }
    }
}
