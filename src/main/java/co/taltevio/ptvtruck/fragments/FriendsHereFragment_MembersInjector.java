/*
 * Dagger members injector for the friends-here fragment. injectMembers asks the provider for a
 * presenter on each call and assigns it to the fragment's public presenter field through
 * injectPresenter. A component can also call injectPresenter directly with an instance it already
 * holds.
 */
package co.taltevio.ptvtruck.fragments;

import co.taltevio.ptvtruck.mvp.presenter.FriendsHerePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsHereFragment_MembersInjector implements MembersInjector<FriendsHereFragment> {
  private final Provider<FriendsHerePresenter> presenterProvider;

  public FriendsHereFragment_MembersInjector(Provider<FriendsHerePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendsHereFragment> create(Provider<FriendsHerePresenter> presenterProvider) {
    return new FriendsHereFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendsHereFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FriendsHereFragment instance, FriendsHerePresenter presenter) {
    instance.presenter = presenter;
  }
}
