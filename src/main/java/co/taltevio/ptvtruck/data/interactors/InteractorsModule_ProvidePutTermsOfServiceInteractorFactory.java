/*
 * Delivers Interactors.PutTermsOfServiceInteractor by feeding a concrete termsofservice
 * PutTermsOfServiceInteractor to the module's provide method. Requests pass from get() into
 * provideInstance, which resolves the provider, and then into the static proxy. The proxy calls
 * the module and rejects null.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.termsofservice.PutTermsOfServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvidePutTermsOfServiceInteractorFactory implements Factory<Interactors.PutTermsOfServiceInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is resolved on each get(); repeated calls reuse nothing stored in this class.
   */
  private final Provider<PutTermsOfServiceInteractor> interactorProvider;

  public InteractorsModule_ProvidePutTermsOfServiceInteractorFactory(InteractorsModule module,
      Provider<PutTermsOfServiceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.PutTermsOfServiceInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvidePutTermsOfServiceInteractorFactory create(
      InteractorsModule module, Provider<PutTermsOfServiceInteractor> interactorProvider) {
    // create matches the constructor and also performs no null checks on its arguments.
    return new InteractorsModule_ProvidePutTermsOfServiceInteractorFactory(module, interactorProvider);
  }

  public static Interactors.PutTermsOfServiceInteractor provideInstance(InteractorsModule module,
      Provider<PutTermsOfServiceInteractor> interactorProvider) {
    return proxyProvidePutTermsOfServiceInteractor(module, interactorProvider.get());
  }

  public static Interactors.PutTermsOfServiceInteractor proxyProvidePutTermsOfServiceInteractor(
      InteractorsModule instance, PutTermsOfServiceInteractor interactor) {
    // If the module returns null, this throws with this message instead of returning it.
    return Preconditions.checkNotNull(instance.providePutTermsOfServiceInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
