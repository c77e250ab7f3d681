/*
 * Resolves SettingsView by calling the module's provideView on every get; the module is fixed at
 * construction, so all calls go to the same module instance.
 */
package co.taltevio.ptvtruck.ui.settings.general.di;

import co.taltevio.ptvtruck.ui.settings.general.SettingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideViewFactory implements Factory<SettingsView> {
  private final SettingsModule module;

  public SettingsModule_ProvideViewFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsView get() {
    return provideInstance(module);
  }

  public static SettingsModule_ProvideViewFactory create(SettingsModule module) {
    return new SettingsModule_ProvideViewFactory(module);
  }

  public static SettingsView provideInstance(SettingsModule module) {
    return proxyProvideView(module);
  }

  public static SettingsView proxyProvideView(SettingsModule instance) {
    // Fails with a NullPointerException if the module returns no view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
