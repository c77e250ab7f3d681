/*
 * Dagger member injector for ParkingPublishFragment: injectMembers takes one TruckMap from its
 * provider and assigns it to the fragment's public truckMap field.
 */
package co.taltevio.ptvtruck.fragments;

import co.taltevio.ptvtruck.map.interfaces.TruckMap;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("squid:S1610")
public final class ParkingPublishFragment_MembersInjector implements MembersInjector<ParkingPublishFragment> {
  private final Provider<TruckMap> truckMapProvider;

  public ParkingPublishFragment_MembersInjector(Provider<TruckMap> truckMapProvider) {
    this.truckMapProvider = truckMapProvider;
  }

  public static MembersInjector<ParkingPublishFragment> create(
      Provider<TruckMap> truckMapProvider) {
    return new ParkingPublishFragment_MembersInjector(truckMapProvider);
  }

  @Override
  public void injectMembers(ParkingPublishFragment instance) {
    // Each injection asks the provider again; whether it hands back a shared instance depends on
    // how the binding is scoped.
    injectTruckMap(instance, truckMapProvider.get());
  }

  public static void injectTruckMap(ParkingPublishFragment instance, TruckMap truckMap) {
    instance.truckMap = truckMap;
  }
}
