/*
 * Holds a Provider of ApiService from which Dagger gets FriendProfileInteractor objects. get()
 * calls provideInstance, which pulls a service from the provider and constructs a new interactor.
 * newFriendProfileInteractor builds one from a service passed in.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendProfileInteractor_Factory implements Factory<FriendProfileInteractor> {
  private final Provider<ApiService> serviceProvider;

  public FriendProfileInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FriendProfileInteractor get() {
    // Nothing is cached, so repeated calls return distinct interactors.
    return provideInstance(serviceProvider);
  }

  public static FriendProfileInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new FriendProfileInteractor_Factory(serviceProvider);
  }

  public static FriendProfileInteractor provideInstance(Provider<ApiService> serviceProvider) {
    return new FriendProfileInteractor(serviceProvider.get());
  }

  public static FriendProfileInteractor newFriendProfileInteractor(ApiService service) {
    return new FriendProfileInteractor(service);
  }
}
