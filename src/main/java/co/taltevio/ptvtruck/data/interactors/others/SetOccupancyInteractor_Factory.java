/*
 * Builds SetOccupancyInteractor objects for Dagger, whose constructor takes an ApiService obtained
 * lazily from a Provider.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOccupancyInteractor_Factory implements Factory<SetOccupancyInteractor> {
  private final Provider<ApiService> serviceProvider;

  public SetOccupancyInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SetOccupancyInteractor get() {
    // A new interactor is created on each call; this factory caches nothing.
    return provideInstance(serviceProvider);
  }

  public static SetOccupancyInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new SetOccupancyInteractor_Factory(serviceProvider);
  }

  /**
   * Skips the provider when the caller already has the service.
   */
  public static SetOccupancyInteractor newSetOccupancyInteractor(ApiService service) {
    return new SetOccupancyInteractor(service);
  }

  public static SetOccupancyInteractor provideInstance(Provider<ApiService> serviceProvider) {
    // The provider is queried once for each interactor built here.
    return new SetOccupancyInteractor(serviceProvider.get());
  }
}
