/*
 * Hands Dagger an Interactors.GetFriendsLocationsInteractor built from the concrete
 * GetFriendsLocationsInteractor in the others package. get calls provideInstance, which reads the
 * provider and then the proxy method, and the proxy method passes that value to
 * InteractorsModule.provideGetFriendsLocationsInteractor. create and the static methods let the
 * same path run with a module and provider supplied directly. Every get repeats the path, since no
 * result is cached.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.GetFriendsLocationsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetFriendsLocationsInteractorFactory implements Factory<Interactors.GetFriendsLocationsInteractor> {
  private final InteractorsModule module;

  private final Provider<GetFriendsLocationsInteractor> interactorProvider;

  public InteractorsModule_ProvideGetFriendsLocationsInteractorFactory(InteractorsModule module,
      Provider<GetFriendsLocationsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.GetFriendsLocationsInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideGetFriendsLocationsInteractorFactory create(
      InteractorsModule module, Provider<GetFriendsLocationsInteractor> interactorProvider) {
    return new InteractorsModule_ProvideGetFriendsLocationsInteractorFactory(module, interactorProvider);
  }

  public static Interactors.GetFriendsLocationsInteractor provideInstance(InteractorsModule module,
      Provider<GetFriendsLocationsInteractor> interactorProvider) {
    // The provider is read before the module runs; whether repeated calls share one interactor is
    // up to the provider's binding.
    return proxyProvideGetFriendsLocationsInteractor(module, interactorProvider.get());
  }

  public static Interactors.GetFriendsLocationsInteractor proxyProvideGetFriendsLocationsInteractor(
      InteractorsModule instance, GetFriendsLocationsInteractor interactor) {
    // A null from the module raises a NullPointerException with this message, so no null is
    // injected.
    return Preconditions.checkNotNull(instance.provideGetFriendsLocationsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
