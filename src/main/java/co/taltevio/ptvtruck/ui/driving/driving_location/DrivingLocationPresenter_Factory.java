/*
 * Builds DrivingLocationPresenter instances for Dagger from four providers: the view, the
 * place-prediction interactor, the find-place interactor and the scheduler pair. The factory
 * object keeps the providers. On each get it asks every provider for a value and passes the values
 * in constructor order to a new presenter. The static helpers do the same construction from raw
 * providers or from already-resolved values, without holding a factory.
 */
package co.taltevio.ptvtruck.ui.driving.driving_location;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingLocationPresenter_Factory implements Factory<DrivingLocationPresenter> {
  /**
   * Providers are held instead of values, so dependencies are drawn when a presenter is built, not
   * when the factory is created.
   */
  private final Provider<DrivingLocationMvp.View> viewProvider;

  private final Provider<Interactors.GooglePlacesPredictionInteractor> googlePlacesPredictionInteractorProvider;

  private final Provider<Interactors.GoogleFindPlaceInteractor> googleFindPlaceInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public DrivingLocationPresenter_Factory(
      Provider<DrivingLocationMvp.View> viewProvider,
      Provider<Interactors.GooglePlacesPredictionInteractor> googlePlacesPredictionInteractorProvider,
      Provider<Interactors.GoogleFindPlaceInteractor> googleFindPlaceInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.googlePlacesPredictionInteractorProvider = googlePlacesPredictionInteractorProvider;
    this.googleFindPlaceInteractorProvider = googleFindPlaceInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  public static DrivingLocationPresenter_Factory create(
      Provider<DrivingLocationMvp.View> viewProvider,
      Provider<Interactors.GooglePlacesPredictionInteractor> googlePlacesPredictionInteractorProvider,
      Provider<Interactors.GoogleFindPlaceInteractor> googleFindPlaceInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DrivingLocationPresenter_Factory(viewProvider, googlePlacesPredictionInteractorProvider, googleFindPlaceInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Bypasses the providers and builds from values the caller already has; the argument order must
   * match the presenter constructor.
   */
  public static DrivingLocationPresenter newDrivingLocationPresenter(
      DrivingLocationMvp.View view,
      Interactors.GooglePlacesPredictionInteractor googlePlacesPredictionInteractor,
      Interactors.GoogleFindPlaceInteractor googleFindPlaceInteractor, RxSchedulers rxSchedulers) {
    return new DrivingLocationPresenter(view, googlePlacesPredictionInteractor, googleFindPlaceInteractor, rxSchedulers);
  }

  public static DrivingLocationPresenter provideInstance(
      Provider<DrivingLocationMvp.View> viewProvider,
      Provider<Interactors.GooglePlacesPredictionInteractor> googlePlacesPredictionInteractorProvider,
      Provider<Interactors.GoogleFindPlaceInteractor> googleFindPlaceInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Nothing is cached here, so two calls produce two distinct presenters, each built from values
    // drawn from the providers at that moment.
    return new DrivingLocationPresenter(viewProvider.get(), googlePlacesPredictionInteractorProvider.get(), googleFindPlaceInteractorProvider.get(), rxSchedulersProvider.get());
  }

  @Override
  public DrivingLocationPresenter get() {
    return provideInstance(viewProvider, googlePlacesPredictionInteractorProvider, googleFindPlaceInteractorProvider, rxSchedulersProvider);
  }
}
