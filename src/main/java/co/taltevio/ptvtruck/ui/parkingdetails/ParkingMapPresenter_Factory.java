/*
 * Builds ParkingMapPresenter objects from a single view dependency.
 */
package co.taltevio.ptvtruck.ui.parkingdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingMapPresenter_Factory implements Factory<ParkingMapPresenter> {
  private final Provider<ParkingMapMvp.View> viewProvider;

  public ParkingMapPresenter_Factory(Provider<ParkingMapMvp.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ParkingMapPresenter get() {
    return provideInstance(viewProvider);
  }

  public static ParkingMapPresenter provideInstance(Provider<ParkingMapMvp.View> viewProvider) {
    // Each call asks viewProvider once and constructs a fresh presenter, so two get calls give two
    // presenters even when they share one view.
    return new ParkingMapPresenter(viewProvider.get());
  }

  public static ParkingMapPresenter_Factory create(Provider<ParkingMapMvp.View> viewProvider) {
    return new ParkingMapPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter from a view the caller already holds, skipping the provider.
   */
  public static ParkingMapPresenter newParkingMapPresenter(ParkingMapMvp.View view) {
    return new ParkingMapPresenter(view);
  }
}
