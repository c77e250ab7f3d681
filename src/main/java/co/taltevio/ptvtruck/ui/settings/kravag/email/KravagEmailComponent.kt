/*
 * Dagger subcomponent injecting the email fragment with its module's bindings.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.email

import dagger.Subcomponent

@Subcomponent(modules = [KravagEmailModule::class])
interface KravagEmailComponent {

    fun inject(fragment: KravagEmailFragment)
}
