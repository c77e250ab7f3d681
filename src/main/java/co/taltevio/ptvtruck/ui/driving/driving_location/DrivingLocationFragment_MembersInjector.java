/*
 * Fills the presenter field of a DrivingLocationFragment. injectMembers pulls one
 * DrivingLocationPresenter from the stored Provider and hands it to injectPresenter, which assigns
 * the public field directly.
 */
package co.taltevio.ptvtruck.ui.driving.driving_location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrivingLocationFragment_MembersInjector implements MembersInjector<DrivingLocationFragment> {
  private final Provider<DrivingLocationPresenter> presenterProvider;

  public DrivingLocationFragment_MembersInjector(Provider<DrivingLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrivingLocationFragment> create(
      Provider<DrivingLocationPresenter> presenterProvider) {
    return new DrivingLocationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrivingLocationFragment instance) {
    // The presenter must be in place before the fragment's init calls presenter.loadFromHistory.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DrivingLocationFragment instance,
      DrivingLocationPresenter presenter) {
    instance.presenter = presenter;
  }
}
