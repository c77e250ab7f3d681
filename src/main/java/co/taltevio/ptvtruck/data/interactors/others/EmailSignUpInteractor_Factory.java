/*
 * Keeps a Provider of ApiService so Dagger can obtain EmailSignUpInteractor objects, building a
 * new interactor on every get() via provideInstance.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailSignUpInteractor_Factory implements Factory<EmailSignUpInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public EmailSignUpInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EmailSignUpInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Static way to wrap a provider in this factory; it does the same as calling the constructor.
   */
  public static EmailSignUpInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new EmailSignUpInteractor_Factory(apiServiceProvider);
  }

  public static EmailSignUpInteractor provideInstance(Provider<ApiService> apiServiceProvider) {
    return new EmailSignUpInteractor(apiServiceProvider.get());
  }

  /**
   * Builds the interactor directly from an already resolved ApiService, bypassing the provider.
   */
  public static EmailSignUpInteractor newEmailSignUpInteractor(ApiService apiService) {
    return new EmailSignUpInteractor(apiService);
  }
}
