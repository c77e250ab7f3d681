/*
 * Binds the parking report screen for Dagger: the view is whatever was passed to the constructor,
 * and the presenter interface resolves to the implementation Dagger constructs and injects.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.ParkingReportPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingReportPresenterImpl;
import co.taltevio.ptvtruck.mvp.view.ParkingReportView;

import dagger.Provides;

@dagger.Module
public class ParkingReportModule {

    private ParkingReportView view;

    public ParkingReportModule(ParkingReportView view) {
        this.view = view;
    }

    @Provides
    public ParkingReportView provideView() {
        return view;
    }

    /**
     * Dagger supplies the implementation; this method only returns it under its interface type.
     */
    @Provides
    public ParkingReportPresenter providePresenter(ParkingReportPresenterImpl parkingReportPresenter) {
        return parkingReportPresenter;
    }

}
