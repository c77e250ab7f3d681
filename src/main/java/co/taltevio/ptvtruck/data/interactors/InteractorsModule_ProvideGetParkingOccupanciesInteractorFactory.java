/*
 * Supplies Interactors.GetParkingOccupanciesInteractor to Dagger from the concrete
 * GetParkingOccupanciesInteractor in the others package, which
 * InteractorsModule.provideGetParkingOccupanciesInteractor receives and returns as the interface
 * type. Control passes from get to provideInstance to the proxy method. The static create and
 * provide methods run the same steps with a module and provider passed in, and the factory keeps
 * no earlier result.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.GetParkingOccupanciesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetParkingOccupanciesInteractorFactory implements Factory<Interactors.GetParkingOccupanciesInteractor> {
  private final InteractorsModule module;

  private final Provider<GetParkingOccupanciesInteractor> interactorProvider;

  public InteractorsModule_ProvideGetParkingOccupanciesInteractorFactory(InteractorsModule module,
      Provider<GetParkingOccupanciesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.GetParkingOccupanciesInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideGetParkingOccupanciesInteractorFactory create(
      InteractorsModule module, Provider<GetParkingOccupanciesInteractor> interactorProvider) {
    return new InteractorsModule_ProvideGetParkingOccupanciesInteractorFactory(module, interactorProvider);
  }

  public static Interactors.GetParkingOccupanciesInteractor provideInstance(InteractorsModule module,
      Provider<GetParkingOccupanciesInteractor> interactorProvider) {
    // Provider first, then module: a failure while building the concrete interactor surfaces
    // before the module method is called.
    return proxyProvideGetParkingOccupanciesInteractor(module, interactorProvider.get());
  }

  public static Interactors.GetParkingOccupanciesInteractor proxyProvideGetParkingOccupanciesInteractor(
      InteractorsModule instance, GetParkingOccupanciesInteractor interactor) {
    // A null from the module stops here with a NullPointerException carrying this message rather
    // than being injected.
    return Preconditions.checkNotNull(instance.provideGetParkingOccupanciesInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
