/*
 * Supplies RemoveParkingFavoritesInteractor objects to Dagger, deferring the ApiService lookup to
 * its Provider until an instance is requested.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveParkingFavoritesInteractor_Factory implements Factory<RemoveParkingFavoritesInteractor> {
  private final Provider<ApiService> serviceProvider;

  public RemoveParkingFavoritesInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoveParkingFavoritesInteractor get() {
    // Hands off to provideInstance, so each call builds a new interactor and re-queries the
    // provider.
    return provideInstance(serviceProvider);
  }

  public static RemoveParkingFavoritesInteractor_Factory create(
      Provider<ApiService> serviceProvider) {
    return new RemoveParkingFavoritesInteractor_Factory(serviceProvider);
  }

  /**
   * For callers that already hold an ApiService; no provider is consulted.
   */
  public static RemoveParkingFavoritesInteractor newRemoveParkingFavoritesInteractor(
      ApiService service) {
    return new RemoveParkingFavoritesInteractor(service);
  }

  public static RemoveParkingFavoritesInteractor provideInstance(
      Provider<ApiService> serviceProvider) {
    // The service is fetched from the provider once per interactor and then fixed for that
    // instance's lifetime.
    return new RemoveParkingFavoritesInteractor(serviceProvider.get());
  }
}
