/*
 * Produces an Interactors.SearchParkingPlacesInteractor by passing the
 * SearchParkingPlacesInteractor from the others package to the module's
 * provideSearchParkingPlacesInteractor method. The instance path through get and the static
 * create, provideInstance and proxy methods all end in the same module call.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.SearchParkingPlacesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideSearchParkingPlacesInteractorFactory implements Factory<Interactors.SearchParkingPlacesInteractor> {
  private final InteractorsModule module;

  private final Provider<SearchParkingPlacesInteractor> interactorProvider;

  public InteractorsModule_ProvideSearchParkingPlacesInteractorFactory(InteractorsModule module,
      Provider<SearchParkingPlacesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.SearchParkingPlacesInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Static entry point that only wraps the module and provider; nothing is resolved until get is
   * called.
   */
  public static InteractorsModule_ProvideSearchParkingPlacesInteractorFactory create(
      InteractorsModule module, Provider<SearchParkingPlacesInteractor> interactorProvider) {
    return new InteractorsModule_ProvideSearchParkingPlacesInteractorFactory(module, interactorProvider);
  }

  public static Interactors.SearchParkingPlacesInteractor provideInstance(InteractorsModule module,
      Provider<SearchParkingPlacesInteractor> interactorProvider) {
    return proxyProvideSearchParkingPlacesInteractor(module, interactorProvider.get());
  }

  /**
   * Takes an already resolved dependency, so a caller that holds one can skip the provider; the
   * null check still applies.
   */
  public static Interactors.SearchParkingPlacesInteractor proxyProvideSearchParkingPlacesInteractor(
      InteractorsModule instance, SearchParkingPlacesInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideSearchParkingPlacesInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
