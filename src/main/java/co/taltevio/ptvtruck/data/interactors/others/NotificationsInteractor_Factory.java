/*
 * Produces NotificationsInteractor objects for Dagger. The factory stores a Provider of
 * ApiService, and get() routes through provideInstance, which resolves that provider and
 * constructs a new interactor each time. newNotificationsInteractor builds one from a given
 * service.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsInteractor_Factory implements Factory<NotificationsInteractor> {
  private final Provider<ApiService> serviceProvider;

  public NotificationsInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationsInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static NotificationsInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new NotificationsInteractor_Factory(serviceProvider);
  }

  public static NotificationsInteractor provideInstance(Provider<ApiService> serviceProvider) {
    // The provider is read here, when an interactor is built, rather than when the factory is
    // created.
    return new NotificationsInteractor(serviceProvider.get());
  }

  public static NotificationsInteractor newNotificationsInteractor(ApiService service) {
    return new NotificationsInteractor(service);
  }
}
