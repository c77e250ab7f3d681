/*
 * Turns the privacysettings UpdateUserPrivacySettingsInteractor into the
 * Interactors.UpdateUserPrivacySettingsInteractor type through
 * InteractorsModule.provideUpdateUserPrivacySettingsInteractor. create builds the factory, get()
 * goes through provideInstance, and provideInstance passes the provider's value to the proxy
 * method. The proxy method calls the module and refuses a null return.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.privacysettings.UpdateUserPrivacySettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideUpdateUserPrivacySettingsInteractorFactory implements Factory<Interactors.UpdateUserPrivacySettingsInteractor> {
  private final InteractorsModule module;

  /**
   * No instance is cached in this field: each get() asks the provider for a value and passes it to
   * the module.
   */
  private final Provider<UpdateUserPrivacySettingsInteractor> interactorProvider;

  public InteractorsModule_ProvideUpdateUserPrivacySettingsInteractorFactory(InteractorsModule module,
      Provider<UpdateUserPrivacySettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.UpdateUserPrivacySettingsInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Same as calling the constructor; both only store the two arguments.
   */
  public static InteractorsModule_ProvideUpdateUserPrivacySettingsInteractorFactory create(
      InteractorsModule module,
      Provider<UpdateUserPrivacySettingsInteractor> interactorProvider) {
    return new InteractorsModule_ProvideUpdateUserPrivacySettingsInteractorFactory(module, interactorProvider);
  }

  public static Interactors.UpdateUserPrivacySettingsInteractor provideInstance(
      InteractorsModule module,
      Provider<UpdateUserPrivacySettingsInteractor> interactorProvider) {
    // interactorProvider.get() runs first, and only its result reaches the module, never the
    // provider itself.
    return proxyProvideUpdateUserPrivacySettingsInteractor(module, interactorProvider.get());
  }

  public static Interactors.UpdateUserPrivacySettingsInteractor proxyProvideUpdateUserPrivacySettingsInteractor(
      InteractorsModule instance, UpdateUserPrivacySettingsInteractor interactor) {
    // The module's return value is checked here; a null becomes a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideUpdateUserPrivacySettingsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
