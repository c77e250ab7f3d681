/*
 * Dagger subcomponent that fills a ParkingReportFragment's injected fields from
 * ParkingReportModule's bindings together with the bindings inherited from its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.ParkingReportModule;
import co.taltevio.ptvtruck.fragments.ParkingReportFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                ParkingReportModule.class
        }
)
public interface ParkingReportComponent {

    void inject(ParkingReportFragment parkingReportFragment);

}
