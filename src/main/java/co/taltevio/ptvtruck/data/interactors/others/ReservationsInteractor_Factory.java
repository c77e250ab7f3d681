/*
 * Builds ReservationsInteractor objects for Dagger from a Provider of ApiService, resolving the
 * service only when an interactor is requested.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationsInteractor_Factory implements Factory<ReservationsInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public ReservationsInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReservationsInteractor get() {
    // Delegates to provideInstance, so each call yields a new interactor.
    return provideInstance(apiServiceProvider);
  }

  public static ReservationsInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ReservationsInteractor_Factory(apiServiceProvider);
  }

  /**
   * For callers that already have the ApiService; the provider is bypassed.
   */
  public static ReservationsInteractor newReservationsInteractor(ApiService apiService) {
    return new ReservationsInteractor(apiService);
  }

  public static ReservationsInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    // The service is fetched here and passed to the interactor's constructor.
    return new ReservationsInteractor(apiServiceProvider.get());
  }
}
