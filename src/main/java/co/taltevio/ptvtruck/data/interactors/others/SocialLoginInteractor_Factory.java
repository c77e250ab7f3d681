/*
 * Creates SocialLoginInteractor objects for Dagger from a Provider of ApiService, resolving it
 * only when a login interactor is requested.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialLoginInteractor_Factory implements Factory<SocialLoginInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public SocialLoginInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SocialLoginInteractor get() {
    // Each call builds a new interactor through provideInstance.
    return provideInstance(apiServiceProvider);
  }

  public static SocialLoginInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SocialLoginInteractor_Factory(apiServiceProvider);
  }

  /**
   * Builds the interactor straight from a service the caller already holds.
   */
  public static SocialLoginInteractor newSocialLoginInteractor(ApiService apiService) {
    return new SocialLoginInteractor(apiService);
  }

  public static SocialLoginInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    // The provider is resolved once here, and the service is passed to the constructor.
    return new SocialLoginInteractor(apiServiceProvider.get());
  }
}
