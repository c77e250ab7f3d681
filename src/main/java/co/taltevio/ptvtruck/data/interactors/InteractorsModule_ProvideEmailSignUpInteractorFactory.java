/*
 * Produces Interactors.EmailSignUpInteractor for Dagger by feeding the concrete
 * EmailSignUpInteractor from the others package to InteractorsModule.provideEmailSignUpInteractor.
 * Control runs from get to provideInstance to the proxy method. create and the two static methods
 * let the chain run with a module and provider passed in directly. No result is stored, so
 * repeated get calls repeat the work.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.EmailSignUpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideEmailSignUpInteractorFactory implements Factory<Interactors.EmailSignUpInteractor> {
  private final InteractorsModule module;

  private final Provider<EmailSignUpInteractor> interactorProvider;

  public InteractorsModule_ProvideEmailSignUpInteractorFactory(InteractorsModule module,
      Provider<EmailSignUpInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.EmailSignUpInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideEmailSignUpInteractorFactory create(
      InteractorsModule module, Provider<EmailSignUpInteractor> interactorProvider) {
    return new InteractorsModule_ProvideEmailSignUpInteractorFactory(module, interactorProvider);
  }

  public static Interactors.EmailSignUpInteractor provideInstance(InteractorsModule module,
      Provider<EmailSignUpInteractor> interactorProvider) {
    // Each call asks the provider anew; whether injections share one interactor depends on how it
    // is bound.
    return proxyProvideEmailSignUpInteractor(module, interactorProvider.get());
  }

  public static Interactors.EmailSignUpInteractor proxyProvideEmailSignUpInteractor(
      InteractorsModule instance, EmailSignUpInteractor interactor) {
    // A null from the module stops here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideEmailSignUpInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
