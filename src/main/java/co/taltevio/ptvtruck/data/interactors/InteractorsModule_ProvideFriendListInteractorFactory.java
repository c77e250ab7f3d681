/*
 * Turns the concrete FriendListInteractor from the others package into the
 * Interactors.FriendListInteractor that Dagger injects, by passing it through
 * InteractorsModule.provideFriendListInteractor. get delegates to the static provideInstance,
 * which reads the provider and calls the proxy method. Module and provider are fixed at
 * construction, and no result is kept between calls.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.FriendListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideFriendListInteractorFactory implements Factory<Interactors.FriendListInteractor> {
  private final InteractorsModule module;

  private final Provider<FriendListInteractor> interactorProvider;

  public InteractorsModule_ProvideFriendListInteractorFactory(InteractorsModule module,
      Provider<FriendListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.FriendListInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideFriendListInteractorFactory create(
      InteractorsModule module, Provider<FriendListInteractor> interactorProvider) {
    return new InteractorsModule_ProvideFriendListInteractorFactory(module, interactorProvider);
  }

  public static Interactors.FriendListInteractor provideInstance(InteractorsModule module,
      Provider<FriendListInteractor> interactorProvider) {
    // Provider first, module second: the module method always receives a value that the provider
    // has just produced.
    return proxyProvideFriendListInteractor(module, interactorProvider.get());
  }

  public static Interactors.FriendListInteractor proxyProvideFriendListInteractor(
      InteractorsModule instance, FriendListInteractor interactor) {
    // A null return fails at once with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideFriendListInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
