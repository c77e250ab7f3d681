/*
 * Supplies the RateParkingView held by a RateParkingModule: get() calls provideInstance, then
 * proxyProvideView, then the module's provideView. A module built with a null view makes each
 * request fail.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.view.RateParkingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateParkingModule_ProvideViewFactory implements Factory<RateParkingView> {
  private final RateParkingModule module;

  public RateParkingModule_ProvideViewFactory(RateParkingModule module) {
    this.module = module;
  }

  @Override
  public RateParkingView get() {
    return provideInstance(module);
  }

  public static RateParkingModule_ProvideViewFactory create(RateParkingModule module) {
    return new RateParkingModule_ProvideViewFactory(module);
  }

  public static RateParkingView provideInstance(RateParkingModule module) {
    return proxyProvideView(module);
  }

  /** Proxies {@link RateParkingModule#provideView()}. */
  public static RateParkingView proxyProvideView(RateParkingModule instance) {
    // A null view raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
