/*
 * Keeps a Provider of ApiService so Dagger can get GetParkingDetailsInteractor objects. get()
 * calls provideInstance, which resolves the provider and builds a fresh interactor.
 * newGetParkingDetailsInteractor builds one from a given service.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetParkingDetailsInteractor_Factory implements Factory<GetParkingDetailsInteractor> {
  private final Provider<ApiService> serviceProvider;

  public GetParkingDetailsInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetParkingDetailsInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static GetParkingDetailsInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new GetParkingDetailsInteractor_Factory(serviceProvider);
  }

  public static GetParkingDetailsInteractor provideInstance(
      Provider<ApiService> serviceProvider) {
    // The provider is resolved here on every build, not once when the factory is made.
    return new GetParkingDetailsInteractor(serviceProvider.get());
  }

  public static GetParkingDetailsInteractor newGetParkingDetailsInteractor(ApiService service) {
    return new GetParkingDetailsInteractor(service);
  }
}
