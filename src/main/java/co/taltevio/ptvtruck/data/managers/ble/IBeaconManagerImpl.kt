/*
 * Monitors and ranges one fixed beacon region with AltBeacon. On devices with Bluetooth LE,
 * construction registers a parser, sets background scan timing and starts a RegionBootstrap whose
 * inner notifier handles entry and exit. Entering the region can post a throttled notification
 * that opens approved reservations, and exits go to an optional listener. While HomeActivity is
 * bound and ranging runs, distance-sorted beacons go to the range listener, and stopRanging clears
 * both listeners.
 */
package co.taltevio.ptvtruck.data.managers.ble

import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.enums.NotificationAction
import co.taltevio.ptvtruck.ui.home.HomeActivity
import co.taltevio.ptvtruck.utils.NotificationUtils

import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.powersave.BackgroundPowerSaver
import org.altbeacon.beacon.startup.BootstrapNotifier
import org.altbeacon.beacon.startup.RegionBootstrap

class IBeaconManagerImpl(
    val application: PTVTruckApplication,
    val preferencesStore: PreferencesStore
) : IBeaconManager {

    private val beaconManager = BeaconManager.getInstanceForApplication(application)
    /**
     * The trailing null leaves the third identifier open, so any beacon matching the first two
     * identifiers belongs to this region.
     */
    private val kravagRegion = Region("co.taltevio.ptvtruck",
            Identifier.parse("40106b7b-747c-c100-a320-1a2b3c4d007a"),
            Identifier.parse("380"),
            null)
    private val backgroundPowerSaver = BackgroundPowerSaver(application)
    /**
     * Declared before init because initialisers and init run in declaration order, and init passes
     * it to the RegionBootstrap.
     */
    private val bootstrapNotifier = TpeBootstrapNotifier(application)
    private lateinit var regionBootstrap: RegionBootstrap
    private val rangeNotifier = object : RangeNotifier {
        override fun didRangeBeaconsInRegion(collection: Collection<Beacon>?, region: Region?) {
            // Sorts nearest first by estimated distance. A null collection is forwarded as null,
            // and results are dropped while no listener is set.
            rangeListener?.let { it(collection?.sortedBy { it.distance }) }
        }
    }

    /**
     * startRanging does not set it, so callers must set it again after stopRanging has cleared it.
     */
    private var rangeListener: ((collection: List<Beacon>?) -> Unit)? = null
    private var onRegionExitListener: ((region: Region?) -> Unit)? = null

    init {
        // setup ibeacon setup here
        if (hasBle()) {
            beaconManager.beaconParsers
                .add(BeaconParser().setBeaconLayout(
                    "m:0-3=4c000215,i:4-19,i:20-21,i:22-23,p:24-24"))

            // One 5,000 ms scan is followed by a 30,000 ms pause, giving a background scan about
            // every 35 seconds.
            beaconManager.backgroundScanPeriod = 5000
            beaconManager.backgroundBetweenScanPeriod = 30000
            regionBootstrap = RegionBootstrap(bootstrapNotifier, kravagRegion)
        }
    }

    override fun bind(activity: HomeActivity) {
        beaconManager.bind(activity)
    }

    override fun startRanging() {
        beaconManager.addRangeNotifier(rangeNotifier)
        beaconManager.startRangingBeaconsInRegion(kravagRegion)
    }

    /**
     * Clearing the exit listener also silences region exits from the bootstrap, which keeps
     * monitoring after ranging stops.
     */
    override fun stopRanging() {
        removeRangeListener()
        removeOnRegionExitListener()
        beaconManager.stopRangingBeaconsInRegion(kravagRegion)
        beaconManager.removeRangeNotifier(rangeNotifier)
    }

    override fun unbind(activity: HomeActivity) {
        stopRanging()
        beaconManager.unbind(activity)
    }

    override fun setRangeListener(listener: (collection: List<Beacon>?) -> Unit) {
        rangeListener = listener
    }

    override fun removeRangeListener() {
        rangeListener = null
    }

    override fun setOnRegionExitListener(listener: (region: Region?) -> Unit) {
        onRegionExitListener = listener
    }

    override fun removeOnRegionExitListener() {
        onRegionExitListener = null
    }

    override fun hasBle(): Boolean =
        application.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    override fun isBluetoothEnabled(): Boolean {
        // False if Bluetooth LE is absent, the service is not a BluetoothManager, or it has no
        // adapter.
        return hasBle() && (application.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled ?: false
    }

    /**
     * 8 * 60 * 60 * 1000 = 28,800,000 ms. If the last notification was at 09:00, an entry at 16:59
     * is suppressed and one at 17:01 passes, provided the user is logged in and isKravagUser.
     */
    private fun shouldShowNotification(): Boolean =
        System.currentTimeMillis() - preferencesStore.getLastBeaconNotificationTimeStamp() > 8 * 60 * 60 * 1000  &&
                CurrentUser.getInstance().isLoggedIn &&
                CurrentUser.getInstance().user?.isKravagUser() == true

    inner class TpeBootstrapNotifier(val application: PTVTruckApplication) : BootstrapNotifier {
        override fun getApplicationContext(): PTVTruckApplication = application

        /**
         * The region is not checked, since kravagRegion is the only one given to the bootstrap.
         */
        override fun didEnterRegion(region: Region?) {
            if (shouldShowNotification()) {
                val intentActivity = HomeActivity.newIntent(applicationContext, 0, NotificationAction.OPEN_APPROVED_RESERVATIONS)
                intentActivity.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // FLAG_IMMUTABLE exists only from API 23, so older releases get FLAG_ONE_SHOT
                // alone.
                val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_ONE_SHOT
                }
                // The action's key is the request code, so notifications for the same action share
                // one PendingIntent slot.
                val pendingIntent = PendingIntent.getActivity(applicationContext, NotificationAction.OPEN_APPROVED_RESERVATIONS.key, intentActivity, flag)
                NotificationUtils.showBeaconNotification(applicationContext, pendingIntent)
                // Stored after posting so the eight-hour wait counts from this notification.
                preferencesStore.saveLastBeaconNotificationTimestamp(System.currentTimeMillis())
            }
        }

        override fun didExitRegion(region: Region?) {
            onRegionExitListener?.let { it(region) }
        }

        override fun didDetermineStateForRegion(state: Int, region: Region?) {
        }
    }
}
