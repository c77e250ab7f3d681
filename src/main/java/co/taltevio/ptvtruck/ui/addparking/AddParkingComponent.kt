/*
 * Dagger subcomponent that injects an AddParkingFragment using AddParkingModule's bindings.
 */
package co.taltevio.ptvtruck.ui.addparking

import dagger.Subcomponent

@Subcomponent(modules = [(AddParkingModule::class)])
interface AddParkingComponent {

    fun inject(fragment: AddParkingFragment)
}
