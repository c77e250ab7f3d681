/*
 * Produces Interactors.CommunityInvitationInteractor by resolving a CommunityInvitationInteractor
 * from interactorProvider and feeding it to provideCommunityInvitationInteractor on the held
 * module.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.community.CommunityInvitationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideCommunityInvitationInteractorFactory implements Factory<Interactors.CommunityInvitationInteractor> {
  /**
   * The module instance whose provider method does the real wiring; this class only routes
   * arguments to it.
   */
  private final InteractorsModule module;

  private final Provider<CommunityInvitationInteractor> interactorProvider;

  public InteractorsModule_ProvideCommunityInvitationInteractorFactory(InteractorsModule module,
      Provider<CommunityInvitationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Delegates to provideInstance with the stored fields, so instance and static use share one code
   * path, and no result is cached.
   */
  @Override
  public Interactors.CommunityInvitationInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideCommunityInvitationInteractorFactory create(
      InteractorsModule module,
      Provider<CommunityInvitationInteractor> interactorProvider) {
    return new InteractorsModule_ProvideCommunityInvitationInteractorFactory(module, interactorProvider);
  }

  /**
   * The provider's get() runs first, and its value goes straight to the module without a null
   * check of its own; only the module's return is checked, in the proxy method.
   */
  public static Interactors.CommunityInvitationInteractor provideInstance(
      InteractorsModule module,
      Provider<CommunityInvitationInteractor> interactorProvider) {
    return proxyProvideCommunityInvitationInteractor(module, interactorProvider.get());
  }

  public static Interactors.CommunityInvitationInteractor proxyProvideCommunityInvitationInteractor(
      InteractorsModule instance, CommunityInvitationInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideCommunityInvitationInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
