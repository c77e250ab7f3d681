/*
 * Supplies DeleteUserAccountInteractor objects through Dagger's Factory contract from a single
 * ApiService provider. The service is pulled only when get runs, not when the factory is built,
 * and get forwards to provideInstance, so each call constructs a new interactor.
 */
package co.taltevio.ptvtruck.data.interactors.profile;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserAccountInteractor_Factory implements Factory<DeleteUserAccountInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public DeleteUserAccountInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeleteUserAccountInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  public static DeleteUserAccountInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new DeleteUserAccountInteractor_Factory(apiServiceProvider);
  }

  /**
   * For callers that already hold an ApiService; no provider lookup takes place.
   */
  public static DeleteUserAccountInteractor newDeleteUserAccountInteractor(
      ApiService apiService) {
    return new DeleteUserAccountInteractor(apiService);
  }

  public static DeleteUserAccountInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    // Calls apiServiceProvider.get once per interactor built.
    return new DeleteUserAccountInteractor(apiServiceProvider.get());
  }
}
