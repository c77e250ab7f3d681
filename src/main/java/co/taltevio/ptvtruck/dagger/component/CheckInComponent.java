/*
 * Dagger subcomponent that fills a CheckInFragment's injected fields from CheckInModule's view and
 * presenter bindings plus those of its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.CheckInModule;
import co.taltevio.ptvtruck.fragments.CheckInFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                CheckInModule.class
        }
)
public interface CheckInComponent {

    void inject(CheckInFragment fragment);

}
