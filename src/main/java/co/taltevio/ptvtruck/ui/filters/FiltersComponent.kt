/*
 * Dagger subcomponent that injects a FiltersFragment using FiltersModule's bindings.
 */
package co.taltevio.ptvtruck.ui.filters

import dagger.Subcomponent

@Subcomponent(modules = [FiltersModule::class])
interface FiltersComponent {
    fun inject(fragment: FiltersFragment)
}
