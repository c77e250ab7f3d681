/*
 * Supplies the Interactors.RetrieveAllDataInteractor type by taking a RetrieveAllDataInteractor
 * from the profile package out of its provider and passing it to the module's
 * provideRetrieveAllDataInteractor method. A call to get goes to provideInstance, which resolves
 * the dependency. It then goes to the proxy method, which calls the module and rejects a null
 * result. The factory keeps no instance, so whether callers share one object depends on the
 * provider it was given.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.profile.RetrieveAllDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideRetrieveAllDataInteractorFactory implements Factory<Interactors.RetrieveAllDataInteractor> {
  private final InteractorsModule module;

  private final Provider<RetrieveAllDataInteractor> interactorProvider;

  public InteractorsModule_ProvideRetrieveAllDataInteractorFactory(InteractorsModule module,
      Provider<RetrieveAllDataInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.RetrieveAllDataInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideRetrieveAllDataInteractorFactory create(
      InteractorsModule module, Provider<RetrieveAllDataInteractor> interactorProvider) {
    return new InteractorsModule_ProvideRetrieveAllDataInteractorFactory(module, interactorProvider);
  }

  public static Interactors.RetrieveAllDataInteractor provideInstance(InteractorsModule module,
      Provider<RetrieveAllDataInteractor> interactorProvider) {
    return proxyProvideRetrieveAllDataInteractor(module, interactorProvider.get());
  }

  public static Interactors.RetrieveAllDataInteractor proxyProvideRetrieveAllDataInteractor(
      InteractorsModule instance, RetrieveAllDataInteractor interactor) {
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideRetrieveAllDataInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
