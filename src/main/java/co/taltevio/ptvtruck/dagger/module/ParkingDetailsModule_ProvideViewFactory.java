/*
 * Supplies the ParkingDetailsView held by a ParkingDetailsModule, going from get() through
 * provideInstance to proxyProvideView, which calls the module's provideView. The view must be
 * non-null when the module is built, or every request fails.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.view.ParkingDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingDetailsModule_ProvideViewFactory implements Factory<ParkingDetailsView> {
  private final ParkingDetailsModule module;

  public ParkingDetailsModule_ProvideViewFactory(ParkingDetailsModule module) {
    this.module = module;
  }

  @Override
  public ParkingDetailsView get() {
    return provideInstance(module);
  }

  public static ParkingDetailsModule_ProvideViewFactory create(ParkingDetailsModule module) {
    return new ParkingDetailsModule_ProvideViewFactory(module);
  }

  public static ParkingDetailsView provideInstance(ParkingDetailsModule module) {
    return proxyProvideView(module);
  }

  /** Proxies {@link ParkingDetailsModule#provideView()}. */
  public static ParkingDetailsView proxyProvideView(ParkingDetailsModule instance) {
    // A null view from the module raises NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
