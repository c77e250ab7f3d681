/*
 * Supplies Interactors.CorridorSearchInteractor: the concrete CorridorSearchInteractor from
 * interactorProvider goes into provideCorridorSearchInteractor on the module, and the returned
 * value must be non-null.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.CorridorSearchInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideCorridorSearchInteractorFactory implements Factory<Interactors.CorridorSearchInteractor> {
  private final InteractorsModule module;

  /**
   * Resolved lazily: nothing is fetched from it until get() or provideInstance runs, and it is
   * queried once per call.
   */
  private final Provider<CorridorSearchInteractor> interactorProvider;

  public InteractorsModule_ProvideCorridorSearchInteractorFactory(InteractorsModule module,
      Provider<CorridorSearchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.CorridorSearchInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideCorridorSearchInteractorFactory create(
      InteractorsModule module, Provider<CorridorSearchInteractor> interactorProvider) {
    return new InteractorsModule_ProvideCorridorSearchInteractorFactory(module, interactorProvider);
  }

  /**
   * Lets code holding a module and a provider obtain the interactor without building a factory; it
   * follows the same steps as get().
   */
  public static Interactors.CorridorSearchInteractor provideInstance(InteractorsModule module,
      Provider<CorridorSearchInteractor> interactorProvider) {
    return proxyProvideCorridorSearchInteractor(module, interactorProvider.get());
  }

  /**
   * Throws NullPointerException carrying the message if the module hands back null.
   */
  public static Interactors.CorridorSearchInteractor proxyProvideCorridorSearchInteractor(
      InteractorsModule instance, CorridorSearchInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideCorridorSearchInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
