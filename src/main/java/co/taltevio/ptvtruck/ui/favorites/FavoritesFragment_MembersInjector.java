/*
 * Fills the presenter field of a FavoritesFragment. injectMembers asks the stored provider for a
 * presenter and assigns it via injectPresenter. Injecting the same fragment twice requests, and
 * may store, a different presenter.
 */
package co.taltevio.ptvtruck.ui.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesMvp.Presenter> presenterProvider;

  public FavoritesFragment_MembersInjector(Provider<FavoritesMvp.Presenter> presenterProvider) {  this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(Provider<FavoritesMvp.Presenter> presenterProvider) {    return new FavoritesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {  injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field assignment with no null check, so the field must not be private and must be
   * reachable from this package.
   */
  public static void injectPresenter(FavoritesFragment instance, FavoritesMvp.Presenter presenter) {    instance.presenter = presenter;
  }
}
