/*
 * Dagger factory for DeleteReviewInteractor that keeps a provider of ApiService and builds a fresh
 * interactor from it on each get().
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteReviewInteractor_Factory implements Factory<DeleteReviewInteractor> {
  private final Provider<ApiService> serviceProvider;

  public DeleteReviewInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeleteReviewInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static DeleteReviewInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new DeleteReviewInteractor_Factory(serviceProvider);
  }

  public static DeleteReviewInteractor newDeleteReviewInteractor(ApiService service) {
    return new DeleteReviewInteractor(service);
  }

  public static DeleteReviewInteractor provideInstance(Provider<ApiService> serviceProvider) {
    // The provider is asked for a service every time rather than once; newDeleteReviewInteractor
    // takes an already resolved service instead.
    return new DeleteReviewInteractor(serviceProvider.get());
  }
}
