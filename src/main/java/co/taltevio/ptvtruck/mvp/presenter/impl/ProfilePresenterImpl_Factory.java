/*
 * Gives Dagger ProfilePresenterImpl instances from a single view provider. get() and
 * provideInstance resolve the provider and build a new presenter on each call.
 * newProfilePresenterImpl builds one from a view that is already resolved.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import co.taltevio.ptvtruck.mvp.view.ProfileView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterImpl_Factory implements Factory<ProfilePresenterImpl> {
  private final Provider<ProfileView> viewProvider;

  public ProfilePresenterImpl_Factory(Provider<ProfileView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfilePresenterImpl get() {
    return provideInstance(viewProvider);
  }

  public static ProfilePresenterImpl_Factory create(Provider<ProfileView> viewProvider) {
    return new ProfilePresenterImpl_Factory(viewProvider);
  }

  public static ProfilePresenterImpl newProfilePresenterImpl(ProfileView view) {
    return new ProfilePresenterImpl(view);
  }

  /**
   * One provider get() per presenter built, with no caching.
   */
  public static ProfilePresenterImpl provideInstance(Provider<ProfileView> viewProvider) {
    return new ProfilePresenterImpl(viewProvider.get());
  }
}
