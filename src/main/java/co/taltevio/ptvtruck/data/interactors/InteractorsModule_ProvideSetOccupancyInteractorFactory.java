/*
 * Supplies Interactors.SetOccupancyInteractor by resolving a SetOccupancyInteractor from the
 * others package and handing it to the module's provideSetOccupancyInteractor method. Each get
 * call goes through provideInstance and then the proxy method, and nothing is kept between calls.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.SetOccupancyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideSetOccupancyInteractorFactory implements Factory<Interactors.SetOccupancyInteractor> {
  private final InteractorsModule module;

  private final Provider<SetOccupancyInteractor> interactorProvider;

  public InteractorsModule_ProvideSetOccupancyInteractorFactory(InteractorsModule module,
      Provider<SetOccupancyInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.SetOccupancyInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Equivalent to calling the constructor; resolving waits until get.
   */
  public static InteractorsModule_ProvideSetOccupancyInteractorFactory create(
      InteractorsModule module, Provider<SetOccupancyInteractor> interactorProvider) {
    return new InteractorsModule_ProvideSetOccupancyInteractorFactory(module, interactorProvider);
  }

  public static Interactors.SetOccupancyInteractor provideInstance(InteractorsModule module,
      Provider<SetOccupancyInteractor> interactorProvider) {
    // Resolves the dependency first, so a failing provider stops the call before the module is
    // reached.
    return proxyProvideSetOccupancyInteractor(module, interactorProvider.get());
  }

  public static Interactors.SetOccupancyInteractor proxyProvideSetOccupancyInteractor(
      InteractorsModule instance, SetOccupancyInteractor interactor) {
    // The module must not return null; if it does, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideSetOccupancyInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
