/*
 * Supplies a ParkingReportPresenter on each request by fetching an implementation from the held
 * provider and passing it through ParkingReportModule.providePresenter. get() delegates to the
 * static provideInstance, which delegates to proxyProvidePresenter, so the same steps are
 * reachable both through an instance and statically.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.ParkingReportPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingReportPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingReportModule_ProvidePresenterFactory implements Factory<ParkingReportPresenter> {
  private final ParkingReportModule module;

  /**
   * Called once for each get(); whether it returns a new implementation every time depends on how
   * the provider is scoped.
   */
  private final Provider<ParkingReportPresenterImpl> parkingReportPresenterProvider;

  public ParkingReportModule_ProvidePresenterFactory(ParkingReportModule module,
      Provider<ParkingReportPresenterImpl> parkingReportPresenterProvider) {
    this.module = module;
    this.parkingReportPresenterProvider = parkingReportPresenterProvider;
  }

  @Override
  public ParkingReportPresenter get() {
    // No caching: every call performs a provider lookup and a module call.
    return provideInstance(module, parkingReportPresenterProvider);
  }

  public static ParkingReportModule_ProvidePresenterFactory create(ParkingReportModule module,
      Provider<ParkingReportPresenterImpl> parkingReportPresenterProvider) {
    return new ParkingReportModule_ProvidePresenterFactory(module, parkingReportPresenterProvider);
  }

  public static ParkingReportPresenter provideInstance(ParkingReportModule module,
      Provider<ParkingReportPresenterImpl> parkingReportPresenterProvider) {
    return proxyProvidePresenter(module, parkingReportPresenterProvider.get());
  }

  /** Proxies {@link ParkingReportModule#providePresenter(ParkingReportPresenterImpl)}. */
  public static ParkingReportPresenter proxyProvidePresenter(ParkingReportModule instance,
      ParkingReportPresenterImpl parkingReportPresenter) {
    // If the module returns null, this throws NullPointerException with the message below, because
    // the binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.providePresenter(parkingReportPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
