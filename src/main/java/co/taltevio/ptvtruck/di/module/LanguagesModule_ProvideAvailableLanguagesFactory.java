/*
 * Supplies AvailableLanguages by calling provideAvailableLanguages on the held LanguagesModule.
 * get delegates to provideInstance, which delegates to the proxy that performs the non-null check,
 * so all three entry points end at the same module call.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.data.models.AvailableLanguages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguagesModule_ProvideAvailableLanguagesFactory implements Factory<AvailableLanguages> {
  private final LanguagesModule module;

  public LanguagesModule_ProvideAvailableLanguagesFactory(LanguagesModule module) {
    this.module = module;
  }

  public static LanguagesModule_ProvideAvailableLanguagesFactory create(LanguagesModule module) {
    return new LanguagesModule_ProvideAvailableLanguagesFactory(module);
  }

  public static AvailableLanguages provideInstance(LanguagesModule module) {
    return proxyProvideAvailableLanguages(module);
  }

  /**
   * A null from the module throws NullPointerException here instead of reaching consumers.
   */
  public static AvailableLanguages proxyProvideAvailableLanguages(LanguagesModule instance) {
    return Preconditions.checkNotNull(instance.provideAvailableLanguages(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AvailableLanguages get() {
    return provideInstance(module);
  }
}
