/*
 * Dagger subcomponent whose SettingsPrivacyModule bindings are injected into a
 * SettingsPrivacyFragment.
 */
package co.taltevio.ptvtruck.ui.settings.privacy

import dagger.Subcomponent

@Subcomponent(modules = [SettingsPrivacyModule::class])
interface SettingsPrivacyComponent {

    fun inject(fragment: SettingsPrivacyFragment)

}
