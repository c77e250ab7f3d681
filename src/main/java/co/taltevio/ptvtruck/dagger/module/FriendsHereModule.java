/*
 * Dagger module that puts the FriendsHereView given to its constructor into the graph and binds
 * FriendsHerePresenter to FriendsHerePresenterImpl.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.FriendsHerePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.FriendsHerePresenterImpl;
import co.taltevio.ptvtruck.mvp.view.FriendsHereView;

import dagger.Provides;

@dagger.Module
public class FriendsHereModule {

    /**
     * Returned unchanged by provideView; no null check happens here, only in the view factory.
     */
    private FriendsHereView view;

    public FriendsHereModule(FriendsHereView view) {
        this.view = view;
    }

    @Provides
    public FriendsHereView provideView() {
        return view;
    }

    @Provides
    public FriendsHerePresenter providePresenter(FriendsHerePresenterImpl presenter) {
        return presenter;
    }
}
