/*
 * Provides LanguageView to Dagger from one LanguageSelectionModule. Both get and the static
 * provideInstance route to proxyProvideLanguageView, which calls the module's provideLanguageView.
 * create is the static way to build the factory around a module.
 */
package co.taltevio.ptvtruck.ui.settings.language.di;

import co.taltevio.ptvtruck.ui.settings.language.LanguageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageSelectionModule_ProvideLanguageViewFactory implements Factory<LanguageView> {
  private final LanguageSelectionModule module;

  public LanguageSelectionModule_ProvideLanguageViewFactory(LanguageSelectionModule module) {
    this.module = module;
  }

  @Override
  public LanguageView get() {
    return provideInstance(module);
  }

  public static LanguageView provideInstance(LanguageSelectionModule module) {
    return proxyProvideLanguageView(module);
  }

  public static LanguageSelectionModule_ProvideLanguageViewFactory create(LanguageSelectionModule module) {
    return new LanguageSelectionModule_ProvideLanguageViewFactory(module);
  }

  public static LanguageView proxyProvideLanguageView(LanguageSelectionModule instance) {
    return Preconditions.checkNotNull(instance.provideLanguageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
