/*
 * Provides Interactors.ParkingLocationInteractor from a concrete others ParkingLocationInteractor
 * by way of the module's provide method. get() hands the stored module and provider to
 * provideInstance. That method resolves the provider once, and the static proxy applies the module
 * and checks the result for null.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.ParkingLocationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideParkingLocationInteractorFactory implements Factory<Interactors.ParkingLocationInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is consulted anew on each get(); this factory holds no instance between calls.
   */
  private final Provider<ParkingLocationInteractor> interactorProvider;

  public InteractorsModule_ProvideParkingLocationInteractorFactory(InteractorsModule module,
      Provider<ParkingLocationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.ParkingLocationInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideParkingLocationInteractorFactory create(
      InteractorsModule module, Provider<ParkingLocationInteractor> interactorProvider) {
    return new InteractorsModule_ProvideParkingLocationInteractorFactory(module, interactorProvider);
  }

  public static Interactors.ParkingLocationInteractor provideInstance(InteractorsModule module,
      Provider<ParkingLocationInteractor> interactorProvider) {
    // The provider must yield a value before the module is called; an exception from it propagates
    // unchanged.
    return proxyProvideParkingLocationInteractor(module, interactorProvider.get());
  }

  public static Interactors.ParkingLocationInteractor proxyProvideParkingLocationInteractor(
      InteractorsModule instance, ParkingLocationInteractor interactor) {
    // A null from the module is rejected here with this message.
    return Preconditions.checkNotNull(instance.provideParkingLocationInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
