/*
 * Builds CommunityActivationInteractor from an ApiService supplied by a Provider, constructing a
 * new object on every get().
 */
package co.taltevio.ptvtruck.data.interactors.community;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityActivationInteractor_Factory implements Factory<CommunityActivationInteractor> {
  /**
   * Nothing is resolved until get() or provideInstance reads this provider.
   */
  private final Provider<ApiService> apiServiceProvider;

  public CommunityActivationInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommunityActivationInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  public static CommunityActivationInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CommunityActivationInteractor_Factory(apiServiceProvider);
  }

  /**
   * Takes a ready ApiService, so no Provider is involved.
   */
  public static CommunityActivationInteractor newCommunityActivationInteractor(
      ApiService apiService) {
    return new CommunityActivationInteractor(apiService);
  }

  public static CommunityActivationInteractor provideInstance(
      Provider<ApiService> apiServiceProvider) {
    // Reads the provider and passes the ApiService to the constructor.
    return new CommunityActivationInteractor(apiServiceProvider.get());
  }
}
