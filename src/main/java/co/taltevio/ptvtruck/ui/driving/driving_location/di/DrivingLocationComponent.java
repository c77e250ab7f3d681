/*
 * Dagger subcomponent that uses DrivingLocationModule to fill the injected fields of a
 * DrivingLocationFragment.
 */
package co.taltevio.ptvtruck.ui.driving.driving_location.di;

import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationFragment;

import dagger.Subcomponent;

@Subcomponent(modules = DrivingLocationModule.class)
public interface DrivingLocationComponent {
    void inject(DrivingLocationFragment drivingLocationFragment);
}
