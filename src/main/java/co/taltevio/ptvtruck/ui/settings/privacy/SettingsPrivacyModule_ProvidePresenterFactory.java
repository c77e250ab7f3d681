/*
 * Provides SettingsPrivacyMvp.Presenter to Dagger. On each get, it obtains a
 * SettingsPrivacyPresenter from the stored provider and passes it through the module's
 * providePresenter, which returns it under the Mvp interface. The module and the provider are
 * fixed when the factory is created.
 */
package co.taltevio.ptvtruck.ui.settings.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsPrivacyModule_ProvidePresenterFactory implements Factory<SettingsPrivacyMvp.Presenter> {
  private final SettingsPrivacyModule module;

  private final Provider<SettingsPrivacyPresenter> presenterProvider;

  public SettingsPrivacyModule_ProvidePresenterFactory(SettingsPrivacyModule module,
      Provider<SettingsPrivacyPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingsPrivacyMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SettingsPrivacyMvp.Presenter provideInstance(SettingsPrivacyModule module,
      Provider<SettingsPrivacyPresenter> presenterProvider) {
    // The concrete presenter is fetched first, and the module only receives the finished object.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static SettingsPrivacyModule_ProvidePresenterFactory create(SettingsPrivacyModule module,
      Provider<SettingsPrivacyPresenter> presenterProvider) {
    return new SettingsPrivacyModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SettingsPrivacyMvp.Presenter proxyProvidePresenter(SettingsPrivacyModule instance,
      SettingsPrivacyPresenter presenter) {
    // A null from the module throws NullPointerException with this message, because the provider
    // method is non-@Nullable.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
