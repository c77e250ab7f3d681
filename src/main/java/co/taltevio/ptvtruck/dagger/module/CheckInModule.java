/*
 * Dagger module that puts a caller-supplied CheckInView into the graph and binds the
 * CheckInPresenter interface to CheckInPresenterImpl.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.CheckInPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.CheckInPresenterImpl;
import co.taltevio.ptvtruck.mvp.view.CheckInView;

import dagger.Provides;

@dagger.Module
public class CheckInModule {

    /**
     * Returned unchanged by every provideView call; a null here is only caught when the view is
     * requested.
     */
    private CheckInView view;

    public CheckInModule(CheckInView view) {
        this.view = view;
    }

    @Provides
    public CheckInView provideView() {
        return view;
    }

    @Provides
    public CheckInPresenter providePresenter(CheckInPresenterImpl presenter) {
        return presenter;
    }
}
