/*
 * Turns location permission, Bluetooth state and ranged beacons into query parameters for a
 * reservation web view, and reloads that view whenever they change. init must run first, because
 * it creates the lateinit BeaconStatus that the permission and Bluetooth paths write to. A
 * permission result either shows the permission layout or goes on to the Bluetooth check. That
 * check clears the beacon listeners, or registers them and starts ranging. Bluetooth changes
 * re-run the same chain using the last permission result.
 */
package co.taltevio.ptvtruck.ui.reservations.kravag

import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager
import org.altbeacon.beacon.Beacon
import javax.inject.Inject

private const val UNDEFINED = "undefined"

class KravagReservationPresenter @Inject constructor(
    private val view: KravagReservationMvp.View,
    private val iBeaconManager: IBeaconManager
) : KravagReservationMvp.Presenter {

    private lateinit var beaconStatus: BeaconStatus
    private var isLocationPermissionGranted = false

    override fun init(url: String) {
        beaconStatus = BeaconStatus(url)
        view.initUI()
    }

    override fun onLocationPermissionResult(locationPermissionGranted: Boolean) {
        isLocationPermissionGranted = locationPermissionGranted
        if (!locationPermissionGranted) {
            beaconStatus.locationServiceAuthorization = BeaconStatus.LocationServiceAuthorization.off
            view.showLocationPermissionLayout()
        } else {
            beaconStatus.locationServiceAuthorization = BeaconStatus.LocationServiceAuthorization.always
            checkBluetoothEnabled()
        }
    }

    override fun onBluetoothStateChanged(isTurnedOn: Boolean) {
        // The passed state is not read; Bluetooth is checked again through iBeaconManager after
        // the stored permission result is re-applied.
        onLocationPermissionResult(isLocationPermissionGranted)
    }

    override fun cancel() {
        view.stopRanging()
    }

    private fun checkBluetoothEnabled() {
        if (!iBeaconManager.isBluetoothEnabled()) {
            // Through the setters, this also clears inRange and beaconData, so the next URL
            // reports undefined beacon fields.
            beaconStatus.bluetoothActive = false
            iBeaconManager.removeRangeListener()
            iBeaconManager.removeOnRegionExitListener()
            view.showTurnOnBluetoothLayout()
        } else {
            beaconStatus.bluetoothActive = true
            iBeaconManager.setOnRegionExitListener {
                beaconStatus.inRange = false
                view.showWebviewLayout(beaconStatus.buildUrl())
            }

            iBeaconManager.setRangeListener { beacons ->
                if (beaconStatus.update(beacons)) {
                    view.showWebviewLayout(beaconStatus.buildUrl())
                }
            }

            view.startRanging()
            view.showWebviewLayout(beaconStatus.buildUrl())
        }

        // Runs on both branches, so later Bluetooth changes return through
        // onBluetoothStateChanged.
        view.subscribeToBluetoothStateChanges()
    }

    class BeaconStatus(private val url: String) {

        enum class LocationServiceAuthorization {
            always, whenInUse, off
        }

        data class BeaconData(
            val uuid: String = UNDEFINED,
            val major: String = UNDEFINED,
            val minors: Set<String> = setOf()
        )

        var bluetoothActive = false
            set(value) {
                field = value
                inRange = false
            }

        var inRange = false
            set(value) {
                field = value
                if (!value) {
                    beaconData = BeaconData()
                }
            }

        var beaconData: BeaconData = BeaconData()

        var locationServiceAuthorization = LocationServiceAuthorization.off

        fun buildUrl(): String {
            // With no minors, the URL gets
            // "...&beaconUuid=undefined&beaconMajor=undefined&beaconMinor=undefined&inRange=false&...";
            // minors {3,7} give "beaconMinor=3,7". url must already hold a query, since parameters
            // start with "&".
            val beaconMinors = when {
                beaconData.minors.isEmpty() -> UNDEFINED
                else -> beaconData.minors.joinToString(",")
            }

            return url + "&beaconUuid=${beaconData.uuid}&beaconMajor=${beaconData.major}&" +
                "beaconMinor=$beaconMinors&inRange=$inRange&bluetoothActive=$bluetoothActive&" +
                "locationServiceAuthorization=${locationServiceAuthorization.name}"
        }

        /**
         * Null or empty lists change nothing and return false. The uuid and major come from the
         * first beacon only; for example, known minors {3} plus a ranged 3 and 5 give {3,5}, so
         * the method returns true.
         */
        fun update(beacons: List<Beacon>?): Boolean {
            var hasNewBeacons = false
            beacons?.let {
                if (beacons.isNotEmpty()) {
                    val size = beaconData.minors.size
                    // Newly ranged minors are added to the ones already seen
                    beaconData = beaconData.copy(
                        beacons.first().id1.toString(),
                        beacons.first().id2.toString(),
                        beaconData.minors + beacons.map { it.id3.toString() }.toSet()
                    )

                    if (beaconData.minors.size > size) {
                        hasNewBeacons = true
                    }

                    // The first non-empty result after leaving range returns true even when no new
                    // minor was added.
                    if (!inRange) {
                        inRange = true
                        hasNewBeacons = true
                    }
                }
            }
            return hasNewBeacons
        }
    }
}
