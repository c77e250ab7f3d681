/*
 * Binds the parking reviews screen for Dagger: the view comes from the constructor argument, and
 * the presenter interface resolves to the injected implementation.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.ParkingReviewsPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingReviewsPresenterImpl;
import co.taltevio.ptvtruck.mvp.view.ParkingReviewsView;

import dagger.Provides;

@dagger.Module
public class ParkingReviewModule {

    /**
     * Returned unchanged by provideView; a null value makes the view factory throw on each
     * request.
     */
    private ParkingReviewsView view;

    public ParkingReviewModule(ParkingReviewsView view) {
        this.view = view;
    }

    @Provides
    public ParkingReviewsView provideView() {
        return view;
    }

    @Provides
    public ParkingReviewsPresenter providePresenter(ParkingReviewsPresenterImpl parkingReviewsPresenter) {
        return parkingReviewsPresenter;
    }

}
