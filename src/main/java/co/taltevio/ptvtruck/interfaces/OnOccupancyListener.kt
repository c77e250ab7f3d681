/*
 * Callback for reporting a chosen occupancy status or skipping the choice.
 */
package co.taltevio.ptvtruck.interfaces

import co.taltevio.ptvtruck.enums.OccupancyStatus

interface OnOccupancyListener {
    fun onOccupancyChanged(currentOccupancy: OccupancyStatus)
    fun onSkipClicked()
}
