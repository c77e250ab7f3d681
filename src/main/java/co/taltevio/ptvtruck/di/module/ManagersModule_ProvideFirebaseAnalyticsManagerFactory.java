/*
 * Binds AnalyticsManager to a FirebaseAnalyticsManager: provideInstance fetches the manager from
 * managerProvider and passes it to the proxy, which calls provideFirebaseAnalyticsManager on the
 * ManagersModule and rejects a null return. The provider is read on each get, so this class caches
 * nothing.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideFirebaseAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final ManagersModule module;

  /**
   * Resolved at each get, never in the constructor.
   */
  private final Provider<FirebaseAnalyticsManager> managerProvider;

  public ManagersModule_ProvideFirebaseAnalyticsManagerFactory(ManagersModule module,
      Provider<FirebaseAnalyticsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static ManagersModule_ProvideFirebaseAnalyticsManagerFactory create(ManagersModule module,
      Provider<FirebaseAnalyticsManager> managerProvider) {
    return new ManagersModule_ProvideFirebaseAnalyticsManagerFactory(module, managerProvider);
  }

  public static AnalyticsManager provideInstance(ManagersModule module,
      Provider<FirebaseAnalyticsManager> managerProvider) {
    // Fetching the manager first means a failure in building FirebaseAnalyticsManager surfaces
    // before the module method is reached.
    return proxyProvideFirebaseAnalyticsManager(module, managerProvider.get());
  }

  public static AnalyticsManager proxyProvideFirebaseAnalyticsManager(ManagersModule instance,
      FirebaseAnalyticsManager manager) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalyticsManager(manager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(module, managerProvider);
  }
}
