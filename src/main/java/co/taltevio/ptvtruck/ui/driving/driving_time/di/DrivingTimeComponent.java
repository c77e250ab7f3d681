/*
 * Dagger subcomponent that uses the bindings in DrivingTimeModule to fill the injectable fields of
 * a DrivingTimeFragment when inject is called.
 */
package co.taltevio.ptvtruck.ui.driving.driving_time.di;

import co.taltevio.ptvtruck.ui.driving.driving_time.DrivingTimeFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {DrivingTimeModule.class})
public interface DrivingTimeComponent {

    void inject(DrivingTimeFragment drivingTimeFragment);
}
