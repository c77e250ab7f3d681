/*
 * Binds the user search screen for Dagger: the view is the constructor argument, and the presenter
 * interface resolves to the injected implementation.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.SearchUsersPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.SearchUsersPresenterImpl;
import co.taltevio.ptvtruck.mvp.view.SearchUsersView;

import dagger.Provides;

@dagger.Module
public class SearchUsersModule {

    private SearchUsersView view;

    public SearchUsersModule(SearchUsersView view) {
        this.view = view;
    }

    @Provides
    public SearchUsersView provideView() {
        return view;
    }

    /**
     * The implementation comes from Dagger; this method only exposes it under the interface type.
     */
    @Provides
    public SearchUsersPresenter providePresenter(SearchUsersPresenterImpl searchUsersPresenter) {
        return searchUsersPresenter;
    }

}
