/*
 * Supplies Interactors.TranslationInteractor by passing a TranslationInteractor from the others
 * package to the module's provideTranslationInteractor method. Control flows from get to
 * provideInstance to the proxy method, and each call resolves the dependency anew.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.TranslationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideTranslationInteractorFactory implements Factory<Interactors.TranslationInteractor> {
  /**
   * Held for the factory's whole life and used on every get call.
   */
  private final InteractorsModule module;

  private final Provider<TranslationInteractor> interactorProvider;

  public InteractorsModule_ProvideTranslationInteractorFactory(InteractorsModule module,
      Provider<TranslationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.TranslationInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideTranslationInteractorFactory create(
      InteractorsModule module, Provider<TranslationInteractor> interactorProvider) {
    return new InteractorsModule_ProvideTranslationInteractorFactory(module, interactorProvider);
  }

  public static Interactors.TranslationInteractor provideInstance(InteractorsModule module,
      Provider<TranslationInteractor> interactorProvider) {
    return proxyProvideTranslationInteractor(module, interactorProvider.get());
  }

  /**
   * Lets a caller that already holds the dependency call the module directly, still with the null
   * check.
   */
  public static Interactors.TranslationInteractor proxyProvideTranslationInteractor(
      InteractorsModule instance, TranslationInteractor interactor) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTranslationInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
