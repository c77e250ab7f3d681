/*
 * Maps a SocialLoginInteractor from the others package to the Interactors.SocialLoginInteractor
 * type through the module's provideSocialLoginInteractor method. get reaches that method by way of
 * provideInstance and the proxy method, and no result is kept between calls.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.SocialLoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideSocialLoginInteractorFactory implements Factory<Interactors.SocialLoginInteractor> {
  private final InteractorsModule module;

  private final Provider<SocialLoginInteractor> interactorProvider;

  /**
   * Both arguments are stored as given; nothing is resolved until get runs.
   */
  public InteractorsModule_ProvideSocialLoginInteractorFactory(InteractorsModule module,
      Provider<SocialLoginInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.SocialLoginInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideSocialLoginInteractorFactory create(
      InteractorsModule module, Provider<SocialLoginInteractor> interactorProvider) {
    return new InteractorsModule_ProvideSocialLoginInteractorFactory(module, interactorProvider);
  }

  public static Interactors.SocialLoginInteractor provideInstance(InteractorsModule module,
      Provider<SocialLoginInteractor> interactorProvider) {
    // The provider is read here, so a failure there stops the call before the module is invoked.
    return proxyProvideSocialLoginInteractor(module, interactorProvider.get());
  }

  public static Interactors.SocialLoginInteractor proxyProvideSocialLoginInteractor(
      InteractorsModule instance, SocialLoginInteractor interactor) {
    // Returning null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSocialLoginInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
