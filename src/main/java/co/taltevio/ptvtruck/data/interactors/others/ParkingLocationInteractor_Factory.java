/*
 * Builds ParkingLocationInteractor objects for Dagger. It keeps a Provider of XLocateService and
 * only resolves the service when an interactor is actually requested.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.XLocateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingLocationInteractor_Factory implements Factory<ParkingLocationInteractor> {
  private final Provider<XLocateService> xLocateServiceProvider;

  public ParkingLocationInteractor_Factory(Provider<XLocateService> xLocateServiceProvider) {
    this.xLocateServiceProvider = xLocateServiceProvider;
  }

  @Override
  public ParkingLocationInteractor get() {
    // Every call asks the provider again and constructs a fresh interactor, so this factory never
    // reuses an instance.
    return provideInstance(xLocateServiceProvider);
  }

  public static ParkingLocationInteractor_Factory create(
      Provider<XLocateService> xLocateServiceProvider) {
    return new ParkingLocationInteractor_Factory(xLocateServiceProvider);
  }

  /**
   * For callers that already hold an XLocateService; the provider is not involved at all.
   */
  public static ParkingLocationInteractor newParkingLocationInteractor(
      XLocateService xLocateService) {
    return new ParkingLocationInteractor(xLocateService);
  }

  public static ParkingLocationInteractor provideInstance(
      Provider<XLocateService> xLocateServiceProvider) {
    // The provider is resolved right here, at construction time, rather than stored inside the
    // interactor.
    return new ParkingLocationInteractor(xLocateServiceProvider.get());
  }
}
