/*
 * Produces AnalyticsManagerDelegate objects for Dagger from a provider of a Set of
 * AnalyticsManager implementations. get() calls provideInstance, which resolves the provider once
 * and passes the whole set to the constructor. The delegate therefore receives every manager bound
 * into that set at that moment. newAnalyticsManagerDelegate() takes a ready set instead.
 */
package co.taltevio.ptvtruck.data.managers.analytics;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsManagerDelegate_Factory implements Factory<AnalyticsManagerDelegate> {
  private final Provider<Set<AnalyticsManager>> analyticsManagerProvider;

  public AnalyticsManagerDelegate_Factory(
      Provider<Set<AnalyticsManager>> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsManagerDelegate get() {
    return provideInstance(analyticsManagerProvider);
  }

  public static AnalyticsManagerDelegate_Factory create(
      Provider<Set<AnalyticsManager>> analyticsManagerProvider) {
    return new AnalyticsManagerDelegate_Factory(analyticsManagerProvider);
  }

  public static AnalyticsManagerDelegate provideInstance(
      Provider<Set<AnalyticsManager>> analyticsManagerProvider) {
    return new AnalyticsManagerDelegate(analyticsManagerProvider.get());
  }

  public static AnalyticsManagerDelegate newAnalyticsManagerDelegate(
      Set<AnalyticsManager> analyticsManager) {
    return new AnalyticsManagerDelegate(analyticsManager);
  }
}
