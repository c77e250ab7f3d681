/*
 * Dagger subcomponent that injects HomeActivity from HomeModule's bindings.
 */
package co.taltevio.ptvtruck.ui.home

import dagger.Subcomponent

@Subcomponent(
        modules = [
            HomeModule::class
        ]
)
interface HomeComponent {
    fun inject(target: HomeActivity)

}
