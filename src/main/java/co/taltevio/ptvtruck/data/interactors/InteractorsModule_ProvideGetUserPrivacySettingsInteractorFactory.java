/*
 * Produces Interactors.GetUserPrivacySettingsInteractor by feeding a concrete privacysettings
 * GetUserPrivacySettingsInteractor to the module's provide method. The instance path runs get(),
 * then provideInstance (which resolves the provider), then the static proxy, which calls the
 * module and checks the result. The static create and proxy methods let callers build the factory
 * or apply the module without an instance of this class.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.privacysettings.GetUserPrivacySettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetUserPrivacySettingsInteractorFactory implements Factory<Interactors.GetUserPrivacySettingsInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is resolved on each get(); the factory stores nothing beyond its two constructor
   * arguments.
   */
  private final Provider<GetUserPrivacySettingsInteractor> interactorProvider;

  public InteractorsModule_ProvideGetUserPrivacySettingsInteractorFactory(InteractorsModule module,
      Provider<GetUserPrivacySettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.GetUserPrivacySettingsInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideGetUserPrivacySettingsInteractorFactory create(
      InteractorsModule module, Provider<GetUserPrivacySettingsInteractor> interactorProvider) {
    return new InteractorsModule_ProvideGetUserPrivacySettingsInteractorFactory(module, interactorProvider);
  }

  public static Interactors.GetUserPrivacySettingsInteractor provideInstance(InteractorsModule module,
      Provider<GetUserPrivacySettingsInteractor> interactorProvider) {
    return proxyProvideGetUserPrivacySettingsInteractor(module, interactorProvider.get());
  }

  public static Interactors.GetUserPrivacySettingsInteractor proxyProvideGetUserPrivacySettingsInteractor(
      InteractorsModule instance, GetUserPrivacySettingsInteractor interactor) {
    // The module's result must be non-null; a null ends in an exception with this message.
    return Preconditions.checkNotNull(instance.provideGetUserPrivacySettingsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
