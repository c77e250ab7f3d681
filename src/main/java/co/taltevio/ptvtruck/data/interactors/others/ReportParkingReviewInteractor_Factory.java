/*
 * Creates ReportParkingReviewInteractor objects for Dagger from a deferred Provider of ApiService.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportParkingReviewInteractor_Factory implements Factory<ReportParkingReviewInteractor> {
  private final Provider<ApiService> serviceProvider;

  public ReportParkingReviewInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReportParkingReviewInteractor get() {
    // Each call goes through provideInstance, so a new interactor is returned every time.
    return provideInstance(serviceProvider);
  }

  public static ReportParkingReviewInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new ReportParkingReviewInteractor_Factory(serviceProvider);
  }

  /**
   * Use this when an ApiService is already available; the provider is not touched.
   */
  public static ReportParkingReviewInteractor newReportParkingReviewInteractor(ApiService service) {
    return new ReportParkingReviewInteractor(service);
  }

  public static ReportParkingReviewInteractor provideInstance(
      Provider<ApiService> serviceProvider) {
    // The service is taken from the provider at this moment and fixed for the new interactor.
    return new ReportParkingReviewInteractor(serviceProvider.get());
  }
}
