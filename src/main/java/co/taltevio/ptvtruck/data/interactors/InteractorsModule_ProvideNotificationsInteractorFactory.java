/*
 * Maps a concrete others NotificationsInteractor onto the Interactors.NotificationsInteractor
 * interface type through the module's provide method. get() delegates to provideInstance, which
 * resolves the provider once. The static proxy calls the module and throws on a null result.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.NotificationsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideNotificationsInteractorFactory implements Factory<Interactors.NotificationsInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is resolved per call; the factory adds no caching.
   */
  private final Provider<NotificationsInteractor> interactorProvider;

  public InteractorsModule_ProvideNotificationsInteractorFactory(InteractorsModule module,
      Provider<NotificationsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.NotificationsInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideNotificationsInteractorFactory create(
      InteractorsModule module, Provider<NotificationsInteractor> interactorProvider) {
    return new InteractorsModule_ProvideNotificationsInteractorFactory(module, interactorProvider);
  }

  public static Interactors.NotificationsInteractor provideInstance(InteractorsModule module,
      Provider<NotificationsInteractor> interactorProvider) {
    // Exactly one provider lookup happens per call, and its value is handed to the proxy.
    return proxyProvideNotificationsInteractor(module, interactorProvider.get());
  }

  public static Interactors.NotificationsInteractor proxyProvideNotificationsInteractor(
      InteractorsModule instance, NotificationsInteractor interactor) {
    // If the module returns null, this fails with this message rather than returning null.
    return Preconditions.checkNotNull(instance.provideNotificationsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
