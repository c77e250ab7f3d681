/*
 * Dagger module that puts the FriendProfileView passed to its constructor into the graph and binds
 * FriendProfilePresenter to FriendProfilePresenterImpl.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.FriendProfilePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.FriendProfilePresenterImpl;
import co.taltevio.ptvtruck.mvp.view.FriendProfileView;

import dagger.Provides;

@dagger.Module
public class FriendProfileModule {

    /**
     * Returned unchanged by provideView; nothing here rejects null, so that check falls to the
     * view factory.
     */
    private FriendProfileView view;

    public FriendProfileModule(FriendProfileView view) {
        this.view = view;
    }

    @Provides
    public FriendProfileView provideView() {
        return view;
    }

    @Provides
    public FriendProfilePresenter providePresenter(FriendProfilePresenterImpl presenter) {
        return presenter;
    }

}
