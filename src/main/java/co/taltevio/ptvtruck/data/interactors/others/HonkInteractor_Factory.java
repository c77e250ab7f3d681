/*
 * Lets Dagger build HonkInteractor objects. get() calls provideInstance with the stored Provider
 * of ApiService, which resolves one service and constructs a new interactor. newHonkInteractor
 * builds one from a given service.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HonkInteractor_Factory implements Factory<HonkInteractor> {
  private final Provider<ApiService> serviceProvider;

  public HonkInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HonkInteractor get() {
    // No instance is cached, so every call returns a separate interactor.
    return provideInstance(serviceProvider);
  }

  public static HonkInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new HonkInteractor_Factory(serviceProvider);
  }

  public static HonkInteractor provideInstance(Provider<ApiService> serviceProvider) {
    return new HonkInteractor(serviceProvider.get());
  }

  public static HonkInteractor newHonkInteractor(ApiService service) {
    return new HonkInteractor(service);
  }
}
