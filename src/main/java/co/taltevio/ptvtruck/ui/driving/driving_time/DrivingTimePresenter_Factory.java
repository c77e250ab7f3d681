/*
 * Builds DrivingTimePresenter instances for Dagger: get() pulls the view, geocoding interactor,
 * analytics manager and schedulers from their providers and passes them to the presenter's @Inject
 * constructor, creating a new presenter on every call. create wraps four providers in a factory,
 * newDrivingTimePresenter builds from ready values, and provideInstance performs the provider
 * lookups that get() delegates to.
 */
package co.taltevio.ptvtruck.ui.driving.driving_time;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingTimePresenter_Factory implements Factory<DrivingTimePresenter> {
  /**
   * Kept as providers rather than values, so each dependency is resolved only when a presenter is
   * built.
   */
  private final Provider<DrivingTimeMvp.View> viewProvider;

  private final Provider<Interactors.XLocateAddressInteractor> geocodingInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public DrivingTimePresenter_Factory(Provider<DrivingTimeMvp.View> viewProvider,
      Provider<Interactors.XLocateAddressInteractor> geocodingInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.geocodingInteractorProvider = geocodingInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DrivingTimePresenter get() {
    // The factory keeps no instance, so two get() calls give two separate presenters.
    return provideInstance(viewProvider, geocodingInteractorProvider, analyticsManagerProvider, rxSchedulersProvider);
  }

  public static DrivingTimePresenter_Factory create(Provider<DrivingTimeMvp.View> viewProvider,
      Provider<Interactors.XLocateAddressInteractor> geocodingInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DrivingTimePresenter_Factory(viewProvider, geocodingInteractorProvider, analyticsManagerProvider, rxSchedulersProvider);
  }

  /**
   * Same construction as provideInstance, but with already-resolved arguments for callers that
   * hold values rather than providers.
   */
  public static DrivingTimePresenter newDrivingTimePresenter(DrivingTimeMvp.View view,
      Interactors.XLocateAddressInteractor geocodingInteractor,
      AnalyticsManager analyticsManager, RxSchedulers rxSchedulers) {
    return new DrivingTimePresenter(view, geocodingInteractor, analyticsManager, rxSchedulers);
  }

  public static DrivingTimePresenter provideInstance(Provider<DrivingTimeMvp.View> viewProvider,
      Provider<Interactors.XLocateAddressInteractor> geocodingInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Each provider's get() runs once per presenter built, in the constructor's parameter order.
    return new DrivingTimePresenter(viewProvider.get(), geocodingInteractorProvider.get(), analyticsManagerProvider.get(), rxSchedulersProvider.get());
  }
}
