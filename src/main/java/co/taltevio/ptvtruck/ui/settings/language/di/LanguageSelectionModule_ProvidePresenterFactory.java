/*
 * Provides LanguageSelectionPresenter to Dagger. On each get, it asks the injected provider for a
 * LanguageSelectionPresenterImpl and passes that object through the module's providePresenter, so
 * callers receive the implementation typed as the interface. The module and the provider are fixed
 * when the factory is created.
 */
package co.taltevio.ptvtruck.ui.settings.language.di;

import co.taltevio.ptvtruck.ui.settings.language.LanguageSelectionPresenter;
import co.taltevio.ptvtruck.ui.settings.language.LanguageSelectionPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageSelectionModule_ProvidePresenterFactory implements Factory<LanguageSelectionPresenter> {
  private final LanguageSelectionModule module;

  /**
   * Provider of the concrete presenter, which the module needs as its argument.
   */
  private final Provider<LanguageSelectionPresenterImpl> presenterProvider;

  public LanguageSelectionModule_ProvidePresenterFactory(LanguageSelectionModule module,
      Provider<LanguageSelectionPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LanguageSelectionPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static LanguageSelectionPresenter provideInstance(LanguageSelectionModule module,
      Provider<LanguageSelectionPresenterImpl> presenterProvider) {
    // The implementation is requested from the provider on every call, before the module sees it.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static LanguageSelectionModule_ProvidePresenterFactory create(LanguageSelectionModule module,
      Provider<LanguageSelectionPresenterImpl> presenterProvider) {
    return new LanguageSelectionModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static LanguageSelectionPresenter proxyProvidePresenter(LanguageSelectionModule instance,
      LanguageSelectionPresenterImpl presenter) {
    // A null return from the module throws NullPointerException here, so null never reaches the
    // injection site.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
