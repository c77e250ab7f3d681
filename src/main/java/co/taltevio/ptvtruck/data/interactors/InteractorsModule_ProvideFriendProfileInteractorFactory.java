/*
 * Supplies Interactors.FriendProfileInteractor to Dagger. get calls provideInstance, which takes
 * the concrete FriendProfileInteractor from the others package out of its provider and gives it to
 * InteractorsModule.provideFriendProfileInteractor through the proxy method. The static create and
 * provide methods run the same steps without an existing factory. Each get repeats them, because
 * nothing is cached here.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.FriendProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideFriendProfileInteractorFactory implements Factory<Interactors.FriendProfileInteractor> {
  private final InteractorsModule module;

  private final Provider<FriendProfileInteractor> interactorProvider;

  public InteractorsModule_ProvideFriendProfileInteractorFactory(InteractorsModule module,
      Provider<FriendProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.FriendProfileInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideFriendProfileInteractorFactory create(
      InteractorsModule module, Provider<FriendProfileInteractor> interactorProvider) {
    return new InteractorsModule_ProvideFriendProfileInteractorFactory(module, interactorProvider);
  }

  public static Interactors.FriendProfileInteractor provideInstance(InteractorsModule module,
      Provider<FriendProfileInteractor> interactorProvider) {
    // Getting the interactor from the provider on every call leaves any sharing to the binding's
    // scope.
    return proxyProvideFriendProfileInteractor(module, interactorProvider.get());
  }

  public static Interactors.FriendProfileInteractor proxyProvideFriendProfileInteractor(
      InteractorsModule instance, FriendProfileInteractor interactor) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFriendProfileInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
