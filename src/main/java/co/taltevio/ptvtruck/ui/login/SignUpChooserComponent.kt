/*
 * Dagger subcomponent that injects SignUpChooserFragment using SignUpChooserModule's bindings.
 */
package co.taltevio.ptvtruck.ui.login

import dagger.Subcomponent

@Subcomponent(modules = [SignUpChooserModule::class])
interface SignUpChooserComponent {

    fun inject(fragment: SignUpChooserFragment)

}
