/*
 * Dagger subcomponent that injects the EULA fragment from its module.
 */
package co.taltevio.ptvtruck.ui.eula

import dagger.Subcomponent

@Subcomponent(modules = [EulaModule::class])
interface EulaComponent {
    fun inject(fragment: EulaFragment)
}
