/*
 * Dagger subcomponent that injects FriendListFragment with bindings from FriendListModule.
 */
package co.taltevio.ptvtruck.ui.friends

import dagger.Subcomponent

@Subcomponent(
        modules = [
            (FriendListModule::class)
        ]
)
interface FriendListComponent {

    fun inject(fragment: FriendListFragment)
}
