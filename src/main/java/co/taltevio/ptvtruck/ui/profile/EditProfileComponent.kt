/*
 * Dagger subcomponent that injects EditProfileFragment using EditProfileModule's bindings.
 */
package co.taltevio.ptvtruck.ui.profile

import dagger.Subcomponent

@Subcomponent(modules = [EditProfileModule::class])
interface EditProfileComponent {
    fun inject(activity: EditProfileFragment)
}
