/*
 * Builds KravagReservationPresenter objects from a view provider and an IBeaconManager provider,
 * fetching one value from each and calling the two-argument constructor.
 */
package co.taltevio.ptvtruck.ui.reservations.kravag;

import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KravagReservationPresenter_Factory implements Factory<KravagReservationPresenter> {
  private final Provider<KravagReservationMvp.View> viewProvider;

  private final Provider<IBeaconManager> iBeaconManagerProvider;

  public KravagReservationPresenter_Factory(
      Provider<KravagReservationMvp.View> viewProvider,
      Provider<IBeaconManager> iBeaconManagerProvider) {
    this.viewProvider = viewProvider;
    this.iBeaconManagerProvider = iBeaconManagerProvider;
  }

  @Override
  public KravagReservationPresenter get() {
    return provideInstance(viewProvider, iBeaconManagerProvider);
  }

  public static KravagReservationPresenter provideInstance(
      Provider<KravagReservationMvp.View> viewProvider,
      Provider<IBeaconManager> iBeaconManagerProvider) {
    // The view is fetched before the beacon manager because Java evaluates arguments left to
    // right. Each get produces a new presenter, while whether the view or the manager is shared
    // depends on their providers.
    return new KravagReservationPresenter(viewProvider.get(), iBeaconManagerProvider.get());
  }

  public static KravagReservationPresenter_Factory create(
      Provider<KravagReservationMvp.View> viewProvider,
      Provider<IBeaconManager> iBeaconManagerProvider) {
    return new KravagReservationPresenter_Factory(viewProvider, iBeaconManagerProvider);
  }

  /**
   * Builds the presenter from values the caller already holds, skipping both providers.
   */
  public static KravagReservationPresenter newKravagReservationPresenter(
      KravagReservationMvp.View view, IBeaconManager iBeaconManager) {
    return new KravagReservationPresenter(view, iBeaconManager);
  }
}
