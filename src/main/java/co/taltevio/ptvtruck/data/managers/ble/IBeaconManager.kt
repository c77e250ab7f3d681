/*
 * Contract for beacon ranging tied to HomeActivity: bind before ranging and unbind when done. It
 * offers optional listeners for ranged beacons and region exits, plus Bluetooth capability checks.
 */
package co.taltevio.ptvtruck.data.managers.ble

import co.taltevio.ptvtruck.ui.home.HomeActivity

import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.Region

interface IBeaconManager {
    fun bind(activity: HomeActivity)
    fun startRanging()
    fun stopRanging()
    fun unbind(activity: HomeActivity)
    fun setRangeListener(listener: (collection: List<Beacon>?) -> Unit)
    fun removeRangeListener()
    fun setOnRegionExitListener(listener: (region: Region?) -> Unit)
    fun removeOnRegionExitListener()
    fun hasBle(): Boolean
    fun isBluetoothEnabled(): Boolean
}
