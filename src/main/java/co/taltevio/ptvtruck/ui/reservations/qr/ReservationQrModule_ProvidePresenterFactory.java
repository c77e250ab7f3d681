/*
 * Turns a provider of the concrete QR presenter into a provider of the presenter contract. Each
 * get asks the inner provider for a ReservationQrPresenter, passes it to the module's
 * providePresenter, and throws a NullPointerException with the message below if the result is
 * null. The constructor and create only store the module and the provider, and the static methods
 * do the work, so callers can use them without a factory instance.
 */
package co.taltevio.ptvtruck.ui.reservations.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes ReservationQrPresenter as the ReservationQrMvp.Presenter binding through
 * ReservationQrModule.providePresenter.
 */
public final class ReservationQrModule_ProvidePresenterFactory
    implements Factory<ReservationQrMvp.Presenter> {
  private final ReservationQrModule module;

  private final Provider<ReservationQrPresenter> presenterProvider;

  public ReservationQrModule_ProvidePresenterFactory(
      ReservationQrModule module, Provider<ReservationQrPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReservationQrMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ReservationQrMvp.Presenter provideInstance(
      ReservationQrModule module, Provider<ReservationQrPresenter> presenterProvider) {
    // The concrete presenter is built before the module sees it.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static ReservationQrModule_ProvidePresenterFactory create(
      ReservationQrModule module, Provider<ReservationQrPresenter> presenterProvider) {
    return new ReservationQrModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Whatever providePresenter returns is passed on as it is; only null is refused.
   */
  public static ReservationQrMvp.Presenter proxyProvidePresenter(
      ReservationQrModule instance, ReservationQrPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
