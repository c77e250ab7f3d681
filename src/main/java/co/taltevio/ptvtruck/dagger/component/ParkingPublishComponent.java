/*
 * Dagger subcomponent that fills a ParkingPublishFragment's injected fields from
 * ParkingPublishModule's bindings together with the bindings inherited from its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.ParkingPublishModule;
import co.taltevio.ptvtruck.fragments.ParkingPublishFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                ParkingPublishModule.class
        }
)
public interface ParkingPublishComponent {

    void inject(ParkingPublishFragment fragment);

}
