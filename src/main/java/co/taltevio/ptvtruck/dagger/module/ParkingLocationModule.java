/*
 * Binds the parking location screen for Dagger: the view is the object passed to the constructor,
 * and the presenter interface resolves to the injected implementation.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.ParkingLocationPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingLocationPresenterImpl;
import co.taltevio.ptvtruck.mvp.view.ParkingLocationView;

import dagger.Provides;

@dagger.Module
public class ParkingLocationModule {

    /**
     * Returned as is by provideView; if it is null, the view factory throws on each request.
     */
    private ParkingLocationView view;

    public ParkingLocationModule(ParkingLocationView view) {
        this.view = view;
    }

    @Provides
    public ParkingLocationView provideView() {
        return view;
    }

    @Provides
    public ParkingLocationPresenter providePresenter(ParkingLocationPresenterImpl parkingLocationPresenter) {
        return parkingLocationPresenter;
    }

}
