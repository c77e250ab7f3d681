/*
 * Builds FavoritesPresenter objects through Dagger's Factory interface from three providers: the
 * view, the favorites interactor and the Rx schedulers. Each get call resolves every provider once
 * and passes the values to the constructor in that order, producing a new presenter each time.
 * newFavoritesPresenter bypasses the providers for callers that already hold the three values.
 */
package co.taltevio.ptvtruck.ui.favorites;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<FavoritesMvp.View> viewProvider;

  private final Provider<Interactors.GetFavoritesInteractor> getFavoritesInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public FavoritesPresenter_Factory(Provider<FavoritesMvp.View> viewProvider, Provider<Interactors.GetFavoritesInteractor> getFavoritesInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider) {  this.viewProvider = viewProvider;
    this.getFavoritesInteractorProvider = getFavoritesInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public FavoritesPresenter get() {  return provideInstance(viewProvider, getFavoritesInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Resolves the providers left to right, view first, and passes their results on without null
   * checks.
   */
  public static FavoritesPresenter provideInstance(Provider<FavoritesMvp.View> viewProvider, Provider<Interactors.GetFavoritesInteractor> getFavoritesInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider) {    return new FavoritesPresenter(viewProvider.get(), getFavoritesInteractorProvider.get(), rxSchedulersProvider.get());
  }

  public static FavoritesPresenter_Factory create(Provider<FavoritesMvp.View> viewProvider, Provider<Interactors.GetFavoritesInteractor> getFavoritesInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider) {    return new FavoritesPresenter_Factory(viewProvider, getFavoritesInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Argument order matches the constructor (view, interactor, schedulers), and no provider is
   * consulted.
   */
  public static FavoritesPresenter newFavoritesPresenter(FavoritesMvp.View view, Interactors.GetFavoritesInteractor getFavoritesInteractor, RxSchedulers rxSchedulers) {    return new FavoritesPresenter(view, getFavoritesInteractor, rxSchedulers);
  }
}
