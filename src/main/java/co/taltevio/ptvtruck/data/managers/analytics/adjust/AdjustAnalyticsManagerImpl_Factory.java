/*
 * Dagger factory for AdjustAnalyticsManagerImpl, which takes no dependencies. create() always
 * hands out the one shared, stateless factory instance. get(), provideInstance() and
 * newAdjustAnalyticsManagerImpl() each build a fresh manager on every call.
 */
package co.taltevio.ptvtruck.data.managers.analytics.adjust;

import dagger.internal.Factory;

public final class AdjustAnalyticsManagerImpl_Factory implements Factory<AdjustAnalyticsManagerImpl> {
  private static final AdjustAnalyticsManagerImpl_Factory INSTANCE = new AdjustAnalyticsManagerImpl_Factory();

  @Override
  public AdjustAnalyticsManagerImpl get() {
    return provideInstance();
  }

  public static AdjustAnalyticsManagerImpl provideInstance() {
    return new AdjustAnalyticsManagerImpl();
  }

  public static AdjustAnalyticsManagerImpl_Factory create() {
    return INSTANCE;
  }

  public static AdjustAnalyticsManagerImpl newAdjustAnalyticsManagerImpl() {
    return new AdjustAnalyticsManagerImpl();
  }
}
