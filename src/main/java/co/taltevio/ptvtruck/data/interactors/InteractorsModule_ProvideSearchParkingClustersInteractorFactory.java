/*
 * Binds Interactors.SearchParkingClustersInteractor to the SearchParkingClustersInteractor from
 * the others package by handing the latter to the module's provideSearchParkingClustersInteractor
 * method. Control runs from get through provideInstance to the proxy method.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.SearchParkingClustersInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideSearchParkingClustersInteractorFactory implements Factory<Interactors.SearchParkingClustersInteractor> {
  private final InteractorsModule module;

  /**
   * Asked on every get call and never stored as a result, so a new dependency is obtained each
   * time unless the provider itself returns a shared one.
   */
  private final Provider<SearchParkingClustersInteractor> interactorProvider;

  public InteractorsModule_ProvideSearchParkingClustersInteractorFactory(InteractorsModule module,
      Provider<SearchParkingClustersInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.SearchParkingClustersInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideSearchParkingClustersInteractorFactory create(
      InteractorsModule module, Provider<SearchParkingClustersInteractor> interactorProvider) {
    return new InteractorsModule_ProvideSearchParkingClustersInteractorFactory(module, interactorProvider);
  }

  public static Interactors.SearchParkingClustersInteractor provideInstance(InteractorsModule module,
      Provider<SearchParkingClustersInteractor> interactorProvider) {
    return proxyProvideSearchParkingClustersInteractor(module, interactorProvider.get());
  }

  public static Interactors.SearchParkingClustersInteractor proxyProvideSearchParkingClustersInteractor(
      InteractorsModule instance, SearchParkingClustersInteractor interactor) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideSearchParkingClustersInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
