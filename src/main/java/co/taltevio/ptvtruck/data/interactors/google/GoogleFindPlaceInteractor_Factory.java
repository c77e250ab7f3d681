/*
 * Dagger factory for GoogleFindPlaceInteractor, holding a provider of GoogleService. get()
 * delegates to provideInstance, which pulls a service from the provider and calls the interactor's
 * constructor, so every get() yields a new interactor. create() just wraps a provider, and
 * newGoogleFindPlaceInteractor builds an interactor directly from a service that is already
 * resolved.
 */
package co.taltevio.ptvtruck.data.interactors.google;

import co.taltevio.ptvtruck.api.GoogleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFindPlaceInteractor_Factory implements Factory<GoogleFindPlaceInteractor> {
  private final Provider<GoogleService> googleServiceProvider;

  public GoogleFindPlaceInteractor_Factory(Provider<GoogleService> googleServiceProvider) {
    this.googleServiceProvider = googleServiceProvider;
  }

  @Override
  public GoogleFindPlaceInteractor get() {
    return provideInstance(googleServiceProvider);
  }

  public static GoogleFindPlaceInteractor_Factory create(
      Provider<GoogleService> googleServiceProvider) {
    return new GoogleFindPlaceInteractor_Factory(googleServiceProvider);
  }

  public static GoogleFindPlaceInteractor newGoogleFindPlaceInteractor(
      GoogleService googleService) {
    return new GoogleFindPlaceInteractor(googleService);
  }

  public static GoogleFindPlaceInteractor provideInstance(
      Provider<GoogleService> googleServiceProvider) {
    return new GoogleFindPlaceInteractor(googleServiceProvider.get());
  }
}
