/*
 * Creates SearchParkingClustersInteractor objects for Dagger and defers the ApiService lookup to
 * its Provider.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchParkingClustersInteractor_Factory
    implements Factory<SearchParkingClustersInteractor> {
  private final Provider<ApiService> serviceProvider;

  public SearchParkingClustersInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchParkingClustersInteractor get() {
    // Each call returns a new interactor built by provideInstance.
    return provideInstance(serviceProvider);
  }

  public static SearchParkingClustersInteractor_Factory create(
      Provider<ApiService> serviceProvider) {
    return new SearchParkingClustersInteractor_Factory(serviceProvider);
  }

  /**
   * Direct construction from a service the caller already holds, with no provider involved.
   */
  public static SearchParkingClustersInteractor newSearchParkingClustersInteractor(
      ApiService service) {
    return new SearchParkingClustersInteractor(service);
  }

  public static SearchParkingClustersInteractor provideInstance(
      Provider<ApiService> serviceProvider) {
    // The provider is queried once here, and the resulting service stays with the interactor.
    return new SearchParkingClustersInteractor(serviceProvider.get());
  }
}
