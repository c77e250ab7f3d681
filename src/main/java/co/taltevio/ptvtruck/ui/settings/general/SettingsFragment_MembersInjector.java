/*
 * Holds one provider for each injected field. On each injectMembers call it takes a value from
 * each provider and assigns the fragment's public fields, the presenter first and then the
 * analytics manager. The static inject methods do the plain assignment, so one field can be set
 * without an injector instance.
 */
package co.taltevio.ptvtruck.ui.settings.general;

import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector setting the fragment's presenter and analytics manager fields.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  /**
   * Kept apart from the presenter provider, so each field is resolved on its own.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> settingsPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> settingsPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SettingsFragment_MembersInjector(settingsPresenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Both providers are asked at injection time, so they decide whether the fragment receives
    // shared or new instances.
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectSettingsPresenter(SettingsFragment instance,
      SettingsPresenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }

  public static void injectAnalyticsManager(SettingsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
