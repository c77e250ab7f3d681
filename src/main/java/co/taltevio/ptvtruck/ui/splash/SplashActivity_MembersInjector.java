/*
 * Sets the presenter field of an existing SplashActivity: injectMembers takes one presenter from
 * the stored Provider and passes it to the static injectPresenter, which assigns the field.
 */
package co.taltevio.ptvtruck.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashMvp.Presenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashMvp.Presenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashMvp.Presenter presenter) {
    // This is a direct field assignment, so the presenter field must stay non-private, and each
    // injection overwrites any earlier value.
    instance.presenter = presenter;
  }
}
