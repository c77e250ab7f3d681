/*
 * Yields Interactors.HonkInteractor by handing a concrete others HonkInteractor to the module's
 * provide method. get() calls provideInstance, which resolves the provider, and the static proxy
 * then calls the module and rejects a null result.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.HonkInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideHonkInteractorFactory implements Factory<Interactors.HonkInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is looked up on each get(); the factory caches nothing.
   */
  private final Provider<HonkInteractor> interactorProvider;

  public InteractorsModule_ProvideHonkInteractorFactory(InteractorsModule module,
      Provider<HonkInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.HonkInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideHonkInteractorFactory create(
      InteractorsModule module, Provider<HonkInteractor> interactorProvider) {
    return new InteractorsModule_ProvideHonkInteractorFactory(module, interactorProvider);
  }

  public static Interactors.HonkInteractor provideInstance(InteractorsModule module,
      Provider<HonkInteractor> interactorProvider) {
    // The provider's value is taken before the module runs, and only that single value is passed
    // in.
    return proxyProvideHonkInteractor(module, interactorProvider.get());
  }

  public static Interactors.HonkInteractor proxyProvideHonkInteractor(
      InteractorsModule instance, HonkInteractor interactor) {
    // If the module returns null, this fails immediately with this message.
    return Preconditions.checkNotNull(instance.provideHonkInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
