/*
 * Supplies the driving-location view it was built with, and exposes the concrete
 * DrivingLocationPresenter under its Presenter interface.
 */
package co.taltevio.ptvtruck.ui.driving.driving_location.di;

import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationMvp;
import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DrivingLocationModule {

    private DrivingLocationMvp.View view;

    /**
     * The view comes in from outside and provideView returns it unchanged; a null here fails later
     * in the view factory's not-null check.
     */
    public DrivingLocationModule(DrivingLocationMvp.View view) {
        this.view = view;
    }

    @Provides
    public DrivingLocationMvp.View provideView() {
        return this.view;
    }

    @Provides
    public DrivingLocationMvp.Presenter providePresenter(DrivingLocationPresenter presenter) {
        return presenter;
    }
}
