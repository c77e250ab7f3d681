/*
 * Yields the NearbyMvp.View held by a NearbyParkingModule; get() and the static provideInstance
 * both end in proxyProvideView, which calls the module and rejects a null result.
 */
package co.taltevio.ptvtruck.ui.nearby.di;

import co.taltevio.ptvtruck.ui.nearby.NearbyMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyParkingModule_ProvideViewFactory implements Factory<NearbyMvp.View> {
  private final NearbyParkingModule module;

  public NearbyParkingModule_ProvideViewFactory(NearbyParkingModule module) {
    this.module = module;
  }

  @Override
  public NearbyMvp.View get() {
    return provideInstance(module);
  }

  public static NearbyMvp.View provideInstance(NearbyParkingModule module) {
    return proxyProvideView(module);
  }

  public static NearbyParkingModule_ProvideViewFactory create(NearbyParkingModule module) {
    return new NearbyParkingModule_ProvideViewFactory(module);
  }

  public static NearbyMvp.View proxyProvideView(NearbyParkingModule instance) {
    // A module built with a null view makes provideView return null, which throws
    // NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
