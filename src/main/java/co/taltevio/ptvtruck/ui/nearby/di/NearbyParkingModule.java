/*
 * Binds the nearby view passed in at construction and exposes NearbyParkingListPresenter as the
 * NearbyMvp.Presenter.
 */
package co.taltevio.ptvtruck.ui.nearby.di;

import co.taltevio.ptvtruck.ui.nearby.NearbyMvp;
import co.taltevio.ptvtruck.ui.nearby.NearbyParkingListPresenter;

import dagger.Provides;

@dagger.Module
public class NearbyParkingModule {

  /**
   * Fixed at construction, so every provideView call returns this same object.
   */
  private NearbyMvp.View parkingView;

  public NearbyParkingModule(NearbyMvp.View parkingView) {
    this.parkingView = parkingView;
  }

  @Provides
  public NearbyMvp.View provideView() {
    return parkingView;
  }

  @Provides
  public NearbyMvp.Presenter providePresenter(NearbyParkingListPresenter presenter) {
    return presenter;
  }

}
