/*
 * Subcomponent backed by NearbyParkingModule whose single operation fills the injectable members
 * of a NearbyParkingListFragment.
 */
package co.taltevio.ptvtruck.ui.nearby.di;

import co.taltevio.ptvtruck.ui.nearby.NearbyParkingListFragment;

import dagger.Subcomponent;

@Subcomponent(
    modules = NearbyParkingModule.class
)

public interface NearbyParkingComponent {
  void inject(NearbyParkingListFragment nearbyParkingListFragment);
}
