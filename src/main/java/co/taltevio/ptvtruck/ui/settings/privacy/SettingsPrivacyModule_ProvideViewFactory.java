/*
 * Provides SettingsPrivacyMvp.View to Dagger by calling the module's provideView. get,
 * provideInstance and proxyProvideView form one chain, and create builds the factory around a
 * module.
 */
package co.taltevio.ptvtruck.ui.settings.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsPrivacyModule_ProvideViewFactory implements Factory<SettingsPrivacyMvp.View> {
  private final SettingsPrivacyModule module;

  public SettingsPrivacyModule_ProvideViewFactory(SettingsPrivacyModule module) {
    this.module = module;
  }

  @Override
  public SettingsPrivacyMvp.View get() {
    return provideInstance(module);
  }

  public static SettingsPrivacyMvp.View provideInstance(SettingsPrivacyModule module) {
    return proxyProvideView(module);
  }

  public static SettingsPrivacyModule_ProvideViewFactory create(SettingsPrivacyModule module) {
    return new SettingsPrivacyModule_ProvideViewFactory(module);
  }

  public static SettingsPrivacyMvp.View proxyProvideView(SettingsPrivacyModule instance) {
    // Throws NullPointerException with the quoted message if the module yields a null view, for
    // example when the module holds none.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
