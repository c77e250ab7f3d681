/*
 * Supplies the ParkingReportView stored in a ParkingReportModule: get() goes through
 * provideInstance to proxyProvideView, which calls the module's provideView. A module built with a
 * null view makes every request fail.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.view.ParkingReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingReportModule_ProvideViewFactory implements Factory<ParkingReportView> {
  private final ParkingReportModule module;

  public ParkingReportModule_ProvideViewFactory(ParkingReportModule module) {
    this.module = module;
  }

  @Override
  public ParkingReportView get() {
    return provideInstance(module);
  }

  public static ParkingReportModule_ProvideViewFactory create(ParkingReportModule module) {
    return new ParkingReportModule_ProvideViewFactory(module);
  }

  public static ParkingReportView provideInstance(ParkingReportModule module) {
    return proxyProvideView(module);
  }

  /** Proxies {@link ParkingReportModule#provideView()}. */
  public static ParkingReportView proxyProvideView(ParkingReportModule instance) {
    // A null view raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
