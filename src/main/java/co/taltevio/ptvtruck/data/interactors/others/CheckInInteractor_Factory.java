/*
 * Dagger factory for CheckInInteractor; it stores the ApiService provider and hands the resolved
 * service to the interactor's constructor.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInInteractor_Factory implements Factory<CheckInInteractor> {
  private final Provider<ApiService> serviceProvider;

  public CheckInInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckInInteractor get() {
    // Every call resolves the provider again and constructs a new CheckInInteractor;
    // newCheckInInteractor offers the same construction for an already resolved service.
    return provideInstance(serviceProvider);
  }

  public static CheckInInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new CheckInInteractor_Factory(serviceProvider);
  }

  public static CheckInInteractor newCheckInInteractor(ApiService apiService) {
    return new CheckInInteractor(apiService);
  }

  public static CheckInInteractor provideInstance(Provider<ApiService> serviceProvider) {
    return new CheckInInteractor(serviceProvider.get());
  }
}
