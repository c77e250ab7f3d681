/*
 * Dagger subcomponent that injects a FriendsHereFragment from FriendsHereModule's view and
 * presenter bindings plus the bindings inherited from its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.FriendsHereModule;
import co.taltevio.ptvtruck.fragments.FriendsHereFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                FriendsHereModule.class
        }
)
public interface FriendsHereComponent {

    void inject(FriendsHereFragment fragment);

}
