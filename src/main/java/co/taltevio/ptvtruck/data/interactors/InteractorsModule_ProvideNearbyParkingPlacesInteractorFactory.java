/*
 * Serves Interactors.NearbyParkingPlacesInteractor by giving a concrete nearby
 * NearbyParkingPlacesInteractor to the module's provide method. Control runs from get() through
 * provideInstance, which resolves the provider, into the static proxy, where the module is called
 * and its result checked for null.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.nearby.NearbyParkingPlacesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideNearbyParkingPlacesInteractorFactory implements Factory<Interactors.NearbyParkingPlacesInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is resolved on every get(); any scoping or reuse comes from the provider, not
   * from this factory.
   */
  private final Provider<NearbyParkingPlacesInteractor> interactorProvider;

  public InteractorsModule_ProvideNearbyParkingPlacesInteractorFactory(InteractorsModule module,
      Provider<NearbyParkingPlacesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.NearbyParkingPlacesInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideNearbyParkingPlacesInteractorFactory create(
      InteractorsModule module, Provider<NearbyParkingPlacesInteractor> interactorProvider) {
    // create is equivalent to the public constructor; neither validates its arguments.
    return new InteractorsModule_ProvideNearbyParkingPlacesInteractorFactory(module, interactorProvider);
  }

  public static Interactors.NearbyParkingPlacesInteractor provideInstance(InteractorsModule module,
      Provider<NearbyParkingPlacesInteractor> interactorProvider) {
    return proxyProvideNearbyParkingPlacesInteractor(module, interactorProvider.get());
  }

  public static Interactors.NearbyParkingPlacesInteractor proxyProvideNearbyParkingPlacesInteractor(
      InteractorsModule instance, NearbyParkingPlacesInteractor interactor) {
    // The module's return value is checked here, and a null ends in an exception with this
    // message.
    return Preconditions.checkNotNull(instance.provideNearbyParkingPlacesInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
