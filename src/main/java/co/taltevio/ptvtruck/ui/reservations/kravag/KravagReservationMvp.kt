package co.taltevio.ptvtruck.ui.reservations.kravag

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

/**
 * Contract for the Kravag gate page: the view owns permission, Bluetooth and ranging plumbing,
 * the presenter decides which layout shows and which URL the page gets.
 */
interface KravagReservationMvp {

    /**
     * The fragment's implementations touch its views, so the presenter should call them only while
     * the view exists.
     */
    interface View : BaseView {

        fun initUI()

        fun showLocationPermissionLayout()

        fun showTurnOnBluetoothLayout()

        fun showWebviewLayout(url: String)

        fun startRanging()

        fun stopRanging()

        fun subscribeToBluetoothStateChanges()
    }

    interface Presenter : BasePresenter {

        /**
         * Must be called first, with the gate page URL the beacon parameters are appended to.
         */
        fun init(url: String)

        fun onLocationPermissionResult(locationPermissionGranted: Boolean)

        /**
         * The receiver calls this only for STATE_ON and STATE_OFF, never for the transitional
         * states.
         */
        fun onBluetoothStateChanged(isTurnedOn: Boolean)
    }
}
