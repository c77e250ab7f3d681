/*
 * Dagger factory producing EditProfileInteractor objects by handing the ApiService from its stored
 * provider to the interactor's constructor.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileInteractor_Factory implements Factory<EditProfileInteractor> {
  private final Provider<ApiService> serviceProvider;

  public EditProfileInteractor_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EditProfileInteractor get() {
    // Each call constructs a new interactor after resolving serviceProvider again; create() only
    // wraps the provider, and newEditProfileInteractor bypasses it.
    return provideInstance(serviceProvider);
  }

  public static EditProfileInteractor_Factory create(Provider<ApiService> serviceProvider) {
    return new EditProfileInteractor_Factory(serviceProvider);
  }

  public static EditProfileInteractor newEditProfileInteractor(ApiService service) {
    return new EditProfileInteractor(service);
  }

  public static EditProfileInteractor provideInstance(Provider<ApiService> serviceProvider) {
    return new EditProfileInteractor(serviceProvider.get());
  }
}
