/*
 * Binds Interactors.GooglePlacesPredictionInteractor to whatever the module returns when given a
 * concrete google GooglePlacesPredictionInteractor. A request through get() reaches
 * provideInstance, which resolves the provider once. The static proxy then calls the module and
 * applies the null check.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.google.GooglePlacesPredictionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGooglePlacesPredictionInteractorFactory implements Factory<Interactors.GooglePlacesPredictionInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is resolved once per get(); whether the same object comes back each time is
   * decided by the provider, not by this factory.
   */
  private final Provider<GooglePlacesPredictionInteractor> interactorProvider;

  public InteractorsModule_ProvideGooglePlacesPredictionInteractorFactory(InteractorsModule module,
      Provider<GooglePlacesPredictionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.GooglePlacesPredictionInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideGooglePlacesPredictionInteractorFactory create(
      InteractorsModule module, Provider<GooglePlacesPredictionInteractor> interactorProvider) {
    // create gives the same result as calling the constructor directly with these two arguments.
    return new InteractorsModule_ProvideGooglePlacesPredictionInteractorFactory(module, interactorProvider);
  }

  public static Interactors.GooglePlacesPredictionInteractor provideInstance(InteractorsModule module,
      Provider<GooglePlacesPredictionInteractor> interactorProvider) {
    return proxyProvideGooglePlacesPredictionInteractor(module, interactorProvider.get());
  }

  public static Interactors.GooglePlacesPredictionInteractor proxyProvideGooglePlacesPredictionInteractor(
      InteractorsModule instance, GooglePlacesPredictionInteractor interactor) {
    // A null returned by the module is rejected here with an exception carrying this message.
    return Preconditions.checkNotNull(instance.provideGooglePlacesPredictionInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
