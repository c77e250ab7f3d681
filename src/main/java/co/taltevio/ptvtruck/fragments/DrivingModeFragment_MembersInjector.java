/*
 * Fills a DrivingModeFragment's injectable fields from two Dagger providers. The constructor or
 * create only stores the providers. On each call, injectMembers asks them for values and assigns
 * the presenter first, then the analytics manager, through the static inject methods. Those static
 * methods can also be called alone to set a single field.
 */
package co.taltevio.ptvtruck.fragments;

import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.mvp.presenter.DrivingModePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrivingModeFragment_MembersInjector implements MembersInjector<DrivingModeFragment> {
  private final Provider<DrivingModePresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DrivingModeFragment_MembersInjector(
      Provider<DrivingModePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<DrivingModeFragment> create(
      Provider<DrivingModePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DrivingModeFragment_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(
      DrivingModeFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPresenter(
      DrivingModeFragment instance, DrivingModePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(DrivingModeFragment instance) {
    // A provider is asked again on every injection, so whether fragments share one presenter
    // depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
