/*
 * Fills the four dependency fields of an existing HomeMapFragment from Dagger providers. The
 * constructor, or create, stores one Provider per field, and injectMembers later asks each
 * provider for a value and hands it to a matching static setter that writes straight into the
 * fragment. The static setters can also be called on their own with a ready value, skipping the
 * providers entirely. Fields are always written in the same order: presenter, truck map, map
 * utils, analytics manager.
 */
package co.taltevio.ptvtruck.ui.home.map;

import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.map.interfaces.TruckMap;
import co.taltevio.ptvtruck.map.utils.TruckMapUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMapFragment_MembersInjector implements MembersInjector<HomeMapFragment> {
  private final Provider<HomeMapMvp.Presenter> presenterProvider;

  private final Provider<TruckMap> truckMapProvider;

  private final Provider<TruckMapUtils> truckMapUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public HomeMapFragment_MembersInjector(
      Provider<HomeMapMvp.Presenter> presenterProvider,
      Provider<TruckMap> truckMapProvider,
      Provider<TruckMapUtils> truckMapUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.truckMapProvider = truckMapProvider;
    this.truckMapUtilsProvider = truckMapUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HomeMapFragment> create(
      Provider<HomeMapMvp.Presenter> presenterProvider,
      Provider<TruckMap> truckMapProvider,
      Provider<TruckMapUtils> truckMapUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeMapFragment_MembersInjector(
        presenterProvider,
        truckMapProvider,
        truckMapUtilsProvider,
        analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HomeMapFragment instance) {
    // Each provider's get runs on every injectMembers call, so whether a fragment shares objects
    // with other fragments depends on the provider. If a get throws, the fields after it stay
    // unset while those before it are already written.
    injectPresenter(instance, presenterProvider.get());
    injectTruckMap(instance, truckMapProvider.get());
    injectTruckMapUtils(instance, truckMapUtilsProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(
      HomeMapFragment instance, HomeMapMvp.Presenter presenter) {
    // Assigns the field directly, so presenter must be visible to this class in the same package,
    // and no null check is made here.
    instance.presenter = presenter;
  }

  public static void injectTruckMap(HomeMapFragment instance, TruckMap truckMap) {
    instance.truckMap = truckMap;
  }

  public static void injectTruckMapUtils(
      HomeMapFragment instance, TruckMapUtils truckMapUtils) {
    instance.truckMapUtils = truckMapUtils;
  }

  public static void injectAnalyticsManager(
      HomeMapFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
