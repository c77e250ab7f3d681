/*
 * Adapts a concrete termsofservice GetTermsOfServiceInteractor into the
 * Interactors.GetTermsOfServiceInteractor interface type through the module's provide method. Each
 * get() runs provideInstance, which takes a fresh value from the provider. The static proxy then
 * invokes the module and rejects a null result.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.termsofservice.GetTermsOfServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetTermsOfServiceInteractorFactory implements Factory<Interactors.GetTermsOfServiceInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is read once per get() call and never cached here, so repeated calls may yield
   * different instances, depending on the provider.
   */
  private final Provider<GetTermsOfServiceInteractor> interactorProvider;

  public InteractorsModule_ProvideGetTermsOfServiceInteractorFactory(InteractorsModule module,
      Provider<GetTermsOfServiceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.GetTermsOfServiceInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideGetTermsOfServiceInteractorFactory create(
      InteractorsModule module, Provider<GetTermsOfServiceInteractor> interactorProvider) {
    return new InteractorsModule_ProvideGetTermsOfServiceInteractorFactory(module, interactorProvider);
  }

  public static Interactors.GetTermsOfServiceInteractor provideInstance(InteractorsModule module,
      Provider<GetTermsOfServiceInteractor> interactorProvider) {
    // The provider is resolved before the module is called, so a failure inside the provider
    // surfaces before the module runs.
    return proxyProvideGetTermsOfServiceInteractor(module, interactorProvider.get());
  }

  public static Interactors.GetTermsOfServiceInteractor proxyProvideGetTermsOfServiceInteractor(
      InteractorsModule instance, GetTermsOfServiceInteractor interactor) {
    // A null result from the module stops here with this message.
    return Preconditions.checkNotNull(instance.provideGetTermsOfServiceInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
