/*
 * Dagger subcomponent that injects a FriendProfileFragment from FriendProfileModule's view and
 * presenter bindings plus the bindings inherited from its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.FriendProfileModule;
import co.taltevio.ptvtruck.fragments.FriendProfileFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                FriendProfileModule.class
        }
)
public interface FriendProfileComponent {

    void inject(FriendProfileFragment fragment);

}
