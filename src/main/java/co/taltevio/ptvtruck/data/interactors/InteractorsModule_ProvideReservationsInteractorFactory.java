/*
 * Serves Interactors.ReservationsInteractor by handing a concrete others ReservationsInteractor to
 * the module's provide method. get() calls provideInstance, which takes one value from the
 * provider. The static proxy applies the module and checks the result for null.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.ReservationsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideReservationsInteractorFactory implements Factory<Interactors.ReservationsInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is resolved on each get(); the factory does no caching of its own.
   */
  private final Provider<ReservationsInteractor> interactorProvider;

  public InteractorsModule_ProvideReservationsInteractorFactory(InteractorsModule module,
      Provider<ReservationsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.ReservationsInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideReservationsInteractorFactory create(
      InteractorsModule module, Provider<ReservationsInteractor> interactorProvider) {
    return new InteractorsModule_ProvideReservationsInteractorFactory(module, interactorProvider);
  }

  public static Interactors.ReservationsInteractor provideInstance(InteractorsModule module,
      Provider<ReservationsInteractor> interactorProvider) {
    // The provider is asked once per call, and its value goes straight to the proxy.
    return proxyProvideReservationsInteractor(module, interactorProvider.get());
  }

  public static Interactors.ReservationsInteractor proxyProvideReservationsInteractor(
      InteractorsModule instance, ReservationsInteractor interactor) {
    // A null from the module results in an exception with this message.
    return Preconditions.checkNotNull(instance.provideReservationsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
