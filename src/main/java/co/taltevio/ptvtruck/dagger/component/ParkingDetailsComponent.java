/*
 * Dagger subcomponent that fills a ParkingDetailsFragment's injected fields from
 * ParkingDetailsModule's bindings together with every binding inherited from its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.ParkingDetailsModule;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                ParkingDetailsModule.class
        }
)
public interface ParkingDetailsComponent {
    void inject(ParkingDetailsFragment fragment);
}
