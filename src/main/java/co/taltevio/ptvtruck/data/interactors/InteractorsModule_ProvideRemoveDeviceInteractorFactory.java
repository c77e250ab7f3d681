/*
 * Produces Interactors.RemoveDeviceInteractor by passing a concrete others RemoveDeviceInteractor
 * to the module's provide method. get() forwards to provideInstance, which reads the provider
 * once. The static proxy runs the module and checks the result for null.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.RemoveDeviceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideRemoveDeviceInteractorFactory implements Factory<Interactors.RemoveDeviceInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is read on every get(); nothing is cached between requests.
   */
  private final Provider<RemoveDeviceInteractor> interactorProvider;

  public InteractorsModule_ProvideRemoveDeviceInteractorFactory(InteractorsModule module,
      Provider<RemoveDeviceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.RemoveDeviceInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideRemoveDeviceInteractorFactory create(
      InteractorsModule module, Provider<RemoveDeviceInteractor> interactorProvider) {
    return new InteractorsModule_ProvideRemoveDeviceInteractorFactory(module, interactorProvider);
  }

  public static Interactors.RemoveDeviceInteractor provideInstance(InteractorsModule module,
      Provider<RemoveDeviceInteractor> interactorProvider) {
    // The provider value is fetched first and passed on unchanged to the proxy.
    return proxyProvideRemoveDeviceInteractor(module, interactorProvider.get());
  }

  public static Interactors.RemoveDeviceInteractor proxyProvideRemoveDeviceInteractor(
      InteractorsModule instance, RemoveDeviceInteractor interactor) {
    // A null return from the module causes an exception with this message.
    return Preconditions.checkNotNull(instance.provideRemoveDeviceInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
