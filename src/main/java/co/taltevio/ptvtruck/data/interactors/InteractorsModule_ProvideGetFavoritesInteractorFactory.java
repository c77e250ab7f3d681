/*
 * Provides Interactors.GetFavoritesInteractor to Dagger. The concrete GetFavoritesInteractor from
 * the others package is taken out of its provider and passed to
 * InteractorsModule.provideGetFavoritesInteractor, and that result is returned. get,
 * provideInstance and the proxy method are successive steps of this path. The factory holds only
 * the module and provider from construction and keeps no earlier result.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.GetFavoritesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetFavoritesInteractorFactory implements Factory<Interactors.GetFavoritesInteractor> {
  private final InteractorsModule module;

  private final Provider<GetFavoritesInteractor> interactorProvider;

  public InteractorsModule_ProvideGetFavoritesInteractorFactory(InteractorsModule module,
      Provider<GetFavoritesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.GetFavoritesInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideGetFavoritesInteractorFactory create(
      InteractorsModule module, Provider<GetFavoritesInteractor> interactorProvider) {
    return new InteractorsModule_ProvideGetFavoritesInteractorFactory(module, interactorProvider);
  }

  public static Interactors.GetFavoritesInteractor provideInstance(InteractorsModule module,
      Provider<GetFavoritesInteractor> interactorProvider) {
    // The provider is consulted on each call, so sharing one interactor depends on how it is
    // bound.
    return proxyProvideGetFavoritesInteractor(module, interactorProvider.get());
  }

  public static Interactors.GetFavoritesInteractor proxyProvideGetFavoritesInteractor(
      InteractorsModule instance, GetFavoritesInteractor interactor) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetFavoritesInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
