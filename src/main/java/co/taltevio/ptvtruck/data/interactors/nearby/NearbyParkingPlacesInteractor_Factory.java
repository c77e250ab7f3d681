/*
 * Dagger factory producing NearbyParkingPlacesInteractor instances from a provider of ApiService,
 * with create() as a static shortcut for the constructor.
 */
package co.taltevio.ptvtruck.data.interactors.nearby;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyParkingPlacesInteractor_Factory implements Factory<NearbyParkingPlacesInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public NearbyParkingPlacesInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NearbyParkingPlacesInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  public static NearbyParkingPlacesInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new NearbyParkingPlacesInteractor_Factory(apiServiceProvider);
  }

  public static NearbyParkingPlacesInteractor newNearbyParkingPlacesInteractor(
      ApiService apiService) {
    return new NearbyParkingPlacesInteractor(apiService);
  }

  public static NearbyParkingPlacesInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    // Each call reads apiServiceProvider.get() and wraps the result in a new interactor; the
    // static newNearbyParkingPlacesInteractor does the same without a provider.
    return new NearbyParkingPlacesInteractor(apiServiceProvider.get());
  }
}
