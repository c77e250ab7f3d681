/*
 * Binds EnvironmentManager by resolving an AndroidEnvironmentManager through
 * androidEnvironmentManagerProvider and passing it to provideEnvironmentManager on the held
 * ManagersModule. The chain runs get, then provideInstance, which calls the provider, then the
 * proxy, which calls the module and rejects null. Construction stores both references without
 * calling either, so the dependency is built only when get runs.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.data.managers.environment.AndroidEnvironmentManager;
import co.taltevio.ptvtruck.data.managers.environment.EnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideEnvironmentManagerFactory implements Factory<EnvironmentManager> {
  private final ManagersModule module;

  /**
   * Queried on every get call; sharing of the AndroidEnvironmentManager depends on that provider.
   */
  private final Provider<AndroidEnvironmentManager> androidEnvironmentManagerProvider;

  public ManagersModule_ProvideEnvironmentManagerFactory(ManagersModule module,
      Provider<AndroidEnvironmentManager> androidEnvironmentManagerProvider) {
    this.module = module;
    this.androidEnvironmentManagerProvider = androidEnvironmentManagerProvider;
  }

  public static ManagersModule_ProvideEnvironmentManagerFactory create(ManagersModule module,
      Provider<AndroidEnvironmentManager> androidEnvironmentManagerProvider) {
    return new ManagersModule_ProvideEnvironmentManagerFactory(module, androidEnvironmentManagerProvider);
  }

  public static EnvironmentManager provideInstance(ManagersModule module,
      Provider<AndroidEnvironmentManager> androidEnvironmentManagerProvider) {
    return proxyProvideEnvironmentManager(module, androidEnvironmentManagerProvider.get());
  }

  public static EnvironmentManager proxyProvideEnvironmentManager(ManagersModule instance,
      AndroidEnvironmentManager androidEnvironmentManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEnvironmentManager(androidEnvironmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EnvironmentManager get() {
    return provideInstance(module, androidEnvironmentManagerProvider);
  }
}
