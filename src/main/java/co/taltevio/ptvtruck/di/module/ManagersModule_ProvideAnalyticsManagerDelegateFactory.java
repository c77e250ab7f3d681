/*
 * Binds AnalyticsManager to an AnalyticsManagerDelegate: get pulls the delegate from
 * managerProvider, then provideInstance hands it to the proxy, which calls
 * provideAnalyticsManagerDelegate on the ManagersModule and null-checks the result. Because the
 * provider is read on every get, whether consumers share one delegate depends on that provider,
 * not on this class.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManagerDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideAnalyticsManagerDelegateFactory implements Factory<AnalyticsManager> {
  private final ManagersModule module;

  /**
   * Resolved lazily at each get, never at construction.
   */
  private final Provider<AnalyticsManagerDelegate> managerProvider;

  public ManagersModule_ProvideAnalyticsManagerDelegateFactory(ManagersModule module,
      Provider<AnalyticsManagerDelegate> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static ManagersModule_ProvideAnalyticsManagerDelegateFactory create(ManagersModule module,
      Provider<AnalyticsManagerDelegate> managerProvider) {
    return new ManagersModule_ProvideAnalyticsManagerDelegateFactory(module, managerProvider);
  }

  public static AnalyticsManager provideInstance(ManagersModule module,
      Provider<AnalyticsManagerDelegate> managerProvider) {
    return proxyProvideAnalyticsManagerDelegate(module, managerProvider.get());
  }

  public static AnalyticsManager proxyProvideAnalyticsManagerDelegate(ManagersModule instance,
      AnalyticsManagerDelegate manager) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsManagerDelegate(manager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(module, managerProvider);
  }
}
