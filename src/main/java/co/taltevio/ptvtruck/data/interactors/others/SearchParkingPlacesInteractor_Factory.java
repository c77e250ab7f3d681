/*
 * Supplies SearchParkingPlacesInteractor objects to Dagger from a deferred Provider of ApiService.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchParkingPlacesInteractor_Factory
    implements Factory<SearchParkingPlacesInteractor> {
  private final Provider<ApiService> serviceProvider;

  public SearchParkingPlacesInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchParkingPlacesInteractor get() {
    // A new interactor is produced on every call through provideInstance.
    return provideInstance(serviceProvider);
  }

  public static SearchParkingPlacesInteractor_Factory create(
      Provider<ApiService> serviceProvider) {
    return new SearchParkingPlacesInteractor_Factory(serviceProvider);
  }

  /**
   * Builds the interactor from a service the caller already holds, skipping the provider.
   */
  public static SearchParkingPlacesInteractor newSearchParkingPlacesInteractor(ApiService service) {
    return new SearchParkingPlacesInteractor(service);
  }

  public static SearchParkingPlacesInteractor provideInstance(
      Provider<ApiService> serviceProvider) {
    // The service is resolved here, once per new interactor.
    return new SearchParkingPlacesInteractor(serviceProvider.get());
  }
}
