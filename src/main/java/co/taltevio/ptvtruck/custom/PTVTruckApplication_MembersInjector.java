/*
 * Fills four fields of a PTVTruckApplication instance from four providers. The constructor or
 * create() stores the providers, and injectMembers() takes one value from each provider and passes
 * it to the matching static inject method, which writes the field directly. The static methods can
 * also be called on their own with a value the caller already holds. Every injectMembers() call
 * asks each provider again, so whether the same object comes back each time depends on how that
 * provider is set up.
 */
package co.taltevio.ptvtruck.custom;

import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager;
import co.taltevio.ptvtruck.interfaces.AppConfig;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;
import co.taltevio.ptvtruck.models.Endpoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PTVTruckApplication_MembersInjector implements MembersInjector<PTVTruckApplication> {
  private final Provider<TruckLocationManager> truckLocationManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Endpoint> apiEndpointProvider;

  private final Provider<IBeaconManager> iBeaconManagerProvider;

  public PTVTruckApplication_MembersInjector(
      Provider<TruckLocationManager> truckLocationManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<Endpoint> apiEndpointProvider,
      Provider<IBeaconManager> iBeaconManagerProvider) {
    this.truckLocationManagerProvider = truckLocationManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.iBeaconManagerProvider = iBeaconManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PTVTruckApplication> create(
      Provider<TruckLocationManager> truckLocationManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<Endpoint> apiEndpointProvider,
      Provider<IBeaconManager> iBeaconManagerProvider) {
    return new PTVTruckApplication_MembersInjector(truckLocationManagerProvider, appConfigProvider, apiEndpointProvider, iBeaconManagerProvider);
  }

  @Override
  public void injectMembers(PTVTruckApplication instance) {
    // Fields are filled in this fixed order, with exactly one get() per provider per call.
    injectTruckLocationManager(instance, truckLocationManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectApiEndpoint(instance, apiEndpointProvider.get());
    injectIBeaconManager(instance, iBeaconManagerProvider.get());
  }

  /**
   * Each setter assigns the field as given, with no null check, so a null value is stored as null.
   */
  public static void injectTruckLocationManager(PTVTruckApplication instance,
      TruckLocationManager truckLocationManager) {
    instance.truckLocationManager = truckLocationManager;
  }

  public static void injectAppConfig(PTVTruckApplication instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectApiEndpoint(PTVTruckApplication instance, Endpoint apiEndpoint) {
    instance.apiEndpoint = apiEndpoint;
  }

  public static void injectIBeaconManager(PTVTruckApplication instance,
      IBeaconManager iBeaconManager) {
    instance.iBeaconManager = iBeaconManager;
  }
}
