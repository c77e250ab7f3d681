/*
 * Supplies a ParkingMapMvp.Presenter by taking a ParkingMapPresenter from its provider and passing
 * it through the module's providePresenter method. get, provideInstance and proxyProvidePresenter
 * form one chain, and each step adds one piece: first the held fields, then the provider's value,
 * then the module call with a null check.
 */
package co.taltevio.ptvtruck.ui.parkingdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingMapModule_ProvidePresenterFactory
    implements Factory<ParkingMapMvp.Presenter> {
  private final ParkingMapModule module;

  private final Provider<ParkingMapPresenter> presenterProvider;

  public ParkingMapModule_ProvidePresenterFactory(
      ParkingMapModule module,
      Provider<ParkingMapPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ParkingMapMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ParkingMapMvp.Presenter provideInstance(
      ParkingMapModule module,
      Provider<ParkingMapPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static ParkingMapModule_ProvidePresenterFactory create(
      ParkingMapModule module,
      Provider<ParkingMapPresenter> presenterProvider) {
    return new ParkingMapModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ParkingMapMvp.Presenter proxyProvidePresenter(
      ParkingMapModule instance, ParkingMapPresenter presenter) {
    // A null from providePresenter raises NullPointerException carrying this message, so null is
    // never handed on to the caller of get.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
