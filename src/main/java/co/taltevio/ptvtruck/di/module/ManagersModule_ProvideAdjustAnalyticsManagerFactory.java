/*
 * Exposes an AdjustAnalyticsManager by first resolving an AdjustAnalyticsManagerImpl through the
 * injected provider and then passing it to provideAdjustAnalyticsManager on the held
 * ManagersModule. The module method declares the interface type, so consumers asking for
 * AdjustAnalyticsManager receive whatever that method returns for the implementation. The
 * dependency is resolved anew on each get, and the static proxy lets a caller that already holds
 * an implementation skip the provider.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideAdjustAnalyticsManagerFactory implements Factory<AdjustAnalyticsManager> {
  private final ManagersModule module;

  private final Provider<AdjustAnalyticsManagerImpl> analyticsManagerProvider;

  public ManagersModule_ProvideAdjustAnalyticsManagerFactory(ManagersModule module,
      Provider<AdjustAnalyticsManagerImpl> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static ManagersModule_ProvideAdjustAnalyticsManagerFactory create(ManagersModule module,
      Provider<AdjustAnalyticsManagerImpl> analyticsManagerProvider) {
    return new ManagersModule_ProvideAdjustAnalyticsManagerFactory(module, analyticsManagerProvider);
  }

  public static AdjustAnalyticsManager provideInstance(ManagersModule module,
      Provider<AdjustAnalyticsManagerImpl> analyticsManagerProvider) {
    // The provider is queried before the module method runs, so an exception while building the
    // implementation stops the call before the module is reached.
    return proxyProvideAdjustAnalyticsManager(module, analyticsManagerProvider.get());
  }

  public static AdjustAnalyticsManager proxyProvideAdjustAnalyticsManager(ManagersModule instance,
      AdjustAnalyticsManagerImpl analyticsManager) {
    return Preconditions.checkNotNull(instance.provideAdjustAnalyticsManager(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdjustAnalyticsManager get() {
    return provideInstance(module, analyticsManagerProvider);
  }
}
