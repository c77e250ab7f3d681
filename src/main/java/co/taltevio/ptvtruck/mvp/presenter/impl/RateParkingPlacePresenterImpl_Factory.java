/*
 * Supplies Dagger with instances of RateParkingPlacePresenterImpl, built from seven dependencies
 * that arrive as Providers. The factory only stores the Providers, and nothing is resolved until
 * get() runs. get() routes through the static provideInstance, so the instance path and the static
 * path share one construction routine. provideInstance calls each Provider's get() once and passes
 * the results by position, so the parameter order here must stay aligned with the presenter's
 * constructor. newRateParkingPlacePresenterImpl is the variant for callers that already hold
 * resolved objects.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.mvp.view.RateParkingView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateParkingPlacePresenterImpl_Factory implements Factory<RateParkingPlacePresenterImpl> {
  /**
   * One Provider per presenter constructor argument. The fields are final and set once, so a
   * factory keeps the same dependency sources for its whole life.
   */
  private final Provider<Interactors.CreateNewReviewInteractor> createNewReviewInteractorProvider;

  private final Provider<Interactors.EditReviewInteractor> editReviewInteractorProvider;

  private final Provider<RateParkingView> viewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider;

  /**
   * Keeps references only: taking Providers rather than values defers every lookup to each get()
   * call.
   */
  public RateParkingPlacePresenterImpl_Factory(
      Provider<Interactors.CreateNewReviewInteractor> createNewReviewInteractorProvider,
      Provider<Interactors.EditReviewInteractor> editReviewInteractorProvider,
      Provider<RateParkingView> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    this.createNewReviewInteractorProvider = createNewReviewInteractorProvider;
    this.editReviewInteractorProvider = editReviewInteractorProvider;
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.adjustAnalyticsManagerProvider = adjustAnalyticsManagerProvider;
  }

  @Override
  public RateParkingPlacePresenterImpl get() {
    // Each call builds a new presenter via provideInstance. Whether the dependencies themselves
    // are shared depends on what each Provider returns.
    return provideInstance(
        createNewReviewInteractorProvider,
        editReviewInteractorProvider,
        viewProvider,
        analyticsManagerProvider,
        resourceManagerProvider,
        rxSchedulersProvider,
        adjustAnalyticsManagerProvider);
  }

  /**
   * Static entry point that only wraps the Providers; it creates no presenter and resolves no
   * dependency.
   */
  public static RateParkingPlacePresenterImpl_Factory create(
      Provider<Interactors.CreateNewReviewInteractor> createNewReviewInteractorProvider,
      Provider<Interactors.EditReviewInteractor> editReviewInteractorProvider,
      Provider<RateParkingView> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    return new RateParkingPlacePresenterImpl_Factory(
        createNewReviewInteractorProvider,
        editReviewInteractorProvider,
        viewProvider,
        analyticsManagerProvider,
        resourceManagerProvider,
        rxSchedulersProvider,
        adjustAnalyticsManagerProvider);
  }

  /**
   * Skips the Providers entirely: the caller passes ready objects, which go straight into the
   * constructor in the same order.
   */
  public static RateParkingPlacePresenterImpl newRateParkingPlacePresenterImpl(
      Interactors.CreateNewReviewInteractor createNewReviewInteractor,
      Interactors.EditReviewInteractor editReviewInteractor,
      RateParkingView view,
      AnalyticsManager analyticsManager,
      ResourceManager resourceManager,
      RxSchedulers rxSchedulers,
      AdjustAnalyticsManager adjustAnalyticsManager) {
    return new RateParkingPlacePresenterImpl(createNewReviewInteractor, editReviewInteractor, view, analyticsManager, resourceManager, rxSchedulers, adjustAnalyticsManager);
  }

  public static RateParkingPlacePresenterImpl provideInstance(
      Provider<Interactors.CreateNewReviewInteractor> createNewReviewInteractorProvider,
      Provider<Interactors.EditReviewInteractor> editReviewInteractorProvider,
      Provider<RateParkingView> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    // The get() calls run left to right as Java evaluates arguments, so on every build the
    // interactors are resolved before the view, the managers and the schedulers.
    return new RateParkingPlacePresenterImpl(
        createNewReviewInteractorProvider.get(),
        editReviewInteractorProvider.get(),
        viewProvider.get(),
        analyticsManagerProvider.get(),
        resourceManagerProvider.get(),
        rxSchedulersProvider.get(),
        adjustAnalyticsManagerProvider.get());
  }
}
