/*
 * Fills a ParkingMapActivity's presenter and truckMap fields from two providers held since
 * construction or create. Each injectMembers call asks each provider for one value, presenter
 * first, then the map.
 */
package co.taltevio.ptvtruck.ui.parkingdetails;

import co.taltevio.ptvtruck.map.interfaces.TruckMap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingMapActivity_MembersInjector implements MembersInjector<ParkingMapActivity> {
  private final Provider<ParkingMapMvp.Presenter> presenterProvider;

  private final Provider<TruckMap> truckMapProvider;

  public ParkingMapActivity_MembersInjector(
      Provider<ParkingMapMvp.Presenter> presenterProvider,
      Provider<TruckMap> truckMapProvider) {
    this.presenterProvider = presenterProvider;
    this.truckMapProvider = truckMapProvider;
  }

  public static MembersInjector<ParkingMapActivity> create(
      Provider<ParkingMapMvp.Presenter> presenterProvider,
      Provider<TruckMap> truckMapProvider) {
    return new ParkingMapActivity_MembersInjector(presenterProvider, truckMapProvider);
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without an injector
   * instance. The direct assignment only compiles while the activity's presenter field stays
   * non-private.
   */
  public static void injectPresenter(
      ParkingMapActivity instance, ParkingMapMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTruckMap(
      ParkingMapActivity instance, TruckMap truckMap) {
    instance.truckMap = truckMap;
  }

  @Override
  public void injectMembers(ParkingMapActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectTruckMap(instance, truckMapProvider.get());
  }
}
