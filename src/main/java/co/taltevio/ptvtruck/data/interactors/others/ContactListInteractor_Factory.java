/*
 * Dagger factory that creates ContactListInteractor objects by passing an ApiService, taken from
 * the stored provider, to the interactor's constructor.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListInteractor_Factory implements Factory<ContactListInteractor> {
  private final Provider<ApiService> serviceProvider;

  public ContactListInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ContactListInteractor get() {
    return provideInstance(serviceProvider);
  }

  public static ContactListInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new ContactListInteractor_Factory(serviceProvider);
  }

  public static ContactListInteractor newContactListInteractor(ApiService service) {
    return new ContactListInteractor(service);
  }

  public static ContactListInteractor provideInstance(Provider<ApiService> serviceProvider) {
    // Yields a fresh interactor per call, with the provider consulted each time; create() and the
    // constructor both just keep the provider for later.
    return new ContactListInteractor(serviceProvider.get());
  }
}
