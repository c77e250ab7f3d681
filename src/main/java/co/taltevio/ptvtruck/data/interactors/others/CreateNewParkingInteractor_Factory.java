/*
 * Dagger factory for CreateNewParkingInteractor that holds a provider of ApiService and turns each
 * get() into a new interactor via provideInstance.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewParkingInteractor_Factory implements Factory<CreateNewParkingInteractor> {
  private final Provider<ApiService> serviceProvider;

  public CreateNewParkingInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CreateNewParkingInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static CreateNewParkingInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new CreateNewParkingInteractor_Factory(serviceProvider);
  }

  public static CreateNewParkingInteractor newCreateNewParkingInteractor(ApiService service) {
    return new CreateNewParkingInteractor(service);
  }

  public static CreateNewParkingInteractor provideInstance(Provider<ApiService> serviceProvider) {
    // serviceProvider.get() runs per call, so the service is looked up only when an interactor is
    // actually built; newCreateNewParkingInteractor builds one from an already resolved service.
    return new CreateNewParkingInteractor(serviceProvider.get());
  }
}
