/*
 * Presents the home map screen by turning search, parking and driving-mode data into calls on the
 * view. Google place predictions and place lookups, plus parking cluster and parking place
 * searches, run on the IO scheduler and deliver results on the main scheduler. General requests go
 * into compositeDisposable, while marker searches use a separate container so a new search can
 * drop earlier ones without touching other work. Driving-mode state is read from preferences and a
 * shared cache, and one listener instance is registered and removed there. init should run first,
 * because it stores the map size that every parking search sends.
 */
package co.taltevio.ptvtruck.ui.home.map

import android.location.Location

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.data.interactors.Interactors.GoogleFindPlaceInteractor
import co.taltevio.ptvtruck.data.interactors.Interactors.GooglePlaceDetailsInteractor
import co.taltevio.ptvtruck.data.interactors.Interactors.GooglePlacesPredictionInteractor
import co.taltevio.ptvtruck.data.interactors.Interactors.SearchParkingClustersInteractor
import co.taltevio.ptvtruck.data.interactors.Interactors.SearchParkingPlacesInteractor
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustEventType
import co.taltevio.ptvtruck.data.managers.drivingmode.DrivingModeManager
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.data.util.GoogleApiUtil
import co.taltevio.ptvtruck.database.DatabaseHelper
import co.taltevio.ptvtruck.helpers.SessionHelper
import co.taltevio.ptvtruck.interfaces.RouteChangeListeners.OnRouteDeletedListener
import co.taltevio.ptvtruck.map.TruckMarker
import co.taltevio.ptvtruck.map.utils.TruckMapUtils
import co.taltevio.ptvtruck.models.DrivingModeState
import co.taltevio.ptvtruck.models.GoogleFindPlaceResponse
import co.taltevio.ptvtruck.models.GooglePlacePrediction
import co.taltevio.ptvtruck.models.GooglePlaceResponse
import co.taltevio.ptvtruck.models.SearchParkingPlacesWrapper
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingClusterResponse
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingListResponse
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingShowableCells
import co.taltevio.ptvtruck.utils.DrivingModeCache
import co.taltevio.ptvtruck.utils.GooglePlayServicesUtils
import co.taltevio.ptvtruck.utils.NotificationUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.math.abs

import timber.log.Timber

/**
 * Put into each parking search request as its limit.
 */
private const val PARKING_LIMIT = 100

class HomeMapPresenter @Inject constructor(
    private val view: HomeMapMvp.View,
    private val predictionInteractor: GooglePlacesPredictionInteractor,
    private val googlePlaceDetailsInteractor: GooglePlaceDetailsInteractor,
    private val googleFindPlaceInteractor: GoogleFindPlaceInteractor,
    private val searchParkingPlacesInteractor: SearchParkingPlacesInteractor,
    private val searchParkingClustersInteractor: SearchParkingClustersInteractor,
    private val analyticsManager: AnalyticsManager,
    private val truckMapUtils: TruckMapUtils,
    private val rxSchedulers: RxSchedulers,
    private val adjustAnalyticsManager: AdjustAnalyticsManager,
    private val preferencesStore: PreferencesStore
) : HomeMapMvp.Presenter {

    /**
     * Both stay 0 until init sets them, so a parking search sent before init carries a zero map
     * size.
     */
    private var mapWidth = 0f
    private var mapHeight = 0f

    private val compositeDisposable = CompositeDisposable()
    private val searchingCompositeDisposable = CompositeDisposable()

    /**
     * Kept as one instance because the same object must be passed to subscribe, remove and cancel
     * in DrivingModeCache and DrivingModeManager. A missing destination shows as an empty string.
     */
    private val drivingTimeUpdateListener = DrivingModeCache.OnTimeUpdateListener { s ->
        view.showDrivingModeLayout(
            PreferenceHelper.getDrivingModeDestination() ?: "",
            PTVTruckApplication.getInstance().getString(R.string.time_until_break, s)
        )
    }

    private fun areLocationsDifferent(
        mapCenter: Location?,
        userPosition: Location?
    ): Boolean {
        // Null on either side counts as different. Otherwise each axis must differ by more than
        // 0.0001 degrees. For example, latitudes 48.10000 and 48.10005 differ by 0.00005, so with
        // equal longitudes the result is false.
        return mapCenter == null || userPosition == null ||
                abs(mapCenter.latitude - userPosition.latitude) > 0.0001 ||
                abs(mapCenter.longitude - userPosition.longitude) > 0.0001
    }

    private fun cancelLoadingMarkers() {
        // Uses clear rather than dispose, so the container can still accept later searches.
        searchingCompositeDisposable.clear()
    }

    private fun checkForGooglePlayServices() {
        if (!GooglePlayServicesUtils.getInstance().hasPlayServices()) {
            view.disableUI()
        } else {
            view.enableUI()
        }
    }

    private fun finishDrivingMode() {
        // Passes the shared listener so the cache can drop it, and removes the drawn route once
        // the route is deleted.
        DrivingModeManager.cancelDrivingMode(drivingTimeUpdateListener, object : OnRouteDeletedListener {
            override fun onRouteDeleted() {
                view.removeRoute()
            }
        })
    }

    private fun getGoogleFindPlace(place: GooglePlacePrediction) {
        val userLanguage = CurrentUser.getInstance().language
        // A null description is sent as an empty text query. The last argument limits the response
        // to address, name and geometry.
        googleFindPlaceInteractor.getGoogleFindPlace(
                place.description ?: "",
                "textquery",
                GoogleApiUtil.apiKey,
                userLanguage,
                "formatted_address,name,geometry"
            )
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<GoogleFindPlaceResponse>(compositeDisposable, view) {

                override fun onSuccess(placeDetailsResult: GoogleFindPlaceResponse) {
                    // Only the first candidate is used. If there are no candidates or the geometry
                    // has no location, nothing changes and the predictions stay visible.
                    placeDetailsResult.candidates.firstOrNull()?.geometry?.location?.let {
                        view.hidePlacePredictions()
                        view.goToLocation(it.latitude, it.longitude)
                    }
                }

                override fun onError(t: Throwable) {
                    Timber.e(t)
                }
            })
    }

    /**
     * A getter, so each access builds a new wrapper from the current filters, categories,
     * constraints and visible map bounds. The two loads therefore always search the area shown at
     * call time.
     */
    private val loadParkingPlacesWrapper: SearchParkingPlacesWrapper
        get() = SearchParkingPlacesWrapper().apply {
            limit = PARKING_LIMIT
            filters = DatabaseHelper.getActiveFiltersIds()
            mapWidth = this@HomeMapPresenter.mapWidth
            mapHeight = this@HomeMapPresenter.mapHeight

            // set parking categories only if at least one category is active
            val activeCategoriesIds = DatabaseHelper.getActiveCategoriesIds()
            // An empty category list leaves categories unset instead of sending an empty set.
            if (activeCategoriesIds.isNotEmpty()) {
                setCategories(activeCategoriesIds)
            }

            val parkingFilterConstraints = preferencesStore.parkingFilterConstraints

            minParkingSpotsNumber = parkingFilterConstraints.minNumberOfParkings.toString()
            maxParkingSpotsNumber = parkingFilterConstraints.maxNumberOfParkings.toString()
            northEastLatitude = truckMapUtils.northEastLatitude
            northEastLongitude = truckMapUtils.northEastLongitude
            southWestLatitude = truckMapUtils.southWestLatitude
            southWestLongitude = truckMapUtils.southWestLongitude
        }

    /**
     * Adds the two counts. For example, 2 active filters and 1 active category give 3.
     */
    private val numberOfActiveFilters: Int
        get() = DatabaseHelper.getActiveFiltersIds().size +
                DatabaseHelper.getActiveCategories().size

    private fun updateFilterIconState() {
        view.setFilterIconState(numberOfActiveFilters)
    }

    override fun init(screenWidth: Float, screenHeight: Float) {
        mapWidth = screenWidth
        mapHeight = screenHeight

        // Driving mode is set up before the filter icon and the Play Services check; the Play
        // Services result then decides whether the UI is enabled.
        initDrivingModeLayout()
        updateFilterIconState()
        checkForGooglePlayServices()
    }

    override fun initBottomSheetParkingInfo(parkingPlace: ParkingPlace)
    {
        val parkingPlaceDetails = parkingPlace.details
        // With no review from the current user, the rating falls back to 0.
        this.view.setBottomSheetParkingInfo(
            parkingPlace.parkingName,
            parkingPlace.currentUserParkingReview?.rating?.toFloat() ?: 0.0f,
            parkingPlaceDetails.numberOfParkingSpots,
            parkingPlaceDetails.parkingAdvertisement
        )

        // All dynamic cells are hidden first, so only the cells listed for this place end up
        // visible.
        this.view.hideDynamicParkingInfo()

        // A null list shows no dynamic cells, and null entries are skipped. A value listed twice
        // triggers its show call twice, and unlisted values fall into the empty branch.
        parkingPlaceDetails.showableCells?.filterNotNull()?.forEach {
            when(it) {
                ParkingShowableCells.ADDRESS -> {
                    this.view.showParkingAddress(parkingPlaceDetails.address)
                }
                ParkingShowableCells.CHECK_IN_BUTTON -> {
                    this.view.showCheckInButton()
                }
                ParkingShowableCells.RATING -> {
                    this.view.showParkingRating(
                            parkingPlaceDetails.reviewsRating,
                            parkingPlaceDetails.reviewsCount
                    )}
                else -> {}
            }
        }
    }

    override fun getGooglePlaceDetails(place: GooglePlacePrediction) {
        // Logs the analytics event before the lookup starts, whether or not the lookup later
        // succeeds.
        analyticsManager.sendEventWithData("Search for city", "City", place.description)
        getGoogleFindPlace(place)
    }

    override fun getGooglePredictions(input: String, sessionToken: String) {
        // The "(cities)" type limits predictions to cities, and the session token is forwarded
        // unchanged.
        predictionInteractor.getPlacesPrediction(
                input,
                GoogleApiUtil.apiKey,
                CurrentUser.getInstance().language,
                "(cities)",
                sessionToken
            )
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<GooglePlaceResponse>(compositeDisposable, view) {

                override fun onSuccess(googlePlaceResponse: GooglePlaceResponse) {
                    view.onPlacePredictionsDownloaded(
                        googlePlaceResponse.predictions,
                        isHistory = false
                    )
                }

                override fun onError(t: Throwable) {
                    Timber.e(t)
                }
            })
    }

    override fun updateDrivingTime() {
        // Registers the shared listener so each remaining-time update redraws the driving-mode
        // layout.
        DrivingModeCache.getInstance().subscribeToRemainingTimeUpdates(drivingTimeUpdateListener)
    }

    override fun loadParkingClusters() {
        // Clears any earlier marker searches held in the search container before the new request
        // starts.
        cancelLoadingMarkers()

        searchParkingClustersInteractor.execute(loadParkingPlacesWrapper)
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<ParkingClusterResponse>(searchingCompositeDisposable, view) {

                override fun onSuccess(response: ParkingClusterResponse) {
                    try {
                        val parkingClusterMarkers = mutableListOf<TruckMarker>()

                        // A null cluster list still reaches the view as an empty list. Each
                        // cluster becomes a marker with the cluster icon and its count.
                        response.parkingClusterList?.forEach { parkingCluster ->
                            parkingClusterMarkers.add(TruckMarker()
                                .apply {
                                    parkingPlaceMarker = R.drawable.ic_cluster
                                    numberOfParkingsInCluster = parkingCluster.count
                                    latitude = parkingCluster.latitude
                                    longitude = parkingCluster.longitude
                                })
                        }

                        // true flags these markers as clusters; loadParkingPlaces passes false.
                        view.onParkingPlacesDownloaded(parkingClusterMarkers, true)
                    } catch (e: Exception) {
                        Timber.e(e, "Error downloading parking clusters")
                    }
                }

                override fun onError(t: Throwable) {
                    Timber.e(t, "Error downloading parking clusters in %s ", this.javaClass.simpleName)
                }
            })
    }

    override fun loadParkingPlaces() {
        cancelLoadingMarkers()

        searchParkingPlacesInteractor.execute(loadParkingPlacesWrapper)
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<ParkingListResponse>(searchingCompositeDisposable, view) {

                override fun onSuccess(response: ParkingListResponse) {
                    try {
                        val parkingPlaceMarkers = mutableListOf<TruckMarker>()

                        response.parkingPlaces?.forEach {
                            parkingPlaceMarkers.add(TruckMarker()
                                .apply {
                                    // Friend avatars are attached only when the place has at least
                                    // one timecard; a null or empty list leaves them unset.
                                    if (it.timecards?.isNotEmpty() == true)
                                        checkedInFriendsAvatars = it.userAvatars
                                    parkingPlaceMarkerUrl = it.details.icon
                                    // Each place is serialized in full with the application's Gson
                                    // into the marker snippet.
                                    snippetText = PTVTruckApplication.getInstance().appComponent.gson().toJson(it)
                                    latitude = it.details.latitude
                                    longitude = it.details.longitude
                                })
                        }

                        view.onParkingPlacesDownloaded(parkingPlaceMarkers, false)
                    } catch (e: Exception) {
                        Timber.e(e, "Error fetching parking places")
                    }
                }

                override fun onError(t: Throwable) {
                    Timber.e(t, "Error downloading parking places in %s ", this.javaClass.simpleName)
                }
            })
    }

    override fun loadPlacesHistory() {
        // Sends the stored history list, flagged as history so the view can tell it from live
        // predictions.
        view.onPlacePredictionsDownloaded(
            PreferenceHelper.getPlacesFromHistory(),
            isHistory = true
        )
    }

    override fun onFiltersUpdated() {
        // Asks the view to reload rather than calling loadParkingPlaces directly, and then
        // recounts active filters for the icon.
        view.loadParkingPlaces()
        updateFilterIconState()
    }

    override fun onMarkerClick() {
        adjustAnalyticsManager.logEvent(AdjustEventType.SELECT_PARKING)
    }

    override fun onMapPositionChanged(
        mapCenter: Location,
        userPosition: Location?
    ) {
        // Only ever shows the indicator; nothing in this method hides it.
        if (areLocationsDifferent(mapCenter, userPosition)) {
            view.showMapCenterIndicator()
        }
    }

    override fun cancel() {
        // Stops marker searches, unregisters the time listener, then clears general requests.
        // Using clear keeps both containers usable if the presenter is started again.
        cancelLoadingMarkers()
        DrivingModeCache.getInstance().removeRemainingTimeUpdateListener(drivingTimeUpdateListener)
        compositeDisposable.clear()
    }

    override fun initDrivingModeLayout() {
        // Saves the remaining time first, so a running session's time is stored before any branch
        // below can finish driving mode.
        saveDrivingTimeIfNeeded()

        // A cancel made from the widget takes precedence over whatever state is stored.
        if (PreferenceHelper.driveModeCanceledFromWidget()) {
            finishDrivingMode()
        } else {
            val drivingModeState = PreferenceHelper.getDrivingModeState()

            if (drivingModeState == DrivingModeState.RUNNING) {
                val drivingModeCache = DrivingModeCache.getInstance()
                // A running session that has ended, or that resumed after too long a gap, is
                // finished, and the return skips the layout update below.
                if (drivingModeCache.isDrivingModeOver || SessionHelper.isSessionResumedAfterTooLong()) {
                    finishDrivingMode()
                    return
                }
            }

            // Only these three states keep the layout and subscribe to time updates; any other
            // state hides it.
            if (drivingModeState == DrivingModeState.RUNNING ||
                drivingModeState == DrivingModeState.PAUSED
                || drivingModeState == DrivingModeState.BEGINNING
            ) {
                updateDrivingTime()
            } else {
                view.hideDrivingModeLayout()
            }
        }
    }

    override fun saveDrivingTimeIfNeeded() {
        // An identity check, which behaves the same as equality for a single enum constant.
        if (PreferenceHelper.getDrivingModeState() === DrivingModeState.RUNNING) {
            DrivingModeCache.getInstance().saveRemainingDrivingTime()
        }
    }

    override fun savePlacesHistory(item: GooglePlacePrediction) {
        // The event is logged even when the item is already in history.
        adjustAnalyticsManager.logEvent(AdjustEventType.USE_SEARCH)
        val placesFromHistory = PreferenceHelper.getPlacesFromHistory()

        // Uses the prediction's equals to find duplicates. A new item goes to the end of the list
        // and the whole list is saved again; a duplicate leaves the stored history unchanged.
        if (!placesFromHistory.contains(item)) {
            placesFromHistory.add(item)
            PreferenceHelper.savePlacesToHistory(placesFromHistory)
        }
    }

    override fun initNotificationBadge() {
        val numberOfNotifications = NotificationUtils.indicatedNotificationCount

        // The count is always sent as text, but the badge is visible only when the count is
        // positive, so 0 gives "0" with false.
        view.showNotificationBadge(
            numberOfNotifications.toString(),
            numberOfNotifications > 0
        )
    }
}
