/*
 * Produces Interactors.UploadImageInteractor for Dagger. Every get() pulls an
 * others.UploadImageInteractor from interactorProvider, and
 * InteractorsModule.provideUploadImageInteractor converts it to the returned type. A null from the
 * module stops with an exception at the proxy method.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.UploadImageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideUploadImageInteractorFactory implements Factory<Interactors.UploadImageInteractor> {
  private final InteractorsModule module;

  /**
   * Read once per get() call, not at construction, so the module can be handed a different value
   * each time.
   */
  private final Provider<UploadImageInteractor> interactorProvider;

  public InteractorsModule_ProvideUploadImageInteractorFactory(InteractorsModule module,
      Provider<UploadImageInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.UploadImageInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideUploadImageInteractorFactory create(
      InteractorsModule module, Provider<UploadImageInteractor> interactorProvider) {
    return new InteractorsModule_ProvideUploadImageInteractorFactory(module, interactorProvider);
  }

  public static Interactors.UploadImageInteractor provideInstance(InteractorsModule module,
      Provider<UploadImageInteractor> interactorProvider) {
    // The static entry point lets callers with only a Provider reuse the same path as get().
    return proxyProvideUploadImageInteractor(module, interactorProvider.get());
  }

  public static Interactors.UploadImageInteractor proxyProvideUploadImageInteractor(
      InteractorsModule instance, UploadImageInteractor interactor) {
    // Throws NullPointerException with this message if provideUploadImageInteractor returns null.
    return Preconditions.checkNotNull(instance.provideUploadImageInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
