/*
 * Supplies TranslationInteractor objects through Dagger's Factory contract by holding one provider
 * for the ApiService and one for the AuthorizedUser. Neither dependency is fetched when the
 * factory is built; both are pulled from their providers only when get runs. Since get forwards to
 * provideInstance, which calls the constructor, every get yields a new interactor.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.managers.user.AuthorizedUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationInteractor_Factory implements Factory<TranslationInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AuthorizedUser> currentUserProvider;

  public TranslationInteractor_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<AuthorizedUser> currentUserProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public TranslationInteractor get() {
    return provideInstance(apiServiceProvider, currentUserProvider);
  }

  public static TranslationInteractor_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<AuthorizedUser> currentUserProvider) {
    return new TranslationInteractor_Factory(apiServiceProvider, currentUserProvider);
  }

  /**
   * Skips the providers, so the caller must already hold both dependencies, passed in the
   * constructor's order of service first, user second.
   */
  public static TranslationInteractor newTranslationInteractor(ApiService apiService,
      AuthorizedUser currentUser) {
    return new TranslationInteractor(apiService, currentUser);
  }

  public static TranslationInteractor provideInstance(
      Provider<ApiService> apiServiceProvider,
      Provider<AuthorizedUser> currentUserProvider) {
    // Each provider's get runs once per call, the service one before the user one.
    return new TranslationInteractor(apiServiceProvider.get(), currentUserProvider.get());
  }
}
