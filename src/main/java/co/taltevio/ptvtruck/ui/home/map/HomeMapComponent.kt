/*
 * Dagger subcomponent that uses HomeMapModule to inject a HomeMapFragment.
 */
package co.taltevio.ptvtruck.ui.home.map

import dagger.Subcomponent

@Subcomponent(modules = [(HomeMapModule::class)])
interface HomeMapComponent {

    fun inject(fragment: HomeMapFragment)
}
