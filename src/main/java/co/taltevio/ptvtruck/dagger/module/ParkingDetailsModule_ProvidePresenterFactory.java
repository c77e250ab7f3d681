/*
 * Supplies a ParkingDetailsPresenter on each request by taking an implementation from the held
 * provider and passing it through ParkingDetailsModule.providePresenter. get() delegates to the
 * static provideInstance, which calls proxyProvidePresenter, so static callers can use the same
 * logic without building a factory.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.ParkingDetailsPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingDetailsModule_ProvidePresenterFactory implements Factory<ParkingDetailsPresenter> {
  private final ParkingDetailsModule module;

  /**
   * Queried once per get(); whether that yields a fresh implementation depends on how this
   * provider is scoped.
   */
  private final Provider<ParkingDetailsPresenterImpl> presenterProvider;

  public ParkingDetailsModule_ProvidePresenterFactory(ParkingDetailsModule module,
      Provider<ParkingDetailsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ParkingDetailsPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ParkingDetailsModule_ProvidePresenterFactory create(ParkingDetailsModule module,
      Provider<ParkingDetailsPresenterImpl> presenterProvider) {
    return new ParkingDetailsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ParkingDetailsPresenter provideInstance(ParkingDetailsModule module,
      Provider<ParkingDetailsPresenterImpl> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /** Proxies {@link ParkingDetailsModule#providePresenter(ParkingDetailsPresenterImpl)}. */
  public static ParkingDetailsPresenter proxyProvidePresenter(ParkingDetailsModule instance,
      ParkingDetailsPresenterImpl parkingDetailsPresenter) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providePresenter(parkingDetailsPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
