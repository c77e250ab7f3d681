/*
 * Dagger subcomponent that injects the favorites fragment from its module.
 */
package co.taltevio.ptvtruck.ui.favorites

import dagger.Subcomponent

@Subcomponent(modules = [FavoritesModule::class])
interface FavoritesComponent {
    fun inject(fragment: FavoritesFragment)
}
