/*
 * Binds the parking rating screen for Dagger: the view is the object given to the constructor, and
 * RateParkingPlacePresenter resolves to the injected RateParkingPlacePresenterImpl.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.RateParkingPlacePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.RateParkingPlacePresenterImpl;
import co.taltevio.ptvtruck.mvp.view.RateParkingView;

import dagger.Provides;

@dagger.Module
public class RateParkingModule {

    private RateParkingView view;

    public RateParkingModule(RateParkingView view) {
        this.view = view;
    }

    @Provides
    public RateParkingView provideView() {
        return view;
    }

    /**
     * Dagger builds the implementation; this only returns it as the interface type.
     */
    @Provides
    public RateParkingPlacePresenter providePresenter(RateParkingPlacePresenterImpl rateParkingPlacePresenter) {
        return rateParkingPlacePresenter;
    }

}
