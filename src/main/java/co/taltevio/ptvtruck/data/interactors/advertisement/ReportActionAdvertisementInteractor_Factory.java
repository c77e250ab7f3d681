/*
 * Creates ReportActionAdvertisementInteractor from one AdvertisementService obtained through a
 * Provider. Each get() reads the provider and calls the constructor.
 */
package co.taltevio.ptvtruck.data.interactors.advertisement;

import co.taltevio.ptvtruck.api.AdvertisementService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportActionAdvertisementInteractor_Factory implements Factory<ReportActionAdvertisementInteractor> {
  /**
   * The only dependency; it is read on every get(), not at construction.
   */
  private final Provider<AdvertisementService> serviceProvider;

  public ReportActionAdvertisementInteractor_Factory(
      Provider<AdvertisementService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReportActionAdvertisementInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static ReportActionAdvertisementInteractor_Factory create(
      Provider<AdvertisementService> serviceProvider) {
    return new ReportActionAdvertisementInteractor_Factory(serviceProvider);
  }

  /**
   * Constructs directly from a ready AdvertisementService, bypassing the provider.
   */
  public static ReportActionAdvertisementInteractor newReportActionAdvertisementInteractor(
      AdvertisementService service) {
    return new ReportActionAdvertisementInteractor(service);
  }

  public static ReportActionAdvertisementInteractor provideInstance(
      Provider<AdvertisementService> serviceProvider) {
    // Each call builds a new interactor object.
    return new ReportActionAdvertisementInteractor(serviceProvider.get());
  }
}
