/*
 * Supplies Interactors.CommunityActivationInteractor to the dependency graph. The concrete
 * CommunityActivationInteractor comes from interactorProvider and is handed to the module's
 * provideCommunityActivationInteractor. get() and the static provideInstance run this same
 * sequence, ending in a null check on what the module returns.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.community.CommunityActivationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideCommunityActivationInteractorFactory implements Factory<Interactors.CommunityActivationInteractor> {
  private final InteractorsModule module;

  private final Provider<CommunityActivationInteractor> interactorProvider;

  public InteractorsModule_ProvideCommunityActivationInteractorFactory(InteractorsModule module,
      Provider<CommunityActivationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Fetches a dependency and calls the module afresh on every invocation; any reuse of one
   * instance comes from the provider's scope, not from this class.
   */
  @Override
  public Interactors.CommunityActivationInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideCommunityActivationInteractorFactory create(
      InteractorsModule module,
      Provider<CommunityActivationInteractor> interactorProvider) {
    return new InteractorsModule_ProvideCommunityActivationInteractorFactory(module, interactorProvider);
  }

  public static Interactors.CommunityActivationInteractor provideInstance(
      InteractorsModule module,
      Provider<CommunityActivationInteractor> interactorProvider) {
    return proxyProvideCommunityActivationInteractor(module, interactorProvider.get());
  }

  /**
   * Takes an already-resolved interactor, so callers with one in hand can skip the provider; a
   * null module result throws NullPointerException.
   */
  public static Interactors.CommunityActivationInteractor proxyProvideCommunityActivationInteractor(
      InteractorsModule instance, CommunityActivationInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideCommunityActivationInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
