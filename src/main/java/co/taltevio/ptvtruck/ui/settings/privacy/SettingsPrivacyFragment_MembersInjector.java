/*
 * Fills the presenter field of a SettingsPrivacyFragment. injectMembers takes one presenter from
 * the stored provider and passes it to injectPresenter, which assigns the field directly. The
 * static injectPresenter can also be called with a presenter the caller already holds.
 */
package co.taltevio.ptvtruck.ui.settings.privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPrivacyFragment_MembersInjector implements MembersInjector<SettingsPrivacyFragment> {
  private final Provider<SettingsPrivacyMvp.Presenter> presenterProvider;

  public SettingsPrivacyFragment_MembersInjector(Provider<SettingsPrivacyMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsPrivacyFragment> create(
      Provider<SettingsPrivacyMvp.Presenter> presenterProvider) {
    return new SettingsPrivacyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsPrivacyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsPrivacyFragment instance,
      SettingsPrivacyMvp.Presenter presenter) {
    // This is a plain field write, so any earlier value is overwritten, and a null presenter would
    // be stored as it is.
    instance.presenter = presenter;
  }
}
