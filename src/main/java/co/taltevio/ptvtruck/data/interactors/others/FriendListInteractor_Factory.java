/*
 * Lets Dagger create FriendListInteractor objects: get() resolves the stored Provider of
 * ApiService through provideInstance and constructs a new interactor each time. create wraps a
 * provider, and newFriendListInteractor accepts a ready service.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendListInteractor_Factory implements Factory<FriendListInteractor> {
  private final Provider<ApiService> serviceProvider;

  public FriendListInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FriendListInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static FriendListInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new FriendListInteractor_Factory(serviceProvider);
  }

  public static FriendListInteractor provideInstance(Provider<ApiService> serviceProvider) {
    // The service is taken from the provider at this moment, so the provider's binding decides
    // whether interactors share one service.
    return new FriendListInteractor(serviceProvider.get());
  }

  public static FriendListInteractor newFriendListInteractor(ApiService service) {
    return new FriendListInteractor(service);
  }
}
