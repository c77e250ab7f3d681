/*
 * Dagger member injector for ParkingReportFragment: injectMembers assigns a TruckMap and then a
 * ParkingReportPresenter from their providers to the fragment's public fields. The static inject
 * methods let either field be set on its own from a given instance.
 */
package co.taltevio.ptvtruck.fragments;

import co.taltevio.ptvtruck.map.interfaces.TruckMap;
import co.taltevio.ptvtruck.mvp.presenter.ParkingReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("squid:S1610")
public final class ParkingReportFragment_MembersInjector implements MembersInjector<ParkingReportFragment> {
  private final Provider<TruckMap> truckMapProvider;

  private final Provider<ParkingReportPresenter> presenterProvider;

  public ParkingReportFragment_MembersInjector(Provider<TruckMap> truckMapProvider,
      Provider<ParkingReportPresenter> presenterProvider) {
    this.truckMapProvider = truckMapProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingReportFragment> create(Provider<TruckMap> truckMapProvider,
      Provider<ParkingReportPresenter> presenterProvider) {
    return new ParkingReportFragment_MembersInjector(truckMapProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ParkingReportFragment instance) {
    // Each provider is asked anew on every injection; whether the instances are shared depends on
    // how the bindings are scoped.
    injectTruckMap(instance, truckMapProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectTruckMap(ParkingReportFragment instance, TruckMap truckMap) {
    instance.truckMap = truckMap;
  }

  public static void injectPresenter(ParkingReportFragment instance,
      ParkingReportPresenter presenter) {
    instance.presenter = presenter;
  }
}
