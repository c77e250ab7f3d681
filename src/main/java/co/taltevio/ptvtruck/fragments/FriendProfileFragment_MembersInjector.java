/*
 * Fills a FriendProfileFragment's presenter field from a Dagger provider. On each call,
 * injectMembers asks the provider for a value and assigns it through the static injectPresenter,
 * which can also be called directly to set the field.
 */
package co.taltevio.ptvtruck.fragments;

import co.taltevio.ptvtruck.mvp.presenter.FriendProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendProfileFragment_MembersInjector implements MembersInjector<FriendProfileFragment> {
  private final Provider<FriendProfilePresenter> presenterProvider;

  public FriendProfileFragment_MembersInjector(Provider<FriendProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendProfileFragment> create(
      Provider<FriendProfilePresenter> presenterProvider) {
    return new FriendProfileFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      FriendProfileFragment instance, FriendProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(FriendProfileFragment instance) {
    // The provider is asked on every injection, so repeated injections may receive different
    // presenters depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }
}
