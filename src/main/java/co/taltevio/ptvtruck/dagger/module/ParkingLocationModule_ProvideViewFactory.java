/*
 * Supplies the ParkingLocationView stored in a ParkingLocationModule: get() calls provideInstance,
 * which calls proxyProvideView, which calls the module's provideView. Each request reads the
 * module again; nothing is cached in this class.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.view.ParkingLocationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingLocationModule_ProvideViewFactory implements Factory<ParkingLocationView> {
  private final ParkingLocationModule module;

  public ParkingLocationModule_ProvideViewFactory(ParkingLocationModule module) {
    this.module = module;
  }

  @Override
  public ParkingLocationView get() {
    return provideInstance(module);
  }

  public static ParkingLocationModule_ProvideViewFactory create(ParkingLocationModule module) {
    return new ParkingLocationModule_ProvideViewFactory(module);
  }

  public static ParkingLocationView provideInstance(ParkingLocationModule module) {
    return proxyProvideView(module);
  }

  /** Proxies {@link ParkingLocationModule#provideView()}. */
  public static ParkingLocationView proxyProvideView(ParkingLocationModule instance) {
    // Fails with NullPointerException when the module holds a null view, so the error appears at
    // lookup rather than later at use.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
