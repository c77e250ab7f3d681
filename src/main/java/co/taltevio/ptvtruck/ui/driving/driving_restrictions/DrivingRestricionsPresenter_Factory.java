/*
 * Creates DrivingRestricionsPresenter instances for Dagger from providers of the view, the
 * address-lookup interactor, the analytics manager and the scheduler pair. get resolves all four
 * providers and calls the presenter constructor with them. The static create,
 * newDrivingRestricionsPresenter and provideInstance helpers give the same construction without a
 * factory object, working from providers or from ready values.
 */
package co.taltevio.ptvtruck.ui.driving.driving_restrictions;

import co.taltevio.ptvtruck.data.interactors.others.XLocateAddressInteractor;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingRestricionsPresenter_Factory implements Factory<DrivingRestricionsPresenter> {
  /**
   * Providers are kept so dependencies are resolved each time a presenter is built, not when the
   * factory is created.
   */
  private final Provider<DrivingRestrictionsMvp.View> viewProvider;

  private final Provider<XLocateAddressInteractor> xLocateAddressInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public DrivingRestricionsPresenter_Factory(
      Provider<DrivingRestrictionsMvp.View> viewProvider,
      Provider<XLocateAddressInteractor> xLocateAddressInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.xLocateAddressInteractorProvider = xLocateAddressInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  public static DrivingRestricionsPresenter_Factory create(
      Provider<DrivingRestrictionsMvp.View> viewProvider,
      Provider<XLocateAddressInteractor> xLocateAddressInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DrivingRestricionsPresenter_Factory(viewProvider, xLocateAddressInteractorProvider, analyticsManagerProvider, rxSchedulersProvider);
  }

  /**
   * Builds directly from resolved values; the argument order must follow the presenter
   * constructor.
   */
  public static DrivingRestricionsPresenter newDrivingRestricionsPresenter(
      DrivingRestrictionsMvp.View view, XLocateAddressInteractor xLocateAddressInteractor,
      AnalyticsManager analyticsManager, RxSchedulers rxSchedulers) {
    return new DrivingRestricionsPresenter(view, xLocateAddressInteractor, analyticsManager, rxSchedulers);
  }

  public static DrivingRestricionsPresenter provideInstance(
      Provider<DrivingRestrictionsMvp.View> viewProvider,
      Provider<XLocateAddressInteractor> xLocateAddressInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // No instance is cached, so two get calls build two presenters, each with its own flags and
    // its own disposable container.
    return new DrivingRestricionsPresenter(viewProvider.get(), xLocateAddressInteractorProvider.get(), analyticsManagerProvider.get(), rxSchedulersProvider.get());
  }

  @Override
  public DrivingRestricionsPresenter get() {
    return provideInstance(viewProvider, xLocateAddressInteractorProvider, analyticsManagerProvider, rxSchedulersProvider);
  }
}
