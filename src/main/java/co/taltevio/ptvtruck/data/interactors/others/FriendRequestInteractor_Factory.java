/*
 * Produces FriendRequestInteractor objects for Dagger. The factory keeps a Provider of ApiService,
 * and get() hands it to provideInstance, which reads one service and constructs a new interactor.
 * newFriendRequestInteractor does the same from an existing service.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestInteractor_Factory implements Factory<FriendRequestInteractor> {
  private final Provider<ApiService> serviceProvider;

  public FriendRequestInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FriendRequestInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static FriendRequestInteractor_Factory create(Provider<ApiService> serviceProvider) {
    // Static way to build this factory around a provider; it is equivalent to the constructor.
    return new FriendRequestInteractor_Factory(serviceProvider);
  }

  public static FriendRequestInteractor provideInstance(Provider<ApiService> serviceProvider) {
    return new FriendRequestInteractor(serviceProvider.get());
  }

  public static FriendRequestInteractor newFriendRequestInteractor(ApiService service) {
    return new FriendRequestInteractor(service);
  }
}
