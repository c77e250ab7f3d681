/*
 * Gives out Interactors.SetParkingFavoritesInteractor by taking a SetParkingFavoritesInteractor
 * from the others package from its provider and passing it to the module's
 * provideSetParkingFavoritesInteractor method. The path runs get, then provideInstance, then the
 * proxy method that makes the module call.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.SetParkingFavoritesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideSetParkingFavoritesInteractorFactory implements Factory<Interactors.SetParkingFavoritesInteractor> {
  private final InteractorsModule module;

  /**
   * Asked once per get call; whether the same object comes back each time is up to this provider.
   */
  private final Provider<SetParkingFavoritesInteractor> interactorProvider;

  public InteractorsModule_ProvideSetParkingFavoritesInteractorFactory(InteractorsModule module,
      Provider<SetParkingFavoritesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.SetParkingFavoritesInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideSetParkingFavoritesInteractorFactory create(
      InteractorsModule module, Provider<SetParkingFavoritesInteractor> interactorProvider) {
    return new InteractorsModule_ProvideSetParkingFavoritesInteractorFactory(module, interactorProvider);
  }

  public static Interactors.SetParkingFavoritesInteractor provideInstance(InteractorsModule module,
      Provider<SetParkingFavoritesInteractor> interactorProvider) {
    return proxyProvideSetParkingFavoritesInteractor(module, interactorProvider.get());
  }

  /**
   * Usable without a factory instance when the dependency is already at hand.
   */
  public static Interactors.SetParkingFavoritesInteractor proxyProvideSetParkingFavoritesInteractor(
      InteractorsModule instance, SetParkingFavoritesInteractor interactor) {
    // Any null from the module becomes a NullPointerException with this message instead of a null
    // result.
    return Preconditions.checkNotNull(instance.provideSetParkingFavoritesInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
