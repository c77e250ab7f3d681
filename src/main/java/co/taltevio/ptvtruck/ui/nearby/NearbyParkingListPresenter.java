/*
 * Loads parking places around the map center for the nearby list and reports them to the view.
 * init reads the current map center and passes it to view.init, which the fragment turns back into
 * a searchParkingPlaces call. That method builds a search request from stored filters, categories
 * and spot-count limits, plus map and reference coordinates. It runs the interactor on the IO
 * scheduler and delivers the list on the main scheduler. The subscription is handed the shared
 * CompositeDisposable so that cancel can stop a search in flight.
 */
package co.taltevio.ptvtruck.ui.nearby;

import android.location.Location;

import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.database.DatabaseManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.models.ParkingFilterConstrains;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.network.models.GoogleNearbyPlacesRequest;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingMaybeObserver;
import co.taltevio.ptvtruck.data.util.GoogleApiUtil;
import co.taltevio.ptvtruck.map.utils.TruckMapUtils;
import co.taltevio.ptvtruck.models.SearchParkingPlacesWrapper;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingListResponse;
import co.taltevio.ptvtruck.utils.CollectionUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NearbyParkingListPresenter implements NearbyMvp.Presenter {
    public static final String NEARBY_PLACE_TYPE = "locality";
    public static final int NEARBY_RADIUS = 5000;

    /**
     * Passed as the wrapper's limit on every search.
     */
    public static final int PARKING_LIMIT = 100;
    private TruckMapUtils truckMapUtils;
    private NearbyMvp.View view;
    private AnalyticsManager analyticsManager;
    private DatabaseManager databaseManager;
    private PreferencesStore preferencesStore;
    private RxSchedulers rxSchedulers;
    private Interactors.NearbyParkingPlacesInteractor nearbyParkingPlacesInteractor;
    /**
     * Holds the disposables of running searches; cancel clears it but leaves it usable for later
     * searches.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public NearbyParkingListPresenter(NearbyMvp.View view,
                                      Interactors.NearbyParkingPlacesInteractor nearbyParkingPlacesInteractor,
                                      TruckMapUtils truckMapUtils,
                                      AnalyticsManager analyticsManager,
                                      DatabaseManager databaseManager,
                                      PreferencesStore preferencesStore,
                                      RxSchedulers rxSchedulers) {
        this.view = view;
        this.nearbyParkingPlacesInteractor = nearbyParkingPlacesInteractor;
        this.truckMapUtils = truckMapUtils;
        this.analyticsManager = analyticsManager;
        this.databaseManager = databaseManager;
        this.preferencesStore = preferencesStore;
        this.rxSchedulers = rxSchedulers;
    }

    /**
     * Runs on the main scheduler before onSuccess and hides progress for both empty and non-empty
     * results, ignoring the list itself.
     */
    private void onParkingPlacesLoaded(List<ParkingPlace> parkingPlaces) throws Exception {
        view.hideProgress();
    }

    /**
     * Only shows the empty state; after this, the error goes on to the observer's onError.
     */
    private void onParkingPlacesError(Throwable throwable) throws Exception {
        view.showEmptyState();
    }

    private GoogleNearbyPlacesRequest getNearbyPlacesRequest(@Nullable Location location) {
        return new GoogleNearbyPlacesRequest(
                GoogleApiUtil.getApiKey(),
                location != null ? location.getLatitude() + "," + location.getLongitude() : "",
                NEARBY_RADIUS,
                NEARBY_PLACE_TYPE);
    }

    @Override
    public void cancel() {
        compositeDisposable.clear();
    }

    @Override
    public void init() {
        // If this is null, the null is passed to the view and then to searchParkingPlaces, which
        // then sets neither map-center nor reference coordinates.
        Location mapCenter = truckMapUtils.getCurrentMapCenter();

        view.init(mapCenter);
        view.initToolbarTitle("");
    }

    @Override
    public void searchParkingPlaces(@Nullable Location placeLocation) {
        view.showProgress();

        SearchParkingPlacesWrapper searchParkingPlacesWrapper = new SearchParkingPlacesWrapper();

        searchParkingPlacesWrapper.setLimit(PARKING_LIMIT);

        List<Integer> activeFiltersIds = databaseManager.getActiveFiltersIds();
        searchParkingPlacesWrapper.setFilters(activeFiltersIds);

        List<Integer> activeCategoriesIds = databaseManager.getActiveCategoriesIds();

        // Categories are set only when at least one is active, so an empty selection leaves them
        // unset; filters are set even when the list is empty.
        if (!CollectionUtils.isEmpty(activeCategoriesIds)) {
            searchParkingPlacesWrapper.setCategories(activeCategoriesIds);
        }

        ParkingFilterConstrains parkingFilterConstrains = preferencesStore.getParkingFilterConstraints();

        // Constraint counts are sent as strings; a minimum of 5 becomes "5".
        searchParkingPlacesWrapper.setMinParkingSpotsNumber(String.valueOf(parkingFilterConstrains.getMinNumberOfParkings()));
        searchParkingPlacesWrapper.setMaxParkingSpotsNumber(String.valueOf(parkingFilterConstrains.getMaxNumberOfParkings()));

        Location mapCenterLocation = truckMapUtils.getCurrentMapCenter();

        if (mapCenterLocation != null) {
            // Coordinates are narrowed from double to float; near latitude 48 a float step is
            // about 3.8e-6 degrees, roughly 0.4 m.
            searchParkingPlacesWrapper.setMapCenterLatitude((float) mapCenterLocation.getLatitude());
            searchParkingPlacesWrapper.setMapCenterLongitude((float) mapCenterLocation.getLongitude());
        }

        // On the path that starts in init this is the same map center, so both coordinate pairs
        // match.
        if (placeLocation != null) {
            searchParkingPlacesWrapper.setRefLatitude((float) placeLocation.getLatitude());
            searchParkingPlacesWrapper.setRefLongitude((float) placeLocation.getLongitude());
        }

        Single<ParkingListResponse> parkingPlacesSingle = nearbyParkingPlacesInteractor.execute(searchParkingPlacesWrapper);
        // Steps before observeOn run on the IO scheduler; the doOn callbacks and the observer run
        // on the main scheduler, where the view is called. filter drops a list without items,
        // leaving an empty Maybe, and defaultIfEmpty supplies a new empty ArrayList in its place.
        // A successful search therefore always reaches onSuccess rather than completing empty.
        parkingPlacesSingle
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .map(ParkingListResponse::getParkingPlaces)
                .filter(CollectionUtils::hasItems)
                .defaultIfEmpty(new ArrayList<>())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .doOnSuccess(this::onParkingPlacesLoaded)
                .doOnError(this::onParkingPlacesError)
                .subscribe(new ErrorHandlingMaybeObserver<List<ParkingPlace>>(compositeDisposable, view) {
                    @Override
                    public void onSuccess(List<ParkingPlace> parkingPlaces) {
                        // Switches the empty state according to the list contents; the list is
                        // shown only when it has items.
                        if (CollectionUtils.hasItems(parkingPlaces)) {
                            view.hideEmptyState();
                            view.showParkingPlaces(parkingPlaces);
                        } else {
                            view.showEmptyState();
                        }

                        // Reports the result count, which is 0 for an empty result.
                        analyticsManager.sendEventWithData("Use Proximity search", "Number of results", CollectionUtils.size(parkingPlaces));
                    }
                });
    }
}
