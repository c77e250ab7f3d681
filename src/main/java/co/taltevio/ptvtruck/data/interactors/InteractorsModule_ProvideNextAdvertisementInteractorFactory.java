/*
 * Provides Interactors.NextAdvertisementInteractor by passing a concrete advertisement
 * NextAdvertisementInteractor through the module. Each get() goes to provideInstance, which takes
 * one value from the provider. The static proxy then applies the module and refuses a null result.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.advertisement.NextAdvertisementInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideNextAdvertisementInteractorFactory implements Factory<Interactors.NextAdvertisementInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is asked again on each get(); nothing is held between calls.
   */
  private final Provider<NextAdvertisementInteractor> interactorProvider;

  public InteractorsModule_ProvideNextAdvertisementInteractorFactory(InteractorsModule module,
      Provider<NextAdvertisementInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.NextAdvertisementInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideNextAdvertisementInteractorFactory create(
      InteractorsModule module, Provider<NextAdvertisementInteractor> interactorProvider) {
    return new InteractorsModule_ProvideNextAdvertisementInteractorFactory(module, interactorProvider);
  }

  public static Interactors.NextAdvertisementInteractor provideInstance(InteractorsModule module,
      Provider<NextAdvertisementInteractor> interactorProvider) {
    // The provider is resolved first, so the module only ever sees an already-built interactor.
    return proxyProvideNextAdvertisementInteractor(module, interactorProvider.get());
  }

  public static Interactors.NextAdvertisementInteractor proxyProvideNextAdvertisementInteractor(
      InteractorsModule instance, NextAdvertisementInteractor interactor) {
    // A null return from the module throws with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideNextAdvertisementInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
