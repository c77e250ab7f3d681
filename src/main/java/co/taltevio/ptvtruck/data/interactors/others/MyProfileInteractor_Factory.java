/*
 * Keeps a Provider of ApiService from which Dagger obtains MyProfileInteractor objects. get()
 * passes it to provideInstance, which resolves a service and constructs a new interactor on every
 * call.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileInteractor_Factory implements Factory<MyProfileInteractor> {
  private final Provider<ApiService> serviceProvider;

  public MyProfileInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MyProfileInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static MyProfileInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new MyProfileInteractor_Factory(serviceProvider);
  }

  public static MyProfileInteractor provideInstance(Provider<ApiService> serviceProvider) {
    return new MyProfileInteractor(serviceProvider.get());
  }

  public static MyProfileInteractor newMyProfileInteractor(ApiService service) {
    // Used when the ApiService is already resolved, so no provider lookup happens.
    return new MyProfileInteractor(service);
  }
}
