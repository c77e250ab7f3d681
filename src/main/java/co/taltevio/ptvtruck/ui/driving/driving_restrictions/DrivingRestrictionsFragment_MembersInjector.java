/*
 * Fills the fragment's presenter field for Dagger: injectMembers draws one presenter from the
 * provider and assigns it through injectPresenter. Callers can also use injectPresenter directly
 * with a value they already have.
 */
package co.taltevio.ptvtruck.ui.driving.driving_restrictions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrivingRestrictionsFragment_MembersInjector implements MembersInjector<DrivingRestrictionsFragment> {
  private final Provider<DrivingRestrictionsMvp.Presenter> presenterProvider;

  public DrivingRestrictionsFragment_MembersInjector(
      Provider<DrivingRestrictionsMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrivingRestrictionsFragment> create(
      Provider<DrivingRestrictionsMvp.Presenter> presenterProvider) {
    return new DrivingRestrictionsFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(DrivingRestrictionsFragment instance,
      DrivingRestrictionsMvp.Presenter presenter) {
    // A direct field write, so the field must stay visible to this class in the same package.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(DrivingRestrictionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
