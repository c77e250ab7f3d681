/*
 * Dagger subcomponent that injects AddFriendsFragment using the bindings from AddFriendsModule.
 */
package co.taltevio.ptvtruck.ui.friends

import dagger.Subcomponent

@Subcomponent(
        modules = [
            (AddFriendsModule::class)
        ]
)
interface AddFriendsComponent {

    fun inject(fragment: AddFriendsFragment)
}
