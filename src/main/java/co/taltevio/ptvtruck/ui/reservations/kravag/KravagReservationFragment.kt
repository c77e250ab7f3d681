package co.taltevio.ptvtruck.ui.reservations.kravag

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.helpers.PermissionHelper
import co.taltevio.ptvtruck.ui.home.HomeActivity
import co.taltevio.ptvtruck.ui.webview.WebViewFragment
import kotlinx.android.synthetic.main.fragment_kravag_reservation.*
import javax.inject.Inject

/**
 * Gate page of a Kravag reservation. The page gets the ranged beacon ids and the Bluetooth and
 * location state appended to its URL, so the server can offer opening the gate when in range.
 */
class KravagReservationFragment : WebViewFragment(), KravagReservationMvp.View {

    @Inject
    lateinit var iBeaconManager: IBeaconManager

    @Inject
    lateinit var presenter: KravagReservationMvp.Presenter

    /**
     * Non-null only while registered. stopRanging unregisters it and resets it, so a later
     * subscribe registers a new one.
     */
    private var bluetoothStateReceiver: BroadcastReceiver? = null

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.plus(KravagReservationModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_kravag_reservation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the gate key, not EXTRA_URL_KEY, because that key is overwritten with the URL that
        // already carries beacon parameters. The !! throws if the fragment was not built through
        // newInstance.
        presenter.init(requireArguments().getString(EXTRA_GATE_URL_KEY)!!)
    }

    override fun onDestroyView() {
        // Stops ranging and drops the Bluetooth receiver while the views still exist.
        presenter.cancel()
        super.onDestroyView()
    }

    override fun initUI() {
        // A second request here reports back through onRequestPermissionsResult like the first
        // one.
        locationPermissionButton.setOnClickListener { PermissionHelper.requestLocationPermission(this) }
        bluetoothButton.setOnClickListener { startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) }
        // If the permission is already granted, no dialog is shown and no result callback follows,
        // so the presenter is told directly.
        if (PermissionHelper.isLocationPermissionGranted()) {
            presenter.onLocationPermissionResult(true)
        } else {
            PermissionHelper.requestLocationPermission(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (PermissionHelper.isLocationRequestCode(requestCode)) {
            // An empty result means the request was cancelled, which counts as denied.
            presenter.onLocationPermissionResult(grantResults.isNotEmpty() && PermissionHelper.isPermissionGranted(grantResults))
        }
    }

    /**
     * After each of the three show methods, exactly one of the web view, Bluetooth and permission
     * layouts is visible.
     */
    override fun showLocationPermissionLayout() {
        webView.gone()
        bluetoothLayout.gone()
        locationPermissionLayout.visible()
    }

    override fun showTurnOnBluetoothLayout() {
        webView.gone()
        locationPermissionLayout.gone()
        bluetoothLayout.visible()
    }

    /**
     * WebViewFragment opens the URL from the arguments once the language update has returned and
     * only then turns JavaScript on. Until that has happened the new URL is just stored for it;
     * afterwards the page is loaded again with the new beacon state.
     */
    override fun showWebviewLayout(url: String) {
        locationPermissionLayout.gone()
        bluetoothLayout.gone()
        webView.visible()
        // Kept in the arguments so that WebViewFragment's first load and a recreated fragment both
        // use the latest URL.
        requireArguments().putString(EXTRA_URL_KEY, url)
        if (webView.settings.javaScriptEnabled) {
            webView.loadUrl(url)
        }
    }

    /**
     * Binding the activity to the beacon service makes HomeActivity start ranging once the service
     * is connected; binding again while bound does nothing.
     */
    override fun startRanging() {
        (activity as? HomeActivity)?.let { iBeaconManager.bind(it) }
    }

    override fun stopRanging() {
        // unregisterReceiver throws for a receiver that is not registered, hence the null check
        // and the reset below.
        bluetoothStateReceiver?.let { requireContext().unregisterReceiver(it) }
        bluetoothStateReceiver = null
        // Unbinding also stops ranging and clears the presenter's listeners.
        (activity as? HomeActivity)?.let { iBeaconManager.unbind(it) }
    }

    /**
     * Called after every Bluetooth check, so the receiver is registered only the first time.
     */
    override fun subscribeToBluetoothStateChanges() {
        if (bluetoothStateReceiver != null) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // ERROR as the default means a missing extra matches neither branch. The
                // turning-on and turning-off states are ignored as well.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_ON -> presenter.onBluetoothStateChanged(true)
                    BluetoothAdapter.STATE_OFF -> presenter.onBluetoothStateChanged(false)
                }
            }
        }
        bluetoothStateReceiver = receiver
        // Registered on the context rather than a view. In this class, only stopRanging
        // unregisters it.
        requireContext().registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    companion object {

        /**
         * The gate URL as opened, kept apart from EXTRA_URL_KEY, which gets the beacon state
         * appended.
         */
        private const val EXTRA_GATE_URL_KEY = "EXTRA_GATE_URL_KEY"

        /**
         * The gate URL is expected to carry a query string already, as the beacon parameters are
         * appended with "&".
         */
        @JvmStatic
        fun newInstance(url: String): KravagReservationFragment {
            val fragment = KravagReservationFragment()
            // requireArguments on the next line throws unless arguments are already set, so this
            // call must come first.
            fragment.setArguments(R.string.reservations, url)
            fragment.requireArguments().putString(EXTRA_GATE_URL_KEY, url)
            return fragment
        }
    }
}
