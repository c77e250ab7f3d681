/*
 * Turns a concrete google GooglePlaceDetailsInteractor into the
 * Interactors.GooglePlaceDetailsInteractor interface type by way of the module. get() delegates to
 * provideInstance, which asks the provider for one value and hands it to the static proxy. The
 * proxy calls the module and rejects a null return.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.google.GooglePlaceDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGooglePlaceDetailsInteractorFactory implements Factory<Interactors.GooglePlaceDetailsInteractor> {
  private final InteractorsModule module;

  private final Provider<GooglePlaceDetailsInteractor> interactorProvider;

  /**
   * Neither argument is checked here; a null module or provider only fails later, at the first
   * get().
   */
  public InteractorsModule_ProvideGooglePlaceDetailsInteractorFactory(InteractorsModule module,
      Provider<GooglePlaceDetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.GooglePlaceDetailsInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideGooglePlaceDetailsInteractorFactory create(
      InteractorsModule module, Provider<GooglePlaceDetailsInteractor> interactorProvider) {
    return new InteractorsModule_ProvideGooglePlaceDetailsInteractorFactory(module, interactorProvider);
  }

  public static Interactors.GooglePlaceDetailsInteractor provideInstance(InteractorsModule module,
      Provider<GooglePlaceDetailsInteractor> interactorProvider) {
    // The provider is asked for a new value on every call, since nothing is memoized in this
    // class.
    return proxyProvideGooglePlaceDetailsInteractor(module, interactorProvider.get());
  }

  public static Interactors.GooglePlaceDetailsInteractor proxyProvideGooglePlaceDetailsInteractor(
      InteractorsModule instance, GooglePlaceDetailsInteractor interactor) {
    // A null from the module throws with this message rather than being returned.
    return Preconditions.checkNotNull(instance.provideGooglePlaceDetailsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
