/*
 * Provides Interactors.SocialSignUpInteractor by resolving a SocialSignUpInteractor from the
 * others package and handing it to the module's provideSocialSignUpInteractor method. get
 * delegates to provideInstance, which resolves the dependency, then to the proxy method, which
 * calls the module.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.SocialSignUpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideSocialSignUpInteractorFactory implements Factory<Interactors.SocialSignUpInteractor> {
  private final InteractorsModule module;

  /**
   * Every get on the factory causes a new get on this provider; nothing is cached at this level.
   */
  private final Provider<SocialSignUpInteractor> interactorProvider;

  public InteractorsModule_ProvideSocialSignUpInteractorFactory(InteractorsModule module,
      Provider<SocialSignUpInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.SocialSignUpInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Only wraps its arguments in a new factory.
   */
  public static InteractorsModule_ProvideSocialSignUpInteractorFactory create(
      InteractorsModule module, Provider<SocialSignUpInteractor> interactorProvider) {
    return new InteractorsModule_ProvideSocialSignUpInteractorFactory(module, interactorProvider);
  }

  public static Interactors.SocialSignUpInteractor provideInstance(InteractorsModule module,
      Provider<SocialSignUpInteractor> interactorProvider) {
    return proxyProvideSocialSignUpInteractor(module, interactorProvider.get());
  }

  public static Interactors.SocialSignUpInteractor proxyProvideSocialSignUpInteractor(
      InteractorsModule instance, SocialSignUpInteractor interactor) {
    // A null from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSocialSignUpInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
