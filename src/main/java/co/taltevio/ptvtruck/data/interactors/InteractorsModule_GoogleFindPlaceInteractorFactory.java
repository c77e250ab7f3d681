/*
 * Supplies Interactors.GoogleFindPlaceInteractor by passing the concrete GoogleFindPlaceInteractor
 * from interactorProvider into the module's GoogleFindPlaceInteractor method. get() and the static
 * provideInstance share one route: fetch the dependency, call the module, then reject a null
 * result.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.google.GoogleFindPlaceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_GoogleFindPlaceInteractorFactory implements Factory<Interactors.GoogleFindPlaceInteractor> {
  private final InteractorsModule module;

  private final Provider<GoogleFindPlaceInteractor> interactorProvider;

  public InteractorsModule_GoogleFindPlaceInteractorFactory(InteractorsModule module,
      Provider<GoogleFindPlaceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Nothing is cached here: every call fetches from interactorProvider and invokes the module
   * method again, so sharing depends on how that provider is scoped.
   */
  @Override
  public Interactors.GoogleFindPlaceInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_GoogleFindPlaceInteractorFactory create(InteractorsModule module,
      Provider<GoogleFindPlaceInteractor> interactorProvider) {
    return new InteractorsModule_GoogleFindPlaceInteractorFactory(module, interactorProvider);
  }

  public static Interactors.GoogleFindPlaceInteractor provideInstance(InteractorsModule module,
      Provider<GoogleFindPlaceInteractor> interactorProvider) {
    return proxyGoogleFindPlaceInteractor(module, interactorProvider.get());
  }

  /**
   * Only the module's return value is null-checked; a NullPointerException carrying the message is
   * thrown if it is null.
   */
  public static Interactors.GoogleFindPlaceInteractor proxyGoogleFindPlaceInteractor(
      InteractorsModule instance, GoogleFindPlaceInteractor interactor) {
    return Preconditions.checkNotNull(instance.GoogleFindPlaceInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
