/*
 * Sets the presenter field of an existing FriendListFragment from a Provider given at
 * construction. injectMembers fetches one presenter per call and hands it to the static
 * injectPresenter.
 */
package co.taltevio.ptvtruck.ui.friends;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListFragment_MembersInjector implements MembersInjector<FriendListFragment> {
  private final Provider<FriendListMvp.Presenter> presenterProvider;

  public FriendListFragment_MembersInjector(
      Provider<FriendListMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendListFragment> create(
      Provider<FriendListMvp.Presenter> presenterProvider) {
    return new FriendListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FriendListFragment instance,
      FriendListMvp.Presenter presenter) {
    // Direct field write, so the fragment's presenter field must be visible from this package.
    instance.presenter = presenter;
  }
}
