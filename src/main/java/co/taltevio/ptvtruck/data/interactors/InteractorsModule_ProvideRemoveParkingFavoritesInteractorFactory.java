/*
 * Supplies Interactors.RemoveParkingFavoritesInteractor by handing a concrete others
 * RemoveParkingFavoritesInteractor to the module. Each get() calls provideInstance with the stored
 * module and provider. That method resolves one value, and the static proxy applies the module and
 * rejects a null result.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.RemoveParkingFavoritesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideRemoveParkingFavoritesInteractorFactory implements Factory<Interactors.RemoveParkingFavoritesInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is asked again on each get(); reuse, if any, comes from the provider or the
   * module, not this factory.
   */
  private final Provider<RemoveParkingFavoritesInteractor> interactorProvider;

  public InteractorsModule_ProvideRemoveParkingFavoritesInteractorFactory(InteractorsModule module,
      Provider<RemoveParkingFavoritesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.RemoveParkingFavoritesInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideRemoveParkingFavoritesInteractorFactory create(
      InteractorsModule module, Provider<RemoveParkingFavoritesInteractor> interactorProvider) {
    return new InteractorsModule_ProvideRemoveParkingFavoritesInteractorFactory(module, interactorProvider);
  }

  public static Interactors.RemoveParkingFavoritesInteractor provideInstance(InteractorsModule module,
      Provider<RemoveParkingFavoritesInteractor> interactorProvider) {
    // The provider is resolved before the module runs; an exception thrown by it propagates out of
    // get().
    return proxyProvideRemoveParkingFavoritesInteractor(module, interactorProvider.get());
  }

  public static Interactors.RemoveParkingFavoritesInteractor proxyProvideRemoveParkingFavoritesInteractor(
      InteractorsModule instance, RemoveParkingFavoritesInteractor interactor) {
    // A null from the module ends here in an exception with this message.
    return Preconditions.checkNotNull(instance.provideRemoveParkingFavoritesInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
