/*
 * Builds ParkingDetailsPresenterImpl for Dagger from thirteen javax.inject Providers, one for each
 * constructor argument. The constructor stores the providers. get() hands them to
 * provideInstance(), which resolves each one once and calls the presenter constructor. create() is
 * the static way to obtain the factory. newParkingDetailsPresenterImpl() takes already-resolved
 * values and calls the same constructor. The parameter order is the same in all four methods and
 * must stay in step with the presenter constructor.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.mvp.view.ParkingDetailsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingDetailsPresenterImpl_Factory
    implements Factory<ParkingDetailsPresenterImpl> {
  /**
   * Supplies the view passed as the first constructor argument.
   */
  private final Provider<ParkingDetailsView> viewProvider;

  /**
   * Supplies the interactor that loads parking details, the second constructor argument.
   */
  private final Provider<Interactors.GetParkingDetailsInteractor> parkingDetailsInteractorProvider;

  /**
   * Supplies the interactor that loads the place's reviews.
   */
  private final Provider<Interactors.GetParkingPlaceReviewsInteractor> parkingPlaceReviewsInteractorProvider;

  /**
   * This provider and the next supply the add-favorite and remove-favorite interactors, passed
   * next to each other in that order.
   */
  private final Provider<Interactors.SetParkingFavoritesInteractor> setParkingFavoritesInteractorProvider;

  private final Provider<Interactors.RemoveParkingFavoritesInteractor>
      removeParkingFavoritesInteractorProvider;

  /**
   * Supplies the interactor that reports a review.
   */
  private final Provider<Interactors.ReportParkingReviewInteractor> reportParkingReviewInteractorProvider;

  /**
   * Supplies the occupancy interactor.
   */
  private final Provider<Interactors.SetOccupancyInteractor> setOccupancyInteractorProvider;

  /**
   * Supplies the interactor that deletes a review.
   */
  private final Provider<Interactors.DeleteReviewInteractor> deleteReviewInteractorProvider;

  /**
   * Supplies the translation interactor.
   */
  private final Provider<Interactors.TranslationInteractor> translationInteractorProvider;

  /**
   * The profile interactor is the same type MyProfilePresenterImpl receives, so this presenter
   * gets one too, placed after the translation interactor.
   */
  private final Provider<Interactors.MyProfileInteractor> myProfileInteractorProvider;

  /**
   * The generic AnalyticsManager comes before the schedulers, while AdjustAnalyticsManager is
   * last. Keep these positions when editing, because both are passed by position.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the RxSchedulers, the twelfth argument.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Supplies AdjustAnalyticsManager, the thirteenth and last argument.
   */
  private final Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory triggers no
   * dependency creation.
   */
  public ParkingDetailsPresenterImpl_Factory(
      Provider<ParkingDetailsView> viewProvider,
      Provider<Interactors.GetParkingDetailsInteractor> parkingDetailsInteractorProvider,
      Provider<Interactors.GetParkingPlaceReviewsInteractor> parkingPlaceReviewsInteractorProvider,
      Provider<Interactors.SetParkingFavoritesInteractor> setParkingFavoritesInteractorProvider,
      Provider<Interactors.RemoveParkingFavoritesInteractor> removeParkingFavoritesInteractorProvider,
      Provider<Interactors.ReportParkingReviewInteractor> reportParkingReviewInteractorProvider,
      Provider<Interactors.SetOccupancyInteractor> setOccupancyInteractorProvider,
      Provider<Interactors.DeleteReviewInteractor> deleteReviewInteractorProvider,
      Provider<Interactors.TranslationInteractor> translationInteractorProvider,
      Provider<Interactors.MyProfileInteractor> myProfileInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.parkingDetailsInteractorProvider = parkingDetailsInteractorProvider;
    this.parkingPlaceReviewsInteractorProvider = parkingPlaceReviewsInteractorProvider;
    this.setParkingFavoritesInteractorProvider = setParkingFavoritesInteractorProvider;
    this.removeParkingFavoritesInteractorProvider = removeParkingFavoritesInteractorProvider;
    this.reportParkingReviewInteractorProvider = reportParkingReviewInteractorProvider;
    this.setOccupancyInteractorProvider = setOccupancyInteractorProvider;
    this.deleteReviewInteractorProvider = deleteReviewInteractorProvider;
    this.translationInteractorProvider = translationInteractorProvider;
    this.myProfileInteractorProvider = myProfileInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.adjustAnalyticsManagerProvider = adjustAnalyticsManagerProvider;
  }

  @Override
  public ParkingDetailsPresenterImpl get() {
    // Calls the static builder with the stored providers. Each call resolves every provider again
    // and returns a new presenter.
    return provideInstance(
        viewProvider,
        parkingDetailsInteractorProvider,
        parkingPlaceReviewsInteractorProvider,
        setParkingFavoritesInteractorProvider,
        removeParkingFavoritesInteractorProvider,
        reportParkingReviewInteractorProvider,
        setOccupancyInteractorProvider,
        deleteReviewInteractorProvider,
        translationInteractorProvider,
        myProfileInteractorProvider,
        analyticsManagerProvider,
        rxSchedulersProvider,
        adjustAnalyticsManagerProvider);
  }

  /**
   * Resolves the providers one after another in parameter order. If a provider's get() fails, no
   * presenter is built.
   */
  public static ParkingDetailsPresenterImpl provideInstance(
      Provider<ParkingDetailsView> viewProvider,
      Provider<Interactors.GetParkingDetailsInteractor> parkingDetailsInteractorProvider,
      Provider<Interactors.GetParkingPlaceReviewsInteractor> parkingPlaceReviewsInteractorProvider,
      Provider<Interactors.SetParkingFavoritesInteractor> setParkingFavoritesInteractorProvider,
      Provider<Interactors.RemoveParkingFavoritesInteractor> removeParkingFavoritesInteractorProvider,
      Provider<Interactors.ReportParkingReviewInteractor> reportParkingReviewInteractorProvider,
      Provider<Interactors.SetOccupancyInteractor> setOccupancyInteractorProvider,
      Provider<Interactors.DeleteReviewInteractor> deleteReviewInteractorProvider,
      Provider<Interactors.TranslationInteractor> translationInteractorProvider,
      Provider<Interactors.MyProfileInteractor> myProfileInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    // Thirteen arguments are passed by position, so swapping two providers of the same type here
    // would still compile but wire the wrong dependency.
    return new ParkingDetailsPresenterImpl(
        viewProvider.get(),
        parkingDetailsInteractorProvider.get(),
        parkingPlaceReviewsInteractorProvider.get(),
        setParkingFavoritesInteractorProvider.get(),
        removeParkingFavoritesInteractorProvider.get(),
        reportParkingReviewInteractorProvider.get(),
        setOccupancyInteractorProvider.get(),
        deleteReviewInteractorProvider.get(),
        translationInteractorProvider.get(),
        myProfileInteractorProvider.get(),
        analyticsManagerProvider.get(),
        rxSchedulersProvider.get(),
        adjustAnalyticsManagerProvider.get());
  }

  /**
   * Static entry point that returns a factory around the given providers. Nothing is resolved
   * until get() is called.
   */
  public static ParkingDetailsPresenterImpl_Factory create(
      Provider<ParkingDetailsView> viewProvider,
      Provider<Interactors.GetParkingDetailsInteractor> parkingDetailsInteractorProvider,
      Provider<Interactors.GetParkingPlaceReviewsInteractor> parkingPlaceReviewsInteractorProvider,
      Provider<Interactors.SetParkingFavoritesInteractor> setParkingFavoritesInteractorProvider,
      Provider<Interactors.RemoveParkingFavoritesInteractor> removeParkingFavoritesInteractorProvider,
      Provider<Interactors.ReportParkingReviewInteractor> reportParkingReviewInteractorProvider,
      Provider<Interactors.SetOccupancyInteractor> setOccupancyInteractorProvider,
      Provider<Interactors.DeleteReviewInteractor> deleteReviewInteractorProvider,
      Provider<Interactors.TranslationInteractor> translationInteractorProvider,
      Provider<Interactors.MyProfileInteractor> myProfileInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    // Argument order matches the constructor above.
    return new ParkingDetailsPresenterImpl_Factory(
        viewProvider,
        parkingDetailsInteractorProvider,
        parkingPlaceReviewsInteractorProvider,
        setParkingFavoritesInteractorProvider,
        removeParkingFavoritesInteractorProvider,
        reportParkingReviewInteractorProvider,
        setOccupancyInteractorProvider,
        deleteReviewInteractorProvider,
        translationInteractorProvider,
        myProfileInteractorProvider,
        analyticsManagerProvider,
        rxSchedulersProvider,
        adjustAnalyticsManagerProvider);
  }

  /** Proxies {@link ParkingDetailsPresenterImpl#ParkingDetailsPresenterImpl} */
  public static ParkingDetailsPresenterImpl newParkingDetailsPresenterImpl(
      ParkingDetailsView view,
      Interactors.GetParkingDetailsInteractor parkingDetailsInteractor,
      Interactors.GetParkingPlaceReviewsInteractor parkingPlaceReviewsInteractor,
      Interactors.SetParkingFavoritesInteractor setParkingFavoritesInteractor,
      Interactors.RemoveParkingFavoritesInteractor removeParkingFavoritesInteractor,
      Interactors.ReportParkingReviewInteractor reportParkingReviewInteractor,
      Interactors.SetOccupancyInteractor setOccupancyInteractor,
      Interactors.DeleteReviewInteractor deleteReviewInteractor,
      Interactors.TranslationInteractor translationInteractor,
      Interactors.MyProfileInteractor myProfileInteractor,
      AnalyticsManager analyticsManager,
      RxSchedulers rxSchedulers,
      AdjustAnalyticsManager adjustAnalyticsManager) {
    // Same constructor call as provideInstance(), but with already-resolved values in the same
    // positional order.
    return new ParkingDetailsPresenterImpl(
        view,
        parkingDetailsInteractor,
        parkingPlaceReviewsInteractor,
        setParkingFavoritesInteractor,
        removeParkingFavoritesInteractor,
        reportParkingReviewInteractor,
        setOccupancyInteractor,
        deleteReviewInteractor,
        translationInteractor,
        myProfileInteractor,
        analyticsManager,
        rxSchedulers,
        adjustAnalyticsManager);
  }
}
