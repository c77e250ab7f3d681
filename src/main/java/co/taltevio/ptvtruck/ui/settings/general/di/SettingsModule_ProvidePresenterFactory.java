/*
 * Resolves the SettingsPresenter binding by asking the provider for a SettingsPresenterImpl and
 * passing it through the module's providePresenter method. The value returned as the interface
 * type is whatever that module method returns. Each get repeats both steps without caching.
 */
package co.taltevio.ptvtruck.ui.settings.general.di;

import co.taltevio.ptvtruck.ui.settings.general.SettingsPresenter;
import co.taltevio.ptvtruck.ui.settings.general.SettingsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidePresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<SettingsPresenterImpl> presenterProvider;

  public SettingsModule_ProvidePresenterFactory(SettingsModule module,
      Provider<SettingsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingsPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SettingsModule_ProvidePresenterFactory create(SettingsModule module,
      Provider<SettingsPresenterImpl> presenterProvider) {
    return new SettingsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SettingsPresenter provideInstance(SettingsModule module,
      Provider<SettingsPresenterImpl> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static SettingsPresenter proxyProvidePresenter(SettingsModule instance,
      SettingsPresenterImpl presenter) {
    // A null from providePresenter becomes a NullPointerException carrying this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
