/*
 * Builds PutTermsOfServiceInteractor objects for Dagger around an ApiService. The factory stores
 * only the provider. get() defers to provideInstance, which calls apiServiceProvider.get() and
 * creates a new interactor each time. newPutTermsOfServiceInteractor() serves callers that already
 * hold an ApiService, and create() is the static way to obtain the factory itself.
 */
package co.taltevio.ptvtruck.data.interactors.termsofservice;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutTermsOfServiceInteractor_Factory implements Factory<PutTermsOfServiceInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public PutTermsOfServiceInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PutTermsOfServiceInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  public static PutTermsOfServiceInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new PutTermsOfServiceInteractor_Factory(apiServiceProvider);
  }

  public static PutTermsOfServiceInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new PutTermsOfServiceInteractor(apiServiceProvider.get());
  }

  public static PutTermsOfServiceInteractor newPutTermsOfServiceInteractor(ApiService apiService) {
    return new PutTermsOfServiceInteractor(apiService);
  }
}
