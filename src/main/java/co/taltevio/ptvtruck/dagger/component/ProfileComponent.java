/*
 * Dagger subcomponent that fills a ProfileFragment's injected fields from ProfileModule's bindings
 * plus the bindings inherited from its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.ProfileModule;
import co.taltevio.ptvtruck.fragments.ProfileFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                ProfileModule.class
        }
)
public interface ProfileComponent {

    void inject(ProfileFragment fragment);

}
