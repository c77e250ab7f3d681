/*
 * Dagger factory for GooglePlacesPredictionInteractor whose only state is the GoogleService
 * provider; get() and provideInstance share one construction path.
 */
package co.taltevio.ptvtruck.data.interactors.google;

import co.taltevio.ptvtruck.api.GoogleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlacesPredictionInteractor_Factory implements Factory<GooglePlacesPredictionInteractor> {
  private final Provider<GoogleService> googleServiceProvider;

  public GooglePlacesPredictionInteractor_Factory(Provider<GoogleService> googleServiceProvider) {
    this.googleServiceProvider = googleServiceProvider;
  }

  @Override
  public GooglePlacesPredictionInteractor get() {
    return provideInstance(googleServiceProvider);
  }

  public static GooglePlacesPredictionInteractor_Factory create(
      Provider<GoogleService> googleServiceProvider) {
    return new GooglePlacesPredictionInteractor_Factory(googleServiceProvider);
  }

  public static GooglePlacesPredictionInteractor newGooglePlacesPredictionInteractor(
      GoogleService googleService) {
    return new GooglePlacesPredictionInteractor(googleService);
  }

  public static GooglePlacesPredictionInteractor provideInstance(
      Provider<GoogleService> googleServiceProvider) {
    // The provider is resolved each time an interactor is built, not when the factory is created,
    // so building the factory needs no GoogleService yet; newGooglePlacesPredictionInteractor is
    // the path for callers that already hold one.
    return new GooglePlacesPredictionInteractor(googleServiceProvider.get());
  }
}
