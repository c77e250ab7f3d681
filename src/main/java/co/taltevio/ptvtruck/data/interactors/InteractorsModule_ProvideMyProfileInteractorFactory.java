/*
 * Builds the Interactors.MyProfileInteractor binding from a concrete others MyProfileInteractor,
 * passed through the module's provide method. get() forwards to provideInstance, which pulls one
 * value from the provider. The static proxy calls the module and throws rather than return null.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.MyProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideMyProfileInteractorFactory implements Factory<Interactors.MyProfileInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is queried again on each call, because this class keeps no instance of its own.
   */
  private final Provider<MyProfileInteractor> interactorProvider;

  public InteractorsModule_ProvideMyProfileInteractorFactory(InteractorsModule module,
      Provider<MyProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.MyProfileInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideMyProfileInteractorFactory create(
      InteractorsModule module, Provider<MyProfileInteractor> interactorProvider) {
    return new InteractorsModule_ProvideMyProfileInteractorFactory(module, interactorProvider);
  }

  public static Interactors.MyProfileInteractor provideInstance(InteractorsModule module,
      Provider<MyProfileInteractor> interactorProvider) {
    // One provider lookup per call; the value goes straight to the proxy.
    return proxyProvideMyProfileInteractor(module, interactorProvider.get());
  }

  public static Interactors.MyProfileInteractor proxyProvideMyProfileInteractor(
      InteractorsModule instance, MyProfileInteractor interactor) {
    // The module must not return null; if it does, this throws with this message.
    return Preconditions.checkNotNull(instance.provideMyProfileInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
