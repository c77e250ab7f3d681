/*
 * Dagger module that puts the DrivingModeView given to its constructor into the graph and binds
 * DrivingModePresenter to DrivingModePresenterImpl.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.DrivingModePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.DrivingModePresenterImpl;
import co.taltevio.ptvtruck.mvp.view.DrivingModeView;

import dagger.Provides;

@dagger.Module
public class DrivingModeModule {

    /**
     * Returned unchanged by provideView; the module itself never checks it for null, the view
     * factory does.
     */
    private DrivingModeView view;

    public DrivingModeModule(DrivingModeView view) {
        this.view = view;
    }

    @Provides
    public DrivingModeView provideView() {
        return view;
    }

    @Provides
    public DrivingModePresenter providePresenter(DrivingModePresenterImpl presenter) {
        return presenter;
    }
}
