/*
 * Dagger subcomponent injecting the main fragment with its module's bindings.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.main

import dagger.Subcomponent

@Subcomponent(modules = [KravagMainModule::class])
interface KravagMainComponent {

    fun inject(fragment: KravagMainFragment)
}
