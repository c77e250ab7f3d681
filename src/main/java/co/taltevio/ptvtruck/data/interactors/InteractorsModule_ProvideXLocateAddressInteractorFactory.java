/*
 * Exposes the others.XLocateAddressInteractor as Interactors.XLocateAddressInteractor through
 * InteractorsModule.provideXLocateAddressInteractor. The factory holds the module and a provider
 * and resolves nothing until get(). get() runs provideInstance, which hands the provider's value
 * to the proxy method. The proxy method returns what the module gives back and rejects null.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.XLocateAddressInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideXLocateAddressInteractorFactory implements Factory<Interactors.XLocateAddressInteractor> {
  /**
   * The same module instance is used on every call; this class never replaces it.
   */
  private final InteractorsModule module;

  private final Provider<XLocateAddressInteractor> interactorProvider;

  public InteractorsModule_ProvideXLocateAddressInteractorFactory(InteractorsModule module,
      Provider<XLocateAddressInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.XLocateAddressInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideXLocateAddressInteractorFactory create(
      InteractorsModule module, Provider<XLocateAddressInteractor> interactorProvider) {
    // Only stores the module and provider; nothing is fetched yet.
    return new InteractorsModule_ProvideXLocateAddressInteractorFactory(module, interactorProvider);
  }

  public static Interactors.XLocateAddressInteractor provideInstance(InteractorsModule module,
      Provider<XLocateAddressInteractor> interactorProvider) {
    // Fetches the concrete interactor from the provider and passes it on.
    return proxyProvideXLocateAddressInteractor(module, interactorProvider.get());
  }

  public static Interactors.XLocateAddressInteractor proxyProvideXLocateAddressInteractor(
      InteractorsModule instance, XLocateAddressInteractor interactor) {
    // A null from provideXLocateAddressInteractor raises NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideXLocateAddressInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
