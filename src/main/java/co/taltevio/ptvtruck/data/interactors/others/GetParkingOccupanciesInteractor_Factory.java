/*
 * Supplies GetParkingOccupanciesInteractor objects to Dagger. The factory holds a Provider of
 * ApiService, and get() delegates to provideInstance, which takes one service from the provider
 * and constructs a new interactor per call.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetParkingOccupanciesInteractor_Factory implements Factory<GetParkingOccupanciesInteractor> {
  private final Provider<ApiService> serviceProvider;

  public GetParkingOccupanciesInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetParkingOccupanciesInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static GetParkingOccupanciesInteractor_Factory create(
      Provider<ApiService> serviceProvider) {
    // Static entry point that wraps a provider in this factory.
    return new GetParkingOccupanciesInteractor_Factory(serviceProvider);
  }

  public static GetParkingOccupanciesInteractor provideInstance(
      Provider<ApiService> serviceProvider) {
    return new GetParkingOccupanciesInteractor(serviceProvider.get());
  }

  public static GetParkingOccupanciesInteractor newGetParkingOccupanciesInteractor(
      ApiService service) {
    // Builds the interactor directly from a resolved ApiService, skipping the provider.
    return new GetParkingOccupanciesInteractor(service);
  }
}
