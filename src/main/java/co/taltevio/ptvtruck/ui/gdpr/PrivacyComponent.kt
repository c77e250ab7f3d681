/*
 * Dagger subcomponent that injects PrivacyFragment using the bindings from PrivacyModule.
 */
package co.taltevio.ptvtruck.ui.gdpr

import dagger.Subcomponent

@Subcomponent(modules = [PrivacyModule::class])
interface PrivacyComponent {

    fun inject(fragment: PrivacyFragment)

}
