/*
 * Fills DrivingTimeFragment's @Inject presenter field: injectMembers asks the stored Provider for
 * a presenter and assigns it directly, which requires the field to be visible from this class.
 */
package co.taltevio.ptvtruck.ui.driving.driving_time;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrivingTimeFragment_MembersInjector implements MembersInjector<DrivingTimeFragment> {
  private final Provider<DrivingTimeMvp.Presenter> presenterProvider;

  public DrivingTimeFragment_MembersInjector(Provider<DrivingTimeMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrivingTimeFragment> create(
      Provider<DrivingTimeMvp.Presenter> presenterProvider) {
    return new DrivingTimeFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(DrivingTimeFragment instance,
      DrivingTimeMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(DrivingTimeFragment instance) {
    // Each call requests a presenter from the provider anew; it does not reuse an earlier one.
    injectPresenter(instance, presenterProvider.get());
  }
}
