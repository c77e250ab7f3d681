/*
 * Builds SocialSignUpInteractor objects for Dagger and keeps only a Provider of ApiService until
 * an instance is needed.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialSignUpInteractor_Factory implements Factory<SocialSignUpInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public SocialSignUpInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SocialSignUpInteractor get() {
    // A new interactor is returned on every call; nothing is cached by this factory.
    return provideInstance(apiServiceProvider);
  }

  public static SocialSignUpInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SocialSignUpInteractor_Factory(apiServiceProvider);
  }

  /**
   * For callers that already hold an ApiService; the provider is bypassed.
   */
  public static SocialSignUpInteractor newSocialSignUpInteractor(ApiService apiService) {
    return new SocialSignUpInteractor(apiService);
  }

  public static SocialSignUpInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    // The service is fetched from the provider at this point and stays with the new interactor.
    return new SocialSignUpInteractor(apiServiceProvider.get());
  }
}
