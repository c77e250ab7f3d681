/*
 * Supplies GetUserPrivacySettingsInteractor objects through Dagger's Factory contract by holding
 * one provider for the ApiService and one for the AuthorizedUser. Neither value is read when the
 * factory is built; both are pulled only when get runs. Since get forwards to provideInstance,
 * each call constructs a new interactor from the values the two providers return at that moment.
 */
package co.taltevio.ptvtruck.data.interactors.privacysettings;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.managers.user.AuthorizedUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPrivacySettingsInteractor_Factory implements Factory<GetUserPrivacySettingsInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AuthorizedUser> currentUserProvider;

  public GetUserPrivacySettingsInteractor_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<AuthorizedUser> currentUserProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public GetUserPrivacySettingsInteractor get() {
    return provideInstance(apiServiceProvider, currentUserProvider);
  }

  public static GetUserPrivacySettingsInteractor_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<AuthorizedUser> currentUserProvider) {
    return new GetUserPrivacySettingsInteractor_Factory(apiServiceProvider, currentUserProvider);
  }

  /**
   * Skips the providers, so the caller must already hold both dependencies, passed in the
   * constructor's order of service first, user second.
   */
  public static GetUserPrivacySettingsInteractor newGetUserPrivacySettingsInteractor(
      ApiService apiService, AuthorizedUser currentUser) {
    return new GetUserPrivacySettingsInteractor(apiService, currentUser);
  }

  public static GetUserPrivacySettingsInteractor provideInstance(
      Provider<ApiService> apiServiceProvider,
      Provider<AuthorizedUser> currentUserProvider) {
    // Each provider's get runs once per call, the service one before the user one.
    return new GetUserPrivacySettingsInteractor(apiServiceProvider.get(), currentUserProvider.get());
  }
}
