/*
 * Sets the presenter field of a PrivacyFragment from a Provider, either through injectMembers or
 * through the static injectPresenter helper, which lets a caller that already holds a presenter
 * assign it directly.
 */
package co.taltevio.ptvtruck.ui.gdpr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyFragment_MembersInjector implements MembersInjector<PrivacyFragment> {
  private final Provider<PrivacyMvp.Presenter> presenterProvider;

  public PrivacyFragment_MembersInjector(Provider<PrivacyMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacyFragment> create(
      Provider<PrivacyMvp.Presenter> presenterProvider) {
    return new PrivacyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyFragment instance) {
    // Asks the provider for a presenter on every call, so whether fragments share one depends only
    // on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrivacyFragment instance, PrivacyMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
