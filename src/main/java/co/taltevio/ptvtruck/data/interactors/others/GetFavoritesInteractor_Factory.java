/*
 * Creates GetFavoritesInteractor objects for Dagger. get() passes the stored Provider of
 * ApiService to provideInstance, which resolves it and calls the constructor, so each call builds
 * a new interactor.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoritesInteractor_Factory implements Factory<GetFavoritesInteractor> {
  private final Provider<ApiService> serviceProvider;

  public GetFavoritesInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetFavoritesInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static GetFavoritesInteractor_Factory create(Provider<ApiService> serviceProvider) {
    // Static entry point that wraps a provider in this factory.
    return new GetFavoritesInteractor_Factory(serviceProvider);
  }

  public static GetFavoritesInteractor provideInstance(Provider<ApiService> serviceProvider) {
    return new GetFavoritesInteractor(serviceProvider.get());
  }

  public static GetFavoritesInteractor newGetFavoritesInteractor(ApiService service) {
    // Used when an ApiService is already resolved; the provider is not involved.
    return new GetFavoritesInteractor(service);
  }
}
