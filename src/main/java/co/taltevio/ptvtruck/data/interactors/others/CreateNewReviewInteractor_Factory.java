/*
 * Dagger factory for CreateNewReviewInteractor, storing the ApiService provider and creating a new
 * interactor each time one is requested.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewReviewInteractor_Factory implements Factory<CreateNewReviewInteractor> {
  private final Provider<ApiService> serviceProvider;

  public CreateNewReviewInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CreateNewReviewInteractor get() {
    // Goes through provideInstance, which resolves the provider per call; create() and
    // newCreateNewReviewInteractor cover the provider-based and direct-service construction paths
    // respectively.
    return provideInstance(serviceProvider);
  }

  public static CreateNewReviewInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new CreateNewReviewInteractor_Factory(serviceProvider);
  }

  public static CreateNewReviewInteractor newCreateNewReviewInteractor(ApiService service) {
    return new CreateNewReviewInteractor(service);
  }

  public static CreateNewReviewInteractor provideInstance(Provider<ApiService> serviceProvider) {
    return new CreateNewReviewInteractor(serviceProvider.get());
  }
}
