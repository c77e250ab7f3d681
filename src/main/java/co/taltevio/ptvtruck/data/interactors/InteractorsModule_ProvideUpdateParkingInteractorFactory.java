/*
 * Supplies Interactors.UpdateParkingInteractor to Dagger by asking interactorProvider for an
 * others.UpdateParkingInteractor and handing it to
 * InteractorsModule.provideUpdateParkingInteractor. Each call to get() reads the provider again
 * and calls the module again. A null result from the module is rejected rather than passed on.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.UpdateParkingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideUpdateParkingInteractorFactory implements Factory<Interactors.UpdateParkingInteractor> {
  private final InteractorsModule module;

  /**
   * Stored as a Provider so nothing is resolved when the factory is built, only when get() or
   * provideInstance runs.
   */
  private final Provider<UpdateParkingInteractor> interactorProvider;

  public InteractorsModule_ProvideUpdateParkingInteractorFactory(InteractorsModule module,
      Provider<UpdateParkingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.UpdateParkingInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideUpdateParkingInteractorFactory create(
      InteractorsModule module, Provider<UpdateParkingInteractor> interactorProvider) {
    return new InteractorsModule_ProvideUpdateParkingInteractorFactory(module, interactorProvider);
  }

  public static Interactors.UpdateParkingInteractor provideInstance(InteractorsModule module,
      Provider<UpdateParkingInteractor> interactorProvider) {
    // The dependency is obtained before the module method is entered, so a failure building it
    // surfaces here.
    return proxyProvideUpdateParkingInteractor(module, interactorProvider.get());
  }

  public static Interactors.UpdateParkingInteractor proxyProvideUpdateParkingInteractor(
      InteractorsModule instance, UpdateParkingInteractor interactor) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideUpdateParkingInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
