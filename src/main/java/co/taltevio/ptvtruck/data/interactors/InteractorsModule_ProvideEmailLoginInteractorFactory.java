/*
 * Resolves Interactors.EmailLoginInteractor for Dagger. get forwards to provideInstance, which
 * takes the concrete EmailLoginInteractor from the others package out of its provider and passes
 * it to the module's provideEmailLoginInteractor through the proxy method. The factory keeps only
 * the module and provider it was created with and caches nothing, so each get calls both again.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.EmailLoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideEmailLoginInteractorFactory implements Factory<Interactors.EmailLoginInteractor> {
  private final InteractorsModule module;

  private final Provider<EmailLoginInteractor> interactorProvider;

  public InteractorsModule_ProvideEmailLoginInteractorFactory(InteractorsModule module,
      Provider<EmailLoginInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.EmailLoginInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideEmailLoginInteractorFactory create(
      InteractorsModule module, Provider<EmailLoginInteractor> interactorProvider) {
    return new InteractorsModule_ProvideEmailLoginInteractorFactory(module, interactorProvider);
  }

  public static Interactors.EmailLoginInteractor provideInstance(InteractorsModule module,
      Provider<EmailLoginInteractor> interactorProvider) {
    // The provider is read first, so a failure while building the concrete interactor shows up
    // before the module is called.
    return proxyProvideEmailLoginInteractor(module, interactorProvider.get());
  }

  public static Interactors.EmailLoginInteractor proxyProvideEmailLoginInteractor(
      InteractorsModule instance, EmailLoginInteractor interactor) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEmailLoginInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
