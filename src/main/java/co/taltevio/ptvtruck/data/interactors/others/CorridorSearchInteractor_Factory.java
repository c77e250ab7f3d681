/*
 * Dagger factory for CorridorSearchInteractor, keeping the ApiService provider it receives from
 * its constructor or from create().
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorridorSearchInteractor_Factory implements Factory<CorridorSearchInteractor> {
  private final Provider<ApiService> serviceProvider;

  public CorridorSearchInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CorridorSearchInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static CorridorSearchInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new CorridorSearchInteractor_Factory(serviceProvider);
  }

  public static CorridorSearchInteractor newCorridorSearchInteractor(ApiService apiService) {
    return new CorridorSearchInteractor(apiService);
  }

  public static CorridorSearchInteractor provideInstance(Provider<ApiService> serviceProvider) {
    // Resolves serviceProvider on every call and constructs a new interactor, so get() never
    // returns a shared instance; newCorridorSearchInteractor does the construction for a service
    // already obtained.
    return new CorridorSearchInteractor(serviceProvider.get());
  }
}
