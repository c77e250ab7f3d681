/*
 * Dagger subcomponent that injects UpdateActivity using the bindings in UpdateModule.
 */
package co.taltevio.ptvtruck.ui.update

import dagger.Subcomponent

@Subcomponent(modules = [UpdateModule::class])
interface UpdateComponent {

    fun inject(activity: UpdateActivity)

}
