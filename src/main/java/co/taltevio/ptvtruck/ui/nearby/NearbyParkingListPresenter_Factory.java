/*
 * Builds NearbyParkingListPresenter objects from seven javax.inject Providers, one per constructor
 * argument. The constructor and the static create only store the providers. Each get() call goes
 * through the static provideInstance, which resolves every provider and constructs a new
 * presenter, so nothing is cached here. newNearbyParkingListPresenter skips providers entirely for
 * callers that already hold the seven dependencies.
 */
package co.taltevio.ptvtruck.ui.nearby;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.database.DatabaseManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.map.utils.TruckMapUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyParkingListPresenter_Factory implements Factory<NearbyParkingListPresenter> {
  /**
   * Providers are kept unresolved, so building this factory creates none of the dependencies; they
   * are fetched only when get() runs.
   */
  private final Provider<NearbyMvp.View> viewProvider;

  private final Provider<Interactors.NearbyParkingPlacesInteractor> nearbyParkingPlacesInteractorProvider;

  private final Provider<TruckMapUtils> truckMapUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Stores the providers without null checks; a null provider surfaces only later, as a
   * NullPointerException inside get().
   */
  public NearbyParkingListPresenter_Factory(
      Provider<NearbyMvp.View> viewProvider,
      Provider<Interactors.NearbyParkingPlacesInteractor> nearbyParkingPlacesInteractorProvider,
      Provider<TruckMapUtils> truckMapUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.nearbyParkingPlacesInteractorProvider = nearbyParkingPlacesInteractorProvider;
    this.truckMapUtilsProvider = truckMapUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public NearbyParkingListPresenter get() {
    // Delegates to the static path so the instance and static entry points share one construction
    // sequence.
    return provideInstance(viewProvider, nearbyParkingPlacesInteractorProvider, truckMapUtilsProvider, analyticsManagerProvider, databaseManagerProvider, preferencesStoreProvider, rxSchedulersProvider);
  }

  public static NearbyParkingListPresenter provideInstance(
      Provider<NearbyMvp.View> viewProvider,
      Provider<Interactors.NearbyParkingPlacesInteractor> nearbyParkingPlacesInteractorProvider,
      Provider<TruckMapUtils> truckMapUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Java evaluates arguments left to right, so the view provider is queried first and the
    // schedulers provider last; if any provider throws, the later ones are never called and no
    // presenter is built.
    return new NearbyParkingListPresenter(viewProvider.get(), nearbyParkingPlacesInteractorProvider.get(), truckMapUtilsProvider.get(), analyticsManagerProvider.get(), databaseManagerProvider.get(), preferencesStoreProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no caching or scoping, so every get() on the
   * result still builds a fresh presenter.
   */
  public static NearbyParkingListPresenter_Factory create(
      Provider<NearbyMvp.View> viewProvider,
      Provider<Interactors.NearbyParkingPlacesInteractor> nearbyParkingPlacesInteractorProvider,
      Provider<TruckMapUtils> truckMapUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new NearbyParkingListPresenter_Factory(viewProvider, nearbyParkingPlacesInteractorProvider, truckMapUtilsProvider, analyticsManagerProvider, databaseManagerProvider, preferencesStoreProvider, rxSchedulersProvider);
  }

  public static NearbyParkingListPresenter newNearbyParkingListPresenter(
      NearbyMvp.View view,
      Interactors.NearbyParkingPlacesInteractor nearbyParkingPlacesInteractor,
      TruckMapUtils truckMapUtils,
      AnalyticsManager analyticsManager,
      DatabaseManager databaseManager,
      PreferencesStore preferencesStore,
      RxSchedulers rxSchedulers) {
    // Arguments pass straight to the presenter constructor with no provider lookup and no null
    // check.
    return new NearbyParkingListPresenter(view, nearbyParkingPlacesInteractor, truckMapUtils, analyticsManager, databaseManager, preferencesStore, rxSchedulers);
  }
}
