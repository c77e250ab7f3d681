/*
 * Fills LanguageFragment's @Inject presenter field for Dagger: injectMembers takes a presenter
 * from the provider and writes it straight into the public field.
 */
package co.taltevio.ptvtruck.ui.settings.language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<LanguageSelectionPresenter> presenterProvider;

  public LanguageFragment_MembersInjector(Provider<LanguageSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<LanguageSelectionPresenter> presenterProvider) {
    return new LanguageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice replaces its
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LanguageFragment instance,
      LanguageSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
