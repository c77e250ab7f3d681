/*
 * Sets the presenter field of an existing SignUpChooserFragment from a Provider of
 * SignUpChooserMvp.Presenter. injectMembers asks the provider for a value on every call and passes
 * it to the static injectPresenter. injectPresenter assigns the field directly and can also be
 * used with a presenter the caller already has.
 */
package co.taltevio.ptvtruck.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpChooserFragment_MembersInjector
    implements MembersInjector<SignUpChooserFragment> {
  private final Provider<SignUpChooserMvp.Presenter> presenterProvider;

  public SignUpChooserFragment_MembersInjector(
      Provider<SignUpChooserMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpChooserFragment> create(
      Provider<SignUpChooserMvp.Presenter> presenterProvider) {
    return new SignUpChooserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpChooserFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SignUpChooserFragment instance, SignUpChooserMvp.Presenter presenter) {
    // No null check is made, and presenter must be accessible from this package.
    instance.presenter = presenter;
  }
}
