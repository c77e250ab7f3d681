/*
 * Supplies EmailLoginInteractor instances to Dagger. It stores a Provider of ApiService and, on
 * get(), resolves that provider through provideInstance and passes the service to the constructor.
 * newEmailLoginInteractor offers the same construction for callers already holding an ApiService.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailLoginInteractor_Factory implements Factory<EmailLoginInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public EmailLoginInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EmailLoginInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  public static EmailLoginInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new EmailLoginInteractor_Factory(apiServiceProvider);
  }

  public static EmailLoginInteractor provideInstance(Provider<ApiService> apiServiceProvider) {
    // The provider is queried when an interactor is built, not when the factory is created.
    return new EmailLoginInteractor(apiServiceProvider.get());
  }

  public static EmailLoginInteractor newEmailLoginInteractor(ApiService apiService) {
    return new EmailLoginInteractor(apiService);
  }
}
