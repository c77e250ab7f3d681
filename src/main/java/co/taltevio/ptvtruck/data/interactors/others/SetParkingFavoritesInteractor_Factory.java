/*
 * Supplies SetParkingFavoritesInteractor objects to Dagger, deferring the ApiService lookup to a
 * Provider.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetParkingFavoritesInteractor_Factory
    implements Factory<SetParkingFavoritesInteractor> {
  private final Provider<ApiService> serviceProvider;

  public SetParkingFavoritesInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SetParkingFavoritesInteractor get() {
    // Delegates to provideInstance, so each call returns a new interactor.
    return provideInstance(serviceProvider);
  }

  public static SetParkingFavoritesInteractor_Factory create(
      Provider<ApiService> serviceProvider) {
    return new SetParkingFavoritesInteractor_Factory(serviceProvider);
  }

  /**
   * Direct construction for callers that already hold the service.
   */
  public static SetParkingFavoritesInteractor newSetParkingFavoritesInteractor(
      ApiService service) {
    return new SetParkingFavoritesInteractor(service);
  }

  public static SetParkingFavoritesInteractor provideInstance(
      Provider<ApiService> serviceProvider) {
    // The service is taken from the provider here and fixed for this interactor.
    return new SetParkingFavoritesInteractor(serviceProvider.get());
  }
}
