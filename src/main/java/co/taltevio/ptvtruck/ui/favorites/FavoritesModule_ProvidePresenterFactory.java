/*
 * Supplies a FavoritesMvp.Presenter through Dagger's Factory interface. get obtains a
 * FavoritesPresenter from the stored provider, hands it to FavoritesModule.providePresenter and
 * rejects a null result. The static methods expose the same steps to callers that already have a
 * module and a provider, and nothing is cached.
 */
package co.taltevio.ptvtruck.ui.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvidePresenterFactory implements Factory<FavoritesMvp.Presenter> {
  private final FavoritesModule module;

  private final Provider<FavoritesPresenter> presenterProvider;

  public FavoritesModule_ProvidePresenterFactory(FavoritesModule module, Provider<FavoritesPresenter> presenterProvider) {  this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FavoritesMvp.Presenter get() {  return provideInstance(module, presenterProvider);
  }

  /**
   * The provider is asked before the module, so a failure while building the presenter is raised
   * before providePresenter runs.
   */
  public static FavoritesMvp.Presenter provideInstance(FavoritesModule module, Provider<FavoritesPresenter> presenterProvider) {    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static FavoritesModule_ProvidePresenterFactory create(FavoritesModule module, Provider<FavoritesPresenter> presenterProvider) {    return new FavoritesModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Returns the module's result as is, or throws NullPointerException with this message if it is
   * null.
   */
  public static FavoritesMvp.Presenter proxyProvidePresenter(FavoritesModule instance, FavoritesPresenter presenter) {    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
