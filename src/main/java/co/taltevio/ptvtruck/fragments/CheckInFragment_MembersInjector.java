/*
 * Fills CheckInFragment's presenter field from a provider. injectMembers fetches one presenter per
 * call and passes it to the static injectPresenter, which only assigns the field. Because the
 * field is assigned directly, it must stay visible to this class.
 */
package co.taltevio.ptvtruck.fragments;

import co.taltevio.ptvtruck.mvp.presenter.CheckInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector setting the fragment's presenter field.
 */
public final class CheckInFragment_MembersInjector implements MembersInjector<CheckInFragment> {
  private final Provider<CheckInPresenter> presenterProvider;

  public CheckInFragment_MembersInjector(Provider<CheckInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInFragment> create(
      Provider<CheckInPresenter> presenterProvider) {
    return new CheckInFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInFragment instance) {
    // Each call asks the provider again, so injecting twice may assign a different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInFragment instance, CheckInPresenter presenter) {
    instance.presenter = presenter;
  }
}
