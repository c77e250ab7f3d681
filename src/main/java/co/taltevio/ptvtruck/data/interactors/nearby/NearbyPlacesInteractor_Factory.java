/*
 * Dagger factory for NearbyPlacesInteractor, storing the GoogleService provider and building a new
 * interactor every time get() runs.
 */
package co.taltevio.ptvtruck.data.interactors.nearby;

import co.taltevio.ptvtruck.api.GoogleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyPlacesInteractor_Factory implements Factory<NearbyPlacesInteractor> {
  private final Provider<GoogleService> googleServiceProvider;

  public NearbyPlacesInteractor_Factory(Provider<GoogleService> googleServiceProvider) {
    this.googleServiceProvider = googleServiceProvider;
  }

  @Override
  public NearbyPlacesInteractor get() {
    // Delegating to the static provideInstance keeps one construction path for instance and static
    // callers; the static newNearbyPlacesInteractor skips the provider when a service is already
    // in hand.
    return provideInstance(googleServiceProvider);
  }

  public static NearbyPlacesInteractor_Factory create(
      Provider<GoogleService> googleServiceProvider) {
    return new NearbyPlacesInteractor_Factory(googleServiceProvider);
  }

  public static NearbyPlacesInteractor newNearbyPlacesInteractor(GoogleService googleService) {
    return new NearbyPlacesInteractor(googleService);
  }

  public static NearbyPlacesInteractor provideInstance(
      Provider<GoogleService> googleServiceProvider) {
    return new NearbyPlacesInteractor(googleServiceProvider.get());
  }
}
