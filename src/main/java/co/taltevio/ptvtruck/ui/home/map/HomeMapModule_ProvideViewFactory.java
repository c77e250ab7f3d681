/*
 * Supplies the HomeMapMvp.View binding by calling HomeMapModule.provideView on the stored module
 * every time get runs. The result goes through Preconditions.checkNotNull, so a null view fails at
 * once with a NullPointerException instead of reaching code that depends on the view.
 */
package co.taltevio.ptvtruck.ui.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMapModule_ProvideViewFactory implements Factory<HomeMapMvp.View> {
  private final HomeMapModule module;

  public HomeMapModule_ProvideViewFactory(HomeMapModule module) {
    this.module = module;
  }

  @Override
  public HomeMapMvp.View get() {
    return provideInstance(module);
  }

  public static HomeMapMvp.View provideInstance(HomeMapModule module) {
    return proxyProvideView(module);
  }

  public static HomeMapModule_ProvideViewFactory create(HomeMapModule module) {
    return new HomeMapModule_ProvideViewFactory(module);
  }

  public static HomeMapMvp.View proxyProvideView(HomeMapModule module) {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
