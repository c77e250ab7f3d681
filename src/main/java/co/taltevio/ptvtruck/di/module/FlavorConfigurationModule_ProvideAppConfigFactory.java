/*
 * Supplies AppConfig by calling provideAppConfig on the stored FlavorConfigurationModule. Calls
 * run get, then provideInstance, then the proxy, which performs the non-null check.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.interfaces.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorConfigurationModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final FlavorConfigurationModule module;

  public FlavorConfigurationModule_ProvideAppConfigFactory(FlavorConfigurationModule module) {
    this.module = module;
  }

  public static FlavorConfigurationModule_ProvideAppConfigFactory create(
      FlavorConfigurationModule module) {
    return new FlavorConfigurationModule_ProvideAppConfigFactory(module);
  }

  public static AppConfig provideInstance(FlavorConfigurationModule module) {
    return proxyProvideAppConfig(module);
  }

  public static AppConfig proxyProvideAppConfig(FlavorConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.provideAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call reaches provideAppConfig afresh, and that method builds a new FlavorConfiguration
   * each time; a null result throws NullPointerException.
   */
  @Override
  public AppConfig get() {
    return provideInstance(module);
  }
}
