/*
 * Builds a FriendListPresenter from a view, a FriendListInteractor and RxSchedulers, each held as
 * its own Provider. Each get delegates to provideInstance, which calls each provider once and
 * passes the three results to the constructor. create builds the factory statically, and
 * newFriendListPresenter builds a presenter from values the caller already holds.
 */
package co.taltevio.ptvtruck.ui.friends;

import co.taltevio.ptvtruck.data.interactors.Interactors.FriendListInteractor;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendListPresenter_Factory implements Factory<FriendListPresenter> {
  private final Provider<FriendListMvp.View> viewProvider;

  private final Provider<FriendListInteractor> friendListInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public FriendListPresenter_Factory(
      Provider<FriendListMvp.View> viewProvider,
      Provider<FriendListInteractor> friendListInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.friendListInteractorProvider = friendListInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public FriendListPresenter get() {
    // Routing through the static provideInstance keeps one construction path for instance and
    // static callers.
    return provideInstance(viewProvider, friendListInteractorProvider, rxSchedulersProvider);
  }

  public static FriendListPresenter provideInstance(
      Provider<FriendListMvp.View> viewProvider,
      Provider<FriendListInteractor> friendListInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Left-to-right evaluation means the view is fetched first, then the interactor, then the
    // schedulers. The three types differ, so reordering them against the constructor would not
    // compile.
    return new FriendListPresenter(viewProvider.get(), friendListInteractorProvider.get(),
        rxSchedulersProvider.get());
  }

  public static FriendListPresenter_Factory create(
      Provider<FriendListMvp.View> viewProvider,
      Provider<FriendListInteractor> friendListInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new FriendListPresenter_Factory(viewProvider, friendListInteractorProvider,
        rxSchedulersProvider);
  }

  /**
   * No provider is consulted here, so the caller must supply all three dependencies itself.
   */
  public static FriendListPresenter newFriendListPresenter(FriendListMvp.View view,
      FriendListInteractor friendListInteractor, RxSchedulers rxSchedulers) {
    return new FriendListPresenter(view, friendListInteractor, rxSchedulers);
  }
}
