/*
 * Builds ParkingLocationPresenterImpl for Dagger from five javax.inject Providers: view, location
 * manager, Geocoder, location interactor and schedulers. create() wraps the providers in a
 * factory. get() passes them to provideInstance(), which resolves each one once and calls the
 * presenter constructor. newParkingLocationPresenterImpl() calls the same constructor with values
 * the caller supplies.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import android.location.Geocoder;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;
import co.taltevio.ptvtruck.mvp.view.ParkingLocationView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingLocationPresenterImpl_Factory implements Factory<ParkingLocationPresenterImpl> {
  private final Provider<ParkingLocationView> viewProvider;

  private final Provider<TruckLocationManager> locationManagerProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<Interactors.ParkingLocationInteractor> parkingLocationInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public ParkingLocationPresenterImpl_Factory(
      Provider<ParkingLocationView> viewProvider,
      Provider<TruckLocationManager> locationManagerProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<Interactors.ParkingLocationInteractor> parkingLocationInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.geocoderProvider = geocoderProvider;
    this.parkingLocationInteractorProvider = parkingLocationInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ParkingLocationPresenterImpl get() {
    // Each call builds a new presenter. Whether the Geocoder or location manager is shared between
    // presenters depends on how their providers are scoped.
    return provideInstance(
        viewProvider,
        locationManagerProvider,
        geocoderProvider,
        parkingLocationInteractorProvider,
        rxSchedulersProvider);
  }

  public static ParkingLocationPresenterImpl provideInstance(
      Provider<ParkingLocationView> viewProvider,
      Provider<TruckLocationManager> locationManagerProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<Interactors.ParkingLocationInteractor> parkingLocationInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Values are taken from the providers in the exact order of the presenter constructor's
    // parameters, so the two orders must stay in step.
    return new ParkingLocationPresenterImpl(
        viewProvider.get(),
        locationManagerProvider.get(),
        geocoderProvider.get(),
        parkingLocationInteractorProvider.get(),
        rxSchedulersProvider.get());
  }

  /**
   * Static entry point that returns a factory around the given providers.
   */
  public static ParkingLocationPresenterImpl_Factory create(
      Provider<ParkingLocationView> viewProvider,
      Provider<TruckLocationManager> locationManagerProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<Interactors.ParkingLocationInteractor> parkingLocationInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ParkingLocationPresenterImpl_Factory(
        viewProvider,
        locationManagerProvider,
        geocoderProvider,
        parkingLocationInteractorProvider,
        rxSchedulersProvider);
  }

  /** Proxies {@link ParkingLocationPresenterImpl#ParkingLocationPresenterImpl} */
  public static ParkingLocationPresenterImpl newParkingLocationPresenterImpl(
      ParkingLocationView view,
      TruckLocationManager locationManager,
      Geocoder geocoder,
      Interactors.ParkingLocationInteractor parkingLocationInteractor,
      RxSchedulers rxSchedulers) {
    // Skips the providers and passes the given values straight to the constructor in the same
    // order.
    return new ParkingLocationPresenterImpl(
        view,
        locationManager,
        geocoder,
        parkingLocationInteractor,
        rxSchedulers);
  }
}
