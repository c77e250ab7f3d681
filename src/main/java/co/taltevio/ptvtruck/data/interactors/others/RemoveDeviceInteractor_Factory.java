/*
 * Creates RemoveDeviceInteractor objects for Dagger from a Provider of ApiService, resolving the
 * service only when an instance is needed.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDeviceInteractor_Factory implements Factory<RemoveDeviceInteractor> {
  private final Provider<ApiService> serviceProvider;

  public RemoveDeviceInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoveDeviceInteractor get() {
    // A new interactor is built on each call; any reuse of the ApiService instance depends on how
    // the provider is bound.
    return provideInstance(serviceProvider);
  }

  public static RemoveDeviceInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new RemoveDeviceInteractor_Factory(serviceProvider);
  }

  /**
   * Shortcut for callers that already hold the service; it bypasses the provider.
   */
  public static RemoveDeviceInteractor newRemoveDeviceInteractor(ApiService service) {
    return new RemoveDeviceInteractor(service);
  }

  public static RemoveDeviceInteractor provideInstance(Provider<ApiService> serviceProvider) {
    return new RemoveDeviceInteractor(serviceProvider.get());
  }
}
