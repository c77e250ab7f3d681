/*
 * Gives Dagger ParkingReportPresenterImpl instances built from three providers: the view, the
 * report interactor and the schedulers. get() delegates to provideInstance, which resolves each
 * provider and calls the presenter constructor, so every call yields a new presenter. create wraps
 * providers in a factory. newParkingReportPresenterImpl skips providers and takes values that are
 * already resolved.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.mvp.view.ParkingReportView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingReportPresenterImpl_Factory implements Factory<ParkingReportPresenterImpl> {
  private final Provider<ParkingReportView> viewProvider;

  private final Provider<Interactors.ReportParkingPlaceInteractor> reportParkingPlaceInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public ParkingReportPresenterImpl_Factory(Provider<ParkingReportView> viewProvider,
      Provider<Interactors.ReportParkingPlaceInteractor> reportParkingPlaceInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.reportParkingPlaceInteractorProvider = reportParkingPlaceInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ParkingReportPresenterImpl get() {
    // Nothing is cached in this class, so repeated calls return distinct presenters.
    return provideInstance(viewProvider, reportParkingPlaceInteractorProvider, rxSchedulersProvider);
  }

  public static ParkingReportPresenterImpl_Factory create(Provider<ParkingReportView> viewProvider,
      Provider<Interactors.ReportParkingPlaceInteractor> reportParkingPlaceInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ParkingReportPresenterImpl_Factory(viewProvider, reportParkingPlaceInteractorProvider, rxSchedulersProvider);
  }

  public static ParkingReportPresenterImpl newParkingReportPresenterImpl(ParkingReportView view,
      Interactors.ReportParkingPlaceInteractor reportParkingPlaceInteractor,
      RxSchedulers rxSchedulers) {
    return new ParkingReportPresenterImpl(view, reportParkingPlaceInteractor, rxSchedulers);
  }

  public static ParkingReportPresenterImpl provideInstance(
      Provider<ParkingReportView> viewProvider,
      Provider<Interactors.ReportParkingPlaceInteractor> reportParkingPlaceInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Providers are read in constructor order (view, interactor, schedulers), one get() each per
    // presenter built.
    return new ParkingReportPresenterImpl(viewProvider.get(), reportParkingPlaceInteractorProvider.get(), rxSchedulersProvider.get());
  }
}
