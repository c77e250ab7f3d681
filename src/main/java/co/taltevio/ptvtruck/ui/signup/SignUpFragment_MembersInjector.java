/*
 * Sets the presenter field of an already built SignUpFragment: injectMembers asks the stored
 * Provider for one presenter and passes it to the static injectPresenter, which assigns it
 * directly.
 */
package co.taltevio.ptvtruck.ui.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpMvp.Presenter> presenterProvider;

  public SignUpFragment_MembersInjector(Provider<SignUpMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<SignUpMvp.Presenter> presenterProvider) {
    return new SignUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignUpFragment instance, SignUpMvp.Presenter presenter) {
    // This is a plain field write, so the presenter field must not be private, and each call
    // replaces whatever was there before.
    instance.presenter = presenter;
  }
}
