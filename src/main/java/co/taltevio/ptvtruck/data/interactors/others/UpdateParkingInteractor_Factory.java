/*
 * Supplies UpdateParkingInteractor objects through Dagger's Factory contract from a single
 * ApiService provider. The service is pulled from that provider only when get runs, and get
 * forwards to provideInstance, so each call builds a new interactor.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateParkingInteractor_Factory implements Factory<UpdateParkingInteractor> {
  private final Provider<ApiService> serviceProvider;

  public UpdateParkingInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateParkingInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static UpdateParkingInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new UpdateParkingInteractor_Factory(serviceProvider);
  }

  /**
   * For callers that already hold an ApiService; no provider lookup takes place.
   */
  public static UpdateParkingInteractor newUpdateParkingInteractor(ApiService service) {
    return new UpdateParkingInteractor(service);
  }

  public static UpdateParkingInteractor provideInstance(Provider<ApiService> serviceProvider) {
    // Calls serviceProvider.get once per interactor built.
    return new UpdateParkingInteractor(serviceProvider.get());
  }
}
