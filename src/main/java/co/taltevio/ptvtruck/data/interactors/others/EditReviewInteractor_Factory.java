/*
 * Builds EditReviewInteractor objects for Dagger from a stored Provider of ApiService. get()
 * defers to the static provideInstance, which resolves the provider and calls the constructor.
 * newEditReviewInteractor skips the provider when a service is already at hand.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditReviewInteractor_Factory implements Factory<EditReviewInteractor> {
  private final Provider<ApiService> serviceProvider;

  public EditReviewInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EditReviewInteractor get() {
    // Nothing is cached in this factory, so every call yields a fresh interactor.
    return provideInstance(serviceProvider);
  }

  public static EditReviewInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new EditReviewInteractor_Factory(serviceProvider);
  }

  public static EditReviewInteractor provideInstance(Provider<ApiService> serviceProvider) {
    return new EditReviewInteractor(serviceProvider.get());
  }

  public static EditReviewInteractor newEditReviewInteractor(ApiService service) {
    return new EditReviewInteractor(service);
  }
}
