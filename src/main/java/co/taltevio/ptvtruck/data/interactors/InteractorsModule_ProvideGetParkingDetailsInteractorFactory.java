/*
 * Resolves Interactors.GetParkingDetailsInteractor for Dagger by taking the concrete
 * GetParkingDetailsInteractor from the others package out of its provider and passing it to
 * InteractorsModule.provideGetParkingDetailsInteractor. get delegates to the static
 * provideInstance, which delegates to the static proxy method, so callers can also run the chain
 * without a factory instance. Nothing is cached between calls.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.GetParkingDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetParkingDetailsInteractorFactory implements Factory<Interactors.GetParkingDetailsInteractor> {
  private final InteractorsModule module;

  private final Provider<GetParkingDetailsInteractor> interactorProvider;

  public InteractorsModule_ProvideGetParkingDetailsInteractorFactory(InteractorsModule module,
      Provider<GetParkingDetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.GetParkingDetailsInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideGetParkingDetailsInteractorFactory create(
      InteractorsModule module, Provider<GetParkingDetailsInteractor> interactorProvider) {
    return new InteractorsModule_ProvideGetParkingDetailsInteractorFactory(module, interactorProvider);
  }

  public static Interactors.GetParkingDetailsInteractor provideInstance(InteractorsModule module,
      Provider<GetParkingDetailsInteractor> interactorProvider) {
    // Each call gets a fresh value from the provider; any sharing of the interactor comes from its
    // binding, not from this factory.
    return proxyProvideGetParkingDetailsInteractor(module, interactorProvider.get());
  }

  public static Interactors.GetParkingDetailsInteractor proxyProvideGetParkingDetailsInteractor(
      InteractorsModule instance, GetParkingDetailsInteractor interactor) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideGetParkingDetailsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
