/*
 * Supplies a ParkingLocationPresenter on each request by taking an implementation from the held
 * provider and routing it through ParkingLocationModule.providePresenter. The instance method
 * get() and the static provideInstance share one path ending in proxyProvidePresenter, so code
 * holding only the module and provider can reach the same binding without creating a factory.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.ParkingLocationPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingLocationPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLocationModule_ProvidePresenterFactory implements Factory<ParkingLocationPresenter> {
  private final ParkingLocationModule module;

  /**
   * Asked for an implementation once per get(); whether the result is new each time depends on
   * this provider's scope.
   */
  private final Provider<ParkingLocationPresenterImpl> presenterProvider;

  public ParkingLocationModule_ProvidePresenterFactory(ParkingLocationModule module,
      Provider<ParkingLocationPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ParkingLocationPresenter get() {
    // No result is stored, so repeated calls repeat both the provider lookup and the module call.
    return provideInstance(module, presenterProvider);
  }

  public static ParkingLocationModule_ProvidePresenterFactory create(ParkingLocationModule module,
      Provider<ParkingLocationPresenterImpl> presenterProvider) {
    return new ParkingLocationModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ParkingLocationPresenter provideInstance(ParkingLocationModule module,
      Provider<ParkingLocationPresenterImpl> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /** Proxies {@link ParkingLocationModule#providePresenter(ParkingLocationPresenterImpl)}. */
  public static ParkingLocationPresenter proxyProvidePresenter(ParkingLocationModule instance,
      ParkingLocationPresenterImpl parkingLocationPresenter) {
    // A null return from the module becomes a NullPointerException carrying this message, since
    // the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providePresenter(parkingLocationPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
