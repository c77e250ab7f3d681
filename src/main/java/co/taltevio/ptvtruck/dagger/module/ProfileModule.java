/*
 * Dagger module for the profile screen: it hands out the view given to its constructor and binds
 * ProfilePresenter to ProfilePresenterImpl, which Dagger builds by injection.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.ProfilePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.ProfilePresenterImpl;
import co.taltevio.ptvtruck.mvp.view.ProfileView;

import dagger.Provides;

@dagger.Module
public class ProfileModule {

    private ProfileView view;

    public ProfileModule(ProfileView view) {
        this.view = view;
    }

    @Provides
    public ProfileView provideView() {
        return view;
    }

    @Provides
    public ProfilePresenter providePresenter(ProfilePresenterImpl presenter) {
        return presenter;
    }

}
