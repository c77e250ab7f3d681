/*
 * Supplies ReportUserLocationInteractor objects to Dagger, holding only a Provider of ApiService
 * until one is requested.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportUserLocationInteractor_Factory implements Factory<ReportUserLocationInteractor> {
  private final Provider<ApiService> serviceProvider;

  public ReportUserLocationInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReportUserLocationInteractor get() {
    // A new interactor is made on every call; this factory keeps no cached copy.
    return provideInstance(serviceProvider);
  }

  public static ReportUserLocationInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new ReportUserLocationInteractor_Factory(serviceProvider);
  }

  /**
   * Builds the interactor straight from a service the caller already holds.
   */
  public static ReportUserLocationInteractor newReportUserLocationInteractor(ApiService service) {
    return new ReportUserLocationInteractor(service);
  }

  public static ReportUserLocationInteractor provideInstance(
      Provider<ApiService> serviceProvider) {
    // The provider is resolved once per interactor at this point.
    return new ReportUserLocationInteractor(serviceProvider.get());
  }
}
