/*
 * Dagger members injector that fills four fields of the parking-details fragment: its presenter, a
 * TruckMap, an AnalyticsManager and an API Endpoint. injectMembers asks each provider once per
 * call, in that fixed order, and assigns the results through the static inject methods. A
 * component can also call those methods on their own with instances it already holds. The fields
 * are assigned directly, so they must stay visible to classes in this package.
 */
package co.taltevio.ptvtruck.fragments;

import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.map.interfaces.TruckMap;
import co.taltevio.ptvtruck.models.Endpoint;
import co.taltevio.ptvtruck.mvp.presenter.ParkingDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingDetailsFragment_MembersInjector implements MembersInjector<ParkingDetailsFragment> {
  /**
   * One provider per injected field. The constructor and create take them in the same order that
   * injectMembers uses them.
   */
  private final Provider<ParkingDetailsPresenter> presenterProvider;

  private final Provider<TruckMap> truckMapProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Endpoint> apiEndpointProvider;

  public ParkingDetailsFragment_MembersInjector(Provider<ParkingDetailsPresenter> presenterProvider, Provider<TruckMap> truckMapProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Endpoint> apiEndpointProvider) {
    this.presenterProvider = presenterProvider;
    this.truckMapProvider = truckMapProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiEndpointProvider = apiEndpointProvider;
  }

  public static MembersInjector<ParkingDetailsFragment> create(Provider<ParkingDetailsPresenter> presenterProvider, Provider<TruckMap> truckMapProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Endpoint> apiEndpointProvider) {
    return new ParkingDetailsFragment_MembersInjector(presenterProvider, truckMapProvider, analyticsManagerProvider, apiEndpointProvider);
  }

  /**
   * If a provider throws, injection stops partway and leaves the later fields, such as
   * apiEndpoint, unset.
   */
  @Override
  public void injectMembers(ParkingDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectTruckMap(instance, truckMapProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectApiEndpoint(instance, apiEndpointProvider.get());
  }

  public static void injectPresenter(ParkingDetailsFragment instance, ParkingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTruckMap(ParkingDetailsFragment instance, TruckMap truckMap) {
    instance.truckMap = truckMap;
  }

  public static void injectAnalyticsManager(ParkingDetailsFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectApiEndpoint(ParkingDetailsFragment instance, Endpoint apiEndpoint) {
    instance.apiEndpoint = apiEndpoint;
  }
}
