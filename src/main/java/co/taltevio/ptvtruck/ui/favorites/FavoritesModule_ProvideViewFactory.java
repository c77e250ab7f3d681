/*
 * Supplies the FavoritesMvp.View held by a FavoritesModule through Dagger's Factory interface.
 * get, provideInstance and proxyProvideView each end in the module's provideView and a null check.
 */
package co.taltevio.ptvtruck.ui.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesModule_ProvideViewFactory implements Factory<FavoritesMvp.View> {
  private final FavoritesModule module;

  public FavoritesModule_ProvideViewFactory(FavoritesModule module) {  this.module = module;
  }

  @Override
  public FavoritesMvp.View get() {  return provideInstance(module);
  }

  public static FavoritesMvp.View provideInstance(FavoritesModule module) {    return proxyProvideView(module);
  }

  public static FavoritesModule_ProvideViewFactory create(FavoritesModule module) {    return new FavoritesModule_ProvideViewFactory(module);
  }

  public static FavoritesMvp.View proxyProvideView(FavoritesModule instance) {    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
