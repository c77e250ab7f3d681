/*
 * Dagger factory that supplies GooglePlaceDetailsInteractor objects, keeping only the
 * GoogleService provider passed to its constructor or to create().
 */
package co.taltevio.ptvtruck.data.interactors.google;

import co.taltevio.ptvtruck.api.GoogleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlaceDetailsInteractor_Factory implements Factory<GooglePlaceDetailsInteractor> {
  private final Provider<GoogleService> googleServiceProvider;

  public GooglePlaceDetailsInteractor_Factory(Provider<GoogleService> googleServiceProvider) {
    this.googleServiceProvider = googleServiceProvider;
  }

  @Override
  public GooglePlaceDetailsInteractor get() {
    // Routes through provideInstance, so the provider is queried on each call and a fresh
    // interactor is made every time; any reuse of interactors has to be arranged outside this
    // class.
    return provideInstance(googleServiceProvider);
  }

  public static GooglePlaceDetailsInteractor_Factory create(
      Provider<GoogleService> googleServiceProvider) {
    return new GooglePlaceDetailsInteractor_Factory(googleServiceProvider);
  }

  public static GooglePlaceDetailsInteractor newGooglePlaceDetailsInteractor(
      GoogleService googleService) {
    return new GooglePlaceDetailsInteractor(googleService);
  }

  public static GooglePlaceDetailsInteractor provideInstance(
      Provider<GoogleService> googleServiceProvider) {
    return new GooglePlaceDetailsInteractor(googleServiceProvider.get());
  }
}
