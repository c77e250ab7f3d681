/*
 * Builds CommunityInvitationInteractor from an ApiService supplied by a Provider, constructing a
 * new object on every get().
 */
package co.taltevio.ptvtruck.data.interactors.community;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityInvitationInteractor_Factory implements Factory<CommunityInvitationInteractor> {
  /**
   * Read on each get(); the factory stores no ApiService itself.
   */
  private final Provider<ApiService> apiServiceProvider;

  public CommunityInvitationInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommunityInvitationInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  public static CommunityInvitationInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CommunityInvitationInteractor_Factory(apiServiceProvider);
  }

  /**
   * For callers that already hold an ApiService; the provider is skipped.
   */
  public static CommunityInvitationInteractor newCommunityInvitationInteractor(
      ApiService apiService) {
    return new CommunityInvitationInteractor(apiService);
  }

  public static CommunityInvitationInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    // The ApiService comes from the provider at call time and goes straight into the constructor.
    return new CommunityInvitationInteractor(apiServiceProvider.get());
  }
}
