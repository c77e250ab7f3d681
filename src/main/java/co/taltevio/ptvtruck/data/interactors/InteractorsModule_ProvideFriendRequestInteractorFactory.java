/*
 * Builds the Interactors.FriendRequestInteractor that Dagger injects from the concrete
 * FriendRequestInteractor in the others package, which is passed through
 * InteractorsModule.provideFriendRequestInteractor. The path runs get, provideInstance, then the
 * proxy method, and the last two are static so they can run with a module and provider alone.
 * Nothing is memoized, so each get queries the provider and the module again.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.FriendRequestInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideFriendRequestInteractorFactory implements Factory<Interactors.FriendRequestInteractor> {
  private final InteractorsModule module;

  private final Provider<FriendRequestInteractor> interactorProvider;

  public InteractorsModule_ProvideFriendRequestInteractorFactory(InteractorsModule module,
      Provider<FriendRequestInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.FriendRequestInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideFriendRequestInteractorFactory create(
      InteractorsModule module, Provider<FriendRequestInteractor> interactorProvider) {
    return new InteractorsModule_ProvideFriendRequestInteractorFactory(module, interactorProvider);
  }

  public static Interactors.FriendRequestInteractor provideInstance(InteractorsModule module,
      Provider<FriendRequestInteractor> interactorProvider) {
    // The provider's value goes straight to the module; a provider that builds a new instance
    // yields a new one per call.
    return proxyProvideFriendRequestInteractor(module, interactorProvider.get());
  }

  public static Interactors.FriendRequestInteractor proxyProvideFriendRequestInteractor(
      InteractorsModule instance, FriendRequestInteractor interactor) {
    // A null from the module causes a NullPointerException with this message instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.provideFriendRequestInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
