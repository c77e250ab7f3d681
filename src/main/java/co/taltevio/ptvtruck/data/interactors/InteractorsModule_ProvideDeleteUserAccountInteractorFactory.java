/*
 * Supplies Interactors.DeleteUserAccountInteractor: a DeleteUserAccountInteractor resolved from
 * interactorProvider is passed to the module's provideDeleteUserAccountInteractor, and get() and
 * the static provideInstance both follow this path.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.profile.DeleteUserAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideDeleteUserAccountInteractorFactory implements Factory<Interactors.DeleteUserAccountInteractor> {
  private final InteractorsModule module;

  /**
   * Looked up only when an instance is requested, once per request, never at construction.
   */
  private final Provider<DeleteUserAccountInteractor> interactorProvider;

  public InteractorsModule_ProvideDeleteUserAccountInteractorFactory(InteractorsModule module,
      Provider<DeleteUserAccountInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.DeleteUserAccountInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideDeleteUserAccountInteractorFactory create(
      InteractorsModule module, Provider<DeleteUserAccountInteractor> interactorProvider) {
    return new InteractorsModule_ProvideDeleteUserAccountInteractorFactory(module, interactorProvider);
  }

  /**
   * Fetches from the provider before touching the module, so a failure to build the dependency
   * shows up first.
   */
  public static Interactors.DeleteUserAccountInteractor provideInstance(InteractorsModule module,
      Provider<DeleteUserAccountInteractor> interactorProvider) {
    return proxyProvideDeleteUserAccountInteractor(module, interactorProvider.get());
  }

  /**
   * The interactor argument is passed on unchecked; only the module's result is null-checked, and
   * null there throws NullPointerException with the message.
   */
  public static Interactors.DeleteUserAccountInteractor proxyProvideDeleteUserAccountInteractor(
      InteractorsModule instance, DeleteUserAccountInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideDeleteUserAccountInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
