/*
 * Builds GetTermsOfServiceInteractor objects for Dagger from a held ApiService provider. Each
 * get() call goes through provideInstance, which resolves the provider at that moment and
 * constructs a new interactor, so this factory keeps no interactor of its own. create() wraps a
 * provider, while newGetTermsOfServiceInteractor() skips the provider and takes an ApiService
 * directly.
 */
package co.taltevio.ptvtruck.data.interactors.termsofservice;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTermsOfServiceInteractor_Factory implements Factory<GetTermsOfServiceInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public GetTermsOfServiceInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetTermsOfServiceInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  public static GetTermsOfServiceInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetTermsOfServiceInteractor_Factory(apiServiceProvider);
  }

  public static GetTermsOfServiceInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    return new GetTermsOfServiceInteractor(apiServiceProvider.get());
  }

  public static GetTermsOfServiceInteractor newGetTermsOfServiceInteractor(ApiService apiService) {
    return new GetTermsOfServiceInteractor(apiService);
  }
}
