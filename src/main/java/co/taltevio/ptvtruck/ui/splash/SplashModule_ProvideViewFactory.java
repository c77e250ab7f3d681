/*
 * Supplies the SplashMvp.View binding. get() and provideInstance both end in proxyProvideView,
 * which asks the module's provideView for the view and uses no other dependency.
 */
package co.taltevio.ptvtruck.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideViewFactory implements Factory<SplashMvp.View> {
  private final SplashModule module;

  public SplashModule_ProvideViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashMvp.View get() {
    return provideInstance(module);
  }

  public static SplashMvp.View provideInstance(SplashModule module) {
    return proxyProvideView(module);
  }

  public static SplashModule_ProvideViewFactory create(SplashModule module) {
    return new SplashModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SplashModule#provideView()}. */
  public static SplashMvp.View proxyProvideView(SplashModule instance) {
    // A null view from the module fails right here with a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
