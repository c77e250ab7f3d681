/*
 * Supplies a HomeMvp.View by calling the module's argument-free provideView, with get,
 * provideInstance and proxyProvideView chained so that every path ends in the same null check.
 */
package co.taltevio.ptvtruck.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideViewFactory implements Factory<HomeMvp.View> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    this.module = module;
  }

  public static HomeModule_ProvideViewFactory create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }

  public static HomeMvp.View provideInstance(HomeModule module) {
    return proxyProvideView(module);
  }

  public static HomeMvp.View proxyProvideView(HomeModule instance) {
    // Throws with the given message if provideView returns null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeMvp.View get() {
    return provideInstance(module);
  }
}
