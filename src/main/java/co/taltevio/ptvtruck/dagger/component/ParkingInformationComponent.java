/*
 * Dagger subcomponent that fills a ParkingInformationFragment's injected fields from
 * ParkingInformationModule's bindings together with the bindings inherited from its parent
 * component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.ParkingInformationModule;
import co.taltevio.ptvtruck.fragments.ParkingInformationFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                ParkingInformationModule.class
        }
)
public interface ParkingInformationComponent {
    void inject(ParkingInformationFragment fragment);
}
