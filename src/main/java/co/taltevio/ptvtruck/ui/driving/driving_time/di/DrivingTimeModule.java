/*
 * Dagger module that holds the view passed to its constructor and binds it to DrivingTimeMvp.View.
 * It also binds a DrivingTimePresenter to the DrivingTimeMvp.Presenter interface.
 */
package co.taltevio.ptvtruck.ui.driving.driving_time.di;

import co.taltevio.ptvtruck.ui.driving.driving_time.DrivingTimeMvp;
import co.taltevio.ptvtruck.ui.driving.driving_time.DrivingTimePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DrivingTimeModule {

    /**
     * Set once by the constructor, and provideView returns this same instance on every call.
     */
    private DrivingTimeMvp.View view;

    public DrivingTimeModule(DrivingTimeMvp.View view) {
        this.view = view;
    }

    @Provides
    public DrivingTimeMvp.View provideView() {
        return view;
    }

    @Provides
    public DrivingTimeMvp.Presenter providePresenter(DrivingTimePresenter presenter) {
        return presenter;
    }
}
