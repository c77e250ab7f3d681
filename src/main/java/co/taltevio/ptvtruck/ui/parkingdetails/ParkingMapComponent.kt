/*
 * Dagger subcomponent that injects ParkingMapActivity with ParkingMapModule's bindings.
 */
package co.taltevio.ptvtruck.ui.parkingdetails

import dagger.Subcomponent

@Subcomponent(modules = [ParkingMapModule::class])
interface ParkingMapComponent {

    fun inject(activity: ParkingMapActivity)
}
