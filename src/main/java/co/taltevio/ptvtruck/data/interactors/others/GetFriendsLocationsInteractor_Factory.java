/*
 * Feeds GetFriendsLocationsInteractor objects to Dagger. The factory stores a Provider of
 * ApiService, and get() routes through provideInstance, which resolves the provider and passes the
 * service to the interactor's constructor, creating a new object on every call.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFriendsLocationsInteractor_Factory implements Factory<GetFriendsLocationsInteractor> {
  private final Provider<ApiService> serviceProvider;

  public GetFriendsLocationsInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetFriendsLocationsInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static GetFriendsLocationsInteractor_Factory create(
      Provider<ApiService> serviceProvider) {
    return new GetFriendsLocationsInteractor_Factory(serviceProvider);
  }

  public static GetFriendsLocationsInteractor provideInstance(
      Provider<ApiService> serviceProvider) {
    return new GetFriendsLocationsInteractor(serviceProvider.get());
  }

  public static GetFriendsLocationsInteractor newGetFriendsLocationsInteractor(ApiService service) {
    // Alternative path that takes an already resolved ApiService instead of a provider.
    return new GetFriendsLocationsInteractor(service);
  }
}
