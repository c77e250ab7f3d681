/*
 * Dagger module that puts the MyProfileView given to its constructor into the graph and binds
 * MyProfilePresenter to MyProfilePresenterImpl.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.MyProfilePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.MyProfilePresenterImpl;
import co.taltevio.ptvtruck.mvp.view.MyProfileView;

import dagger.Provides;

@dagger.Module
public class MyProfileModule {

    /**
     * Returned unchanged by provideView; a null is not caught here but by the view factory.
     */
    private MyProfileView view;

    public MyProfileModule(MyProfileView view) {
        this.view = view;
    }

    @Provides
    public MyProfileView provideView() {
        return view;
    }

    @Provides
    public MyProfilePresenter providePresenter(MyProfilePresenterImpl presenter) {
        return presenter;
    }

}
