/*
 * Turns a SearchUsersInteractor from the others package into the Interactors.SearchUsersInteractor
 * type via the module's provideSearchUsersInteractor method, with get delegating to
 * provideInstance and then to the proxy method.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.SearchUsersInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideSearchUsersInteractorFactory implements Factory<Interactors.SearchUsersInteractor> {
  /**
   * The module instance whose provide method builds the result; it is fixed at construction and
   * reused by every get call.
   */
  private final InteractorsModule module;

  private final Provider<SearchUsersInteractor> interactorProvider;

  public InteractorsModule_ProvideSearchUsersInteractorFactory(InteractorsModule module,
      Provider<SearchUsersInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.SearchUsersInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideSearchUsersInteractorFactory create(
      InteractorsModule module, Provider<SearchUsersInteractor> interactorProvider) {
    return new InteractorsModule_ProvideSearchUsersInteractorFactory(module, interactorProvider);
  }

  public static Interactors.SearchUsersInteractor provideInstance(InteractorsModule module,
      Provider<SearchUsersInteractor> interactorProvider) {
    // The provider is queried here, before the module runs, on each call.
    return proxyProvideSearchUsersInteractor(module, interactorProvider.get());
  }

  public static Interactors.SearchUsersInteractor proxyProvideSearchUsersInteractor(
      InteractorsModule instance, SearchUsersInteractor interactor) {
    // A null result from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchUsersInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
