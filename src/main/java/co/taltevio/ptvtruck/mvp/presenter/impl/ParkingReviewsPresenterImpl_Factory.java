/*
 * Gives Dagger ParkingReviewsPresenterImpl instances built from five providers: the
 * reviews-fetching interactor, the review-reporting interactor, the translation interactor, the
 * view and the schedulers. get() passes the stored providers to provideInstance. provideInstance
 * resolves each one and calls the constructor, so every get() builds a fresh presenter. create is
 * a static way to build the factory from providers. newParkingReviewsPresenterImpl builds a
 * presenter straight from resolved values. The parameter order matches the presenter constructor,
 * which takes the view fourth.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.mvp.view.ParkingReviewsView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores only providers and resolves none of them until a presenter is requested.
 */
public final class ParkingReviewsPresenterImpl_Factory implements Factory<ParkingReviewsPresenterImpl> {
  private final Provider<Interactors.GetParkingPlaceReviewsInteractor> parkingPlaceReviewsInteractorProvider;

  private final Provider<Interactors.ReportParkingReviewInteractor> reportParkingReviewInteractorProvider;

  private final Provider<Interactors.TranslationInteractor> translationInteractorProvider;

  private final Provider<ParkingReviewsView> viewProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Keeps the providers in the same order the presenter constructor expects them.
   */
  public ParkingReviewsPresenterImpl_Factory(
      Provider<Interactors.GetParkingPlaceReviewsInteractor> parkingPlaceReviewsInteractorProvider,
      Provider<Interactors.ReportParkingReviewInteractor> reportParkingReviewInteractorProvider,
      Provider<Interactors.TranslationInteractor> translationInteractorProvider,
      Provider<ParkingReviewsView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.parkingPlaceReviewsInteractorProvider = parkingPlaceReviewsInteractorProvider;
    this.reportParkingReviewInteractorProvider = reportParkingReviewInteractorProvider;
    this.translationInteractorProvider = translationInteractorProvider;
    this.viewProvider = viewProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ParkingReviewsPresenterImpl get() {
    // Delegates so that get() and the static path build presenters the same way.
    return provideInstance(parkingPlaceReviewsInteractorProvider, reportParkingReviewInteractorProvider, translationInteractorProvider, viewProvider, rxSchedulersProvider);
  }

  public static ParkingReviewsPresenterImpl_Factory create(
      Provider<Interactors.GetParkingPlaceReviewsInteractor> parkingPlaceReviewsInteractorProvider,
      Provider<Interactors.ReportParkingReviewInteractor> reportParkingReviewInteractorProvider,
      Provider<Interactors.TranslationInteractor> translationInteractorProvider,
      Provider<ParkingReviewsView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new ParkingReviewsPresenterImpl_Factory(parkingPlaceReviewsInteractorProvider, reportParkingReviewInteractorProvider, translationInteractorProvider, viewProvider, rxSchedulersProvider);
  }

  /**
   * Takes already resolved values, for callers that don't hold providers.
   */
  public static ParkingReviewsPresenterImpl newParkingReviewsPresenterImpl(
      Interactors.GetParkingPlaceReviewsInteractor parkingPlaceReviewsInteractor,
      Interactors.ReportParkingReviewInteractor reportParkingReviewInteractor,
      Interactors.TranslationInteractor translationInteractor, ParkingReviewsView view,
      RxSchedulers rxSchedulers) {
    return new ParkingReviewsPresenterImpl(parkingPlaceReviewsInteractor, reportParkingReviewInteractor, translationInteractor, view, rxSchedulers);
  }

  public static ParkingReviewsPresenterImpl provideInstance(
      Provider<Interactors.GetParkingPlaceReviewsInteractor> parkingPlaceReviewsInteractorProvider,
      Provider<Interactors.ReportParkingReviewInteractor> reportParkingReviewInteractorProvider,
      Provider<Interactors.TranslationInteractor> translationInteractorProvider,
      Provider<ParkingReviewsView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    // Each provider's get() is called once per presenter, in constructor order. The view is
    // fourth, after the three interactors.
    return new ParkingReviewsPresenterImpl(parkingPlaceReviewsInteractorProvider.get(), reportParkingReviewInteractorProvider.get(), translationInteractorProvider.get(), viewProvider.get(), rxSchedulersProvider.get());
  }
}
