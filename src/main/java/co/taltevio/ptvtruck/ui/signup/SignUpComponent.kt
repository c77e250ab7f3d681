/*
 * Dagger subcomponent that uses SignUpModule to inject SignUpFragment.
 */
package co.taltevio.ptvtruck.ui.signup

import dagger.Subcomponent

@Subcomponent(modules = arrayOf(SignUpModule::class))
interface SignUpComponent {
    fun inject(signUpFragment: SignUpFragment)
}
