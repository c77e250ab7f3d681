/*
 * Supplies RetrieveAllDataInteractor objects through Dagger's Factory contract from a single
 * ApiService provider. The service is pulled only when get runs, not when the factory is built,
 * and get forwards to provideInstance, so each call constructs a new interactor.
 */
package co.taltevio.ptvtruck.data.interactors.profile;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveAllDataInteractor_Factory implements Factory<RetrieveAllDataInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public RetrieveAllDataInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RetrieveAllDataInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  public static RetrieveAllDataInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new RetrieveAllDataInteractor_Factory(apiServiceProvider);
  }

  /**
   * For callers that already hold an ApiService; no provider lookup takes place.
   */
  public static RetrieveAllDataInteractor newRetrieveAllDataInteractor(
      ApiService apiService) {
    return new RetrieveAllDataInteractor(apiService);
  }

  public static RetrieveAllDataInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    // Calls apiServiceProvider.get once per interactor built.
    return new RetrieveAllDataInteractor(apiServiceProvider.get());
  }
}
