/*
 * Supplies UploadImageInteractor objects through Dagger's Factory contract from a single
 * ApiService provider. The service is fetched only when get runs, not when the factory is built,
 * and get goes through provideInstance, so each call constructs a new interactor.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageInteractor_Factory implements Factory<UploadImageInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public UploadImageInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UploadImageInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  public static UploadImageInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UploadImageInteractor_Factory(apiServiceProvider);
  }

  /**
   * For callers that already hold an ApiService; no provider lookup takes place.
   */
  public static UploadImageInteractor newUploadImageInteractor(ApiService apiService) {
    return new UploadImageInteractor(apiService);
  }

  public static UploadImageInteractor provideInstance(Provider<ApiService> apiServiceProvider) {
    // Calls apiServiceProvider.get once per interactor built.
    return new UploadImageInteractor(apiServiceProvider.get());
  }
}
