/*
 * Dagger subcomponent that injects a MyProfileFragment from MyProfileModule's view and presenter
 * bindings plus the bindings inherited from its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.MyProfileModule;
import co.taltevio.ptvtruck.fragments.MyProfileFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                MyProfileModule.class
        }
)
public interface MyProfileComponent {

    void inject(MyProfileFragment fragment);

}
