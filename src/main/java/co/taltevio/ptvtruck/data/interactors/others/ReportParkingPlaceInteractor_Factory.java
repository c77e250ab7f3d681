/*
 * Builds ReportParkingPlaceInteractor objects for Dagger and holds only a Provider of ApiService
 * until an instance is requested.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportParkingPlaceInteractor_Factory implements Factory<ReportParkingPlaceInteractor> {
  private final Provider<ApiService> serviceProvider;

  public ReportParkingPlaceInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReportParkingPlaceInteractor get() {
    // Each call produces a new interactor through provideInstance.
    return provideInstance(serviceProvider);
  }

  public static ReportParkingPlaceInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new ReportParkingPlaceInteractor_Factory(serviceProvider);
  }

  /**
   * Builds the interactor directly from a service the caller already holds, skipping the provider.
   */
  public static ReportParkingPlaceInteractor newReportParkingPlaceInteractor(ApiService service) {
    return new ReportParkingPlaceInteractor(service);
  }

  public static ReportParkingPlaceInteractor provideInstance(
      Provider<ApiService> serviceProvider) {
    // The provider is resolved once here, and its service is kept by the new interactor.
    return new ReportParkingPlaceInteractor(serviceProvider.get());
  }
}
