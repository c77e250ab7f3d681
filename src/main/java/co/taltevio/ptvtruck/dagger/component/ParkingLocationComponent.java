/*
 * Dagger subcomponent that fills a ParkingLocationFragment's injected fields from
 * ParkingLocationModule's bindings together with the bindings inherited from its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.ParkingLocationModule;
import co.taltevio.ptvtruck.fragments.ParkingLocationFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                ParkingLocationModule.class
        }
)
public interface ParkingLocationComponent {
    void inject(ParkingLocationFragment fragment);
}
