/*
 * Dagger factory that builds AppCountsInteractor objects, taking the ApiService from
 * serviceProvider each time get() or provideInstance is called.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCountsInteractor_Factory implements Factory<AppCountsInteractor> {
  private final Provider<ApiService> serviceProvider;

  public AppCountsInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppCountsInteractor get() {
    // No instance is kept between calls, so two get() calls give two distinct interactors;
    // create() merely wraps a provider.
    return provideInstance(serviceProvider);
  }

  public static AppCountsInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new AppCountsInteractor_Factory(serviceProvider);
  }

  public static AppCountsInteractor newAppCountsInteractor(ApiService service) {
    return new AppCountsInteractor(service);
  }

  public static AppCountsInteractor provideInstance(Provider<ApiService> serviceProvider) {
    return new AppCountsInteractor(serviceProvider.get());
  }
}
