/*
 * Fills NearbyParkingListFragment's presenter field. injectMembers asks the provider for a
 * presenter on every call and assigns it through the static injectPresenter, which callers can
 * also use with a presenter they already hold. This direct assignment needs the field to be
 * visible from this package, which it is as public.
 */
package co.taltevio.ptvtruck.ui.nearby;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyParkingListFragment_MembersInjector implements MembersInjector<NearbyParkingListFragment> {
  private final Provider<NearbyParkingListPresenter> presenterProvider;

  public NearbyParkingListFragment_MembersInjector(
      Provider<NearbyParkingListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearbyParkingListFragment> create(
      Provider<NearbyParkingListPresenter> presenterProvider) {
    return new NearbyParkingListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NearbyParkingListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NearbyParkingListFragment instance,
      NearbyParkingListPresenter presenter) {
    instance.presenter = presenter;
  }
}
