/*
 * Builds HomeMapPresenter objects from eleven providers, one per constructor argument. On the
 * instance path, create or the constructor stores the providers, and get then delegates to the
 * static provideInstance. provideInstance calls get on each provider in argument order and passes
 * the results to the HomeMapPresenter constructor. newHomeMapPresenter does the same construction
 * for callers that already hold the values. Each get builds a new presenter, and this class caches
 * no instance.
 */
package co.taltevio.ptvtruck.ui.home.map;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.map.utils.TruckMapUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMapPresenter_Factory implements Factory<HomeMapPresenter> {
  /**
   * The view provider fills the first constructor argument. In this package
   * HomeMapModule_ProvideViewFactory is a Factory of HomeMapMvp.View that could be passed here,
   * but the caller of create decides which provider is used.
   */
  private final Provider<HomeMapMvp.View> viewProvider;

  /**
   * The three Google-named interactors and the two parking-search interactors are held as
   * providers, not values, so none of them is resolved before a presenter is requested.
   */
  private final Provider<Interactors.GooglePlacesPredictionInteractor> predictionInteractorProvider;

  private final Provider<Interactors.GooglePlaceDetailsInteractor> googlePlaceDetailsInteractorProvider;

  private final Provider<Interactors.GoogleFindPlaceInteractor> googleFindPlaceInteractorProvider;

  private final Provider<Interactors.SearchParkingPlacesInteractor> searchParkingPlacesInteractorProvider;

  private final Provider<Interactors.SearchParkingClustersInteractor> searchParkingClustersInteractorProvider;

  /**
   * Two analytics providers are kept, the general AnalyticsManager and the AdjustAnalyticsManager.
   * The presenter receives both, as its seventh and tenth arguments.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TruckMapUtils> truckMapUtilsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * The constructor only assigns fields and calls no provider, so building the factory cannot fail
   * because of a dependency. Any such failure shows up later, in get.
   */
  public HomeMapPresenter_Factory(
      Provider<HomeMapMvp.View> viewProvider,
      Provider<Interactors.GooglePlacesPredictionInteractor> predictionInteractorProvider,
      Provider<Interactors.GooglePlaceDetailsInteractor> googlePlaceDetailsInteractorProvider,
      Provider<Interactors.GoogleFindPlaceInteractor> googleFindPlaceInteractorProvider,
      Provider<Interactors.SearchParkingPlacesInteractor> searchParkingPlacesInteractorProvider,
      Provider<Interactors.SearchParkingClustersInteractor> searchParkingClustersInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TruckMapUtils> truckMapUtilsProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.viewProvider = viewProvider;
    this.predictionInteractorProvider = predictionInteractorProvider;
    this.googlePlaceDetailsInteractorProvider = googlePlaceDetailsInteractorProvider;
    this.googleFindPlaceInteractorProvider = googleFindPlaceInteractorProvider;
    this.searchParkingPlacesInteractorProvider = searchParkingPlacesInteractorProvider;
    this.searchParkingClustersInteractorProvider = searchParkingClustersInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.truckMapUtilsProvider = truckMapUtilsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.adjustAnalyticsManagerProvider = adjustAnalyticsManagerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public HomeMapPresenter get() {
    // Passing the stored providers to the static method keeps a single construction path for both
    // instance and static callers.
    return provideInstance(
        viewProvider,
        predictionInteractorProvider,
        googlePlaceDetailsInteractorProvider,
        googleFindPlaceInteractorProvider,
        searchParkingPlacesInteractorProvider,
        searchParkingClustersInteractorProvider,
        analyticsManagerProvider,
        truckMapUtilsProvider,
        rxSchedulersProvider,
        adjustAnalyticsManagerProvider,
        preferencesStoreProvider);
  }

  public static HomeMapPresenter provideInstance(
      Provider<HomeMapMvp.View> viewProvider,
      Provider<Interactors.GooglePlacesPredictionInteractor> predictionInteractorProvider,
      Provider<Interactors.GooglePlaceDetailsInteractor> googlePlaceDetailsInteractorProvider,
      Provider<Interactors.GoogleFindPlaceInteractor> googleFindPlaceInteractorProvider,
      Provider<Interactors.SearchParkingPlacesInteractor> searchParkingPlacesInteractorProvider,
      Provider<Interactors.SearchParkingClustersInteractor>
          searchParkingClustersInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TruckMapUtils> truckMapUtilsProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    // Providers are read left to right in constructor order. If one get throws, the later ones are
    // not called and no presenter is created. A new HomeMapPresenter is allocated on every call.
    return new HomeMapPresenter(
        viewProvider.get(),
        predictionInteractorProvider.get(),
        googlePlaceDetailsInteractorProvider.get(),
        googleFindPlaceInteractorProvider.get(),
        searchParkingPlacesInteractorProvider.get(),
        searchParkingClustersInteractorProvider.get(),
        analyticsManagerProvider.get(),
        truckMapUtilsProvider.get(),
        rxSchedulersProvider.get(),
        adjustAnalyticsManagerProvider.get(),
        preferencesStoreProvider.get());
  }

  /**
   * Does the same as the public constructor, but is typed to return the concrete factory.
   */
  public static HomeMapPresenter_Factory create(
      Provider<HomeMapMvp.View> viewProvider,
      Provider<Interactors.GooglePlacesPredictionInteractor> predictionInteractorProvider,
      Provider<Interactors.GooglePlaceDetailsInteractor> googlePlaceDetailsInteractorProvider,
      Provider<Interactors.GoogleFindPlaceInteractor> googleFindPlaceInteractorProvider,
      Provider<Interactors.SearchParkingPlacesInteractor> searchParkingPlacesInteractorProvider,
      Provider<Interactors.SearchParkingClustersInteractor>
          searchParkingClustersInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TruckMapUtils> truckMapUtilsProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    return new HomeMapPresenter_Factory(
        viewProvider,
        predictionInteractorProvider,
        googlePlaceDetailsInteractorProvider,
        googleFindPlaceInteractorProvider,
        searchParkingPlacesInteractorProvider,
        searchParkingClustersInteractorProvider,
        analyticsManagerProvider,
        truckMapUtilsProvider,
        rxSchedulersProvider,
        adjustAnalyticsManagerProvider,
        preferencesStoreProvider);
  }

  /**
   * Takes already resolved values, so no provider is consulted. The arguments are passed to
   * HomeMapPresenter unchanged and in the same order.
   */
  public static HomeMapPresenter newHomeMapPresenter(
      HomeMapMvp.View view,
      Interactors.GooglePlacesPredictionInteractor predictionInteractor,
      Interactors.GooglePlaceDetailsInteractor googlePlaceDetailsInteractor,
      Interactors.GoogleFindPlaceInteractor googleFindPlaceInteractor,
      Interactors.SearchParkingPlacesInteractor searchParkingPlacesInteractor,
      Interactors.SearchParkingClustersInteractor searchParkingClustersInteractor,
      AnalyticsManager analyticsManager,
      TruckMapUtils truckMapUtils,
      RxSchedulers rxSchedulers,
      AdjustAnalyticsManager adjustAnalyticsManager,
      PreferencesStore preferencesStore) {
    return new HomeMapPresenter(
        view,
        predictionInteractor,
        googlePlaceDetailsInteractor,
        googleFindPlaceInteractor,
        searchParkingPlacesInteractor,
        searchParkingClustersInteractor,
        analyticsManager,
        truckMapUtils,
        rxSchedulers,
        adjustAnalyticsManager,
        preferencesStore);
  }
}
