/*
 * Dagger subcomponent that injects LoginChooserFragment using LoginChooserModule.
 */
package co.taltevio.ptvtruck.ui.login

import dagger.Subcomponent

@Subcomponent(modules = [LoginChooserModule::class])
interface LoginChooserComponent {

    fun inject(loginChooserFragment: LoginChooserFragment)
}
