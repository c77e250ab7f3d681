/*
 * Creates GetParkingPlaceReviewsInteractor objects for Dagger. get() passes the stored Provider of
 * ApiService to provideInstance, which resolves it and constructs a new interactor.
 * newGetParkingPlaceReviewsInteractor builds one from a ready service.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetParkingPlaceReviewsInteractor_Factory implements Factory<GetParkingPlaceReviewsInteractor> {
  private final Provider<ApiService> serviceProvider;

  public GetParkingPlaceReviewsInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetParkingPlaceReviewsInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static GetParkingPlaceReviewsInteractor_Factory create(
      Provider<ApiService> serviceProvider) {
    return new GetParkingPlaceReviewsInteractor_Factory(serviceProvider);
  }

  public static GetParkingPlaceReviewsInteractor provideInstance(
      Provider<ApiService> serviceProvider) {
    // Because the provider is resolved here, the binding behind it decides whether interactors
    // share one service.
    return new GetParkingPlaceReviewsInteractor(serviceProvider.get());
  }

  public static GetParkingPlaceReviewsInteractor newGetParkingPlaceReviewsInteractor(
      ApiService service) {
    return new GetParkingPlaceReviewsInteractor(service);
  }
}
