/*
 * Creates SearchUsersInteractor objects for Dagger, holding a Provider of ApiService until an
 * instance is needed.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUsersInteractor_Factory implements Factory<SearchUsersInteractor> {
  private final Provider<ApiService> serviceProvider;

  public SearchUsersInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchUsersInteractor get() {
    // Each call goes through provideInstance and builds a new interactor.
    return provideInstance(serviceProvider);
  }

  public static SearchUsersInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new SearchUsersInteractor_Factory(serviceProvider);
  }

  /**
   * For callers that already hold an ApiService; no provider lookup takes place.
   */
  public static SearchUsersInteractor newSearchUsersInteractor(ApiService service) {
    return new SearchUsersInteractor(service);
  }

  public static SearchUsersInteractor provideInstance(Provider<ApiService> serviceProvider) {
    // The provider is resolved at this point and the service is handed to the constructor.
    return new SearchUsersInteractor(serviceProvider.get());
  }
}
