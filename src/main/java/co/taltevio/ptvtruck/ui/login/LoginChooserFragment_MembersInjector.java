/*
 * Sets the presenter field of an existing LoginChooserFragment from a Provider of
 * LoginChooserMvp.Presenter. injectMembers asks the provider for a value on every call and passes
 * it to the static injectPresenter. injectPresenter writes the field directly and can also be
 * called with a ready presenter.
 */
package co.taltevio.ptvtruck.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginChooserFragment_MembersInjector
    implements MembersInjector<LoginChooserFragment> {
  private final Provider<LoginChooserMvp.Presenter> presenterProvider;

  public LoginChooserFragment_MembersInjector(
      Provider<LoginChooserMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginChooserFragment> create(
      Provider<LoginChooserMvp.Presenter> presenterProvider) {
    return new LoginChooserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginChooserFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LoginChooserFragment instance, LoginChooserMvp.Presenter presenter) {
    // Plain field assignment with no null check, which needs presenter to be visible from this
    // package.
    instance.presenter = presenter;
  }
}
