/*
 * Runs the driving-mode screen's logic: it loads parking places along a route corridor, keeps the
 * closest one up to date while the truck moves, and pushes the results to the view.
 * startDrivingMode either restores the parking list, route points and closest place from
 * DrivingModeCache, or asks the corridor search for them. It then starts four fixed-rate tasks on
 * one background thread: the parking refresh, occupancy polling, user-location reporting and
 * friends-on-route polling. Those tasks share the parking list, the id maps and several flags with
 * main-thread callbacks, and they reach the view only through the main-thread executor or the
 * handler. cancel stops the tasks and saves state, and startDrivingMode schedules them again.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.EventBusClasses;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.drivingmode.DrivingModeManager;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.database.DatabaseHelper;
import co.taltevio.ptvtruck.enums.OccupancyStatus;
import co.taltevio.ptvtruck.helpers.OccupancyUtils;
import co.taltevio.ptvtruck.helpers.SessionHelper;
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;
import co.taltevio.ptvtruck.models.CorridorWrapper;
import co.taltevio.ptvtruck.models.DrivingModeState;
import co.taltevio.ptvtruck.models.Message;
import co.taltevio.ptvtruck.models.OccupancyWrapper;
import co.taltevio.ptvtruck.models.Point;
import co.taltevio.ptvtruck.models.retrofit.DrivingModeLocation;
import co.taltevio.ptvtruck.models.retrofit.FriendLocation;
import co.taltevio.ptvtruck.models.retrofit.ParkingOccupancy;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlaceDetails;
import co.taltevio.ptvtruck.models.retrofit.UserPointsResponse;
import co.taltevio.ptvtruck.models.retrofit.body.ReportLocationBody;
import co.taltevio.ptvtruck.models.retrofit.wrappers.CorridorResponseWrapper;
import co.taltevio.ptvtruck.models.retrofit.wrappers.LocationsResponseWrapper;
import co.taltevio.ptvtruck.models.retrofit.wrappers.NewOccupanciesWrapper;
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingShowableCells;
import co.taltevio.ptvtruck.mvp.presenter.DrivingModePresenter;
import co.taltevio.ptvtruck.mvp.view.DrivingModeView;
import co.taltevio.ptvtruck.services.DrivingModeWidgetService;
import co.taltevio.ptvtruck.utils.DrivingModeCache;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

import static co.taltevio.ptvtruck.helpers.DistanceConverters.formatDetourDistance;
import static co.taltevio.ptvtruck.helpers.DistanceConverters.formatDist;
import static co.taltevio.ptvtruck.helpers.DistanceConverters.formatDrivingTime;
import static co.taltevio.ptvtruck.helpers.DistanceConverters.formatTimeInSeconds;
import static co.taltevio.ptvtruck.helpers.DistanceConverters.getDrivingDistanceToParkingPlace;
import static co.taltevio.ptvtruck.helpers.DistanceConverters.getDrivingTimeToParkingPlaceInSeconds;
import static co.taltevio.ptvtruck.utils.CollectionUtils.isEmpty;

/**
 * Holds a single closest parking place separately from drivingModeList. Each refresh moves it
 * forward as places are passed, reroutes when the truck leaves the corridor, and rebuilds the list
 * with friends' locations placed before the parking places they are heading to.
 */
public class DrivingModePresenterImpl implements DrivingModePresenter {

    /**
     * The closest place is dropped once its corrected distance is zero or less and its magnitude
     * is above this value. For example, -1300 drops it, while -800 keeps it shown just after it
     * has been passed.
     */
    private static final float PARKING_NEARBY_LIMIT = 1200f;
    /**
     * Compared with Location.distanceTo, which returns meters. The truck counts as off the route
     * when it is more than 150 m from the first point of the sorted route copy.
     */
    private static final float SHORTEST_DISTANCE_LIMIT = 150f;
    private final DrivingModeView view;

    private final Interactors.CorridorSearchInteractor corridorSearchInteractor;
    private final Interactors.SetOccupancyInteractor setOccupancyInteractor;
    private final Interactors.GetParkingOccupanciesInteractor getParkingOccupanciesInteractor;
    private final Interactors.ReportUserLocationInteractor reportUserLocationInteractor;
    private final Interactors.GetFriendsLocationsInteractor getFriendsLocationsInteractor;
    private final AnalyticsManager analyticsManager;

    /**
     * A pool with one core thread, so scheduled runs of the four periodic tasks never overlap each
     * other. They can still overlap main-thread callbacks, which is why the list setters are
     * synchronized.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * Parking refresh runs every 3 seconds. Occupancy polling, location reporting and friends
     * polling use minute periods.
     */
    private static final long PARKING_REFRESH_PERIOD_SECONDS = 3;
    private static final int REPORT_LOCATION_REFRESH_PERIOD_MINUTES = 5;
    private static final int GET_USER_FRIENDS_ON_ROUTE_REFRESH_PERIOD_MINUTES = 5;
    private static final long PARKING_OCCUPANCIES_REFRESH_PERIOD_MINUTES = 3;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter.
     * Occupancy binding posted here runs on that thread.
     */
    private final Handler parkingPlaceOccupanciesHandler = new Handler();
    private ScheduledFuture<?> refreshParkingPlacesTask;
    private ScheduledFuture<?> reportUserLocationTask;
    private ScheduledFuture<?> getUserFriendsOnRouteTask;
    private ScheduledFuture<?> refreshParkingOccupanciesTask;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Posted through the main-thread executor from nearParkingBeep, at most once per closest
     * place.
     */
    private final Runnable nearbyParkingBeepRunnable = new Runnable() {
        @Override
        public void run() {
            view.playNearParkingBeep();
        }
    };

    /**
     * Set when the beep fires or when an occupancy is set for the closest place by hand. Cleared
     * only when the closest place moves on to the next one.
     */
    private boolean alreadyBeeped;
    /**
     * Set by the reroute branch so the restart skips showing the progress view. Cleared in the
     * finally block of the corridor-search success.
     */
    private boolean rerouteInProgress;
    /**
     * Zero means not started yet. The first startDrivingMode stamps the current time and stores it
     * in preferences.
     */
    private long drivingTimeStarted;
    /**
     * In milliseconds, as read from preferences. It is divided by 1000 when the arrival time is
     * formatted.
     */
    private long drivingModeDuration;
    @NonNull
    private List<Point> corridorRoutePoint = new ArrayList<>();
    private static final int MAX_REROUTE_ERROR = 10;
    /**
     * Decremented on each off-route check. With 10 here, the eleventh off-route check triggers a
     * reroute, which is about 33 s at the 3 s period. It is restored only when driving mode starts
     * or the closest place advances.
     */
    private int pointsTillRerouteCounter = MAX_REROUTE_ERROR;
    @Nullable
    private ParkingPlace closestParkingPlace;

    /**
     * Once the occupancy popup has been shown for the current closest place, setOccupancyPopup
     * stops evaluating it. The flag is reset when the closest place changes or driving mode
     * restarts.
     */
    private boolean reportOccupancyAlreadyShown = false;

    @NonNull
    private List<DrivingModeListItem> drivingModeList = new ArrayList<>();
    private boolean shouldShowOccupancy = false;
    @NonNull
    private List<DrivingModeListItem> refreshedDrivingModeList = new ArrayList<>();
    @NonNull
    private List<ParkingOccupancy> refreshedParkingOccupancies = new ArrayList<>();
    @NonNull
    private Map<Integer, ParkingPlace> parkingPlaceIds = new HashMap<>();
    private final Runnable requestNewParkingOccupancies = new Runnable() {
        @Override
        public void run() {
            // Copies the key set so the request works on a fixed id list while the scheduler
            // thread keeps updating the map.
            final ArrayList<Integer> ids = new ArrayList<>(parkingPlaceIds.keySet());
            getParkingOccupanciesInteractor.getParkingOccupancies(ids)
                    .subscribeOn(rxSchedulers.getIoThreadScheduler())
                    .observeOn(rxSchedulers.getMainThreadScheduler())
                    .subscribe(new ErrorHandlingSingleObserver<NewOccupanciesWrapper>(new CompositeDisposable(), view) {
                        @Override
                        public void onError(Throwable throwable) {
                            Timber.e(throwable, "error updating occupancies in driving mode");
                        }

                        @Override
                        public void onSuccess(@Nullable NewOccupanciesWrapper newOccupanciesWrapper) {
                            // An empty occupancy list is ignored by
                            // setRefreshedParkingListOccupancies, so the bind that follows
                            // re-applies the previous occupancies.
                            if (newOccupanciesWrapper != null && newOccupanciesWrapper.getParkingOccupancies() != null) {
                                setRefreshedParkingListOccupancies(newOccupanciesWrapper.getParkingOccupancies());
                                // Applies the stored occupancies on the handler's thread and then
                                // rebuilds the list.
                                parkingPlaceOccupanciesHandler.post(bindParkingPlaceOccupancies);
                            }
                        }
                    });

        }
    };

    @NonNull
    private Map<Integer, DrivingModeLocation> drivingModeLocations = new HashMap<>();

    @Nullable
    private final Runnable bindParkingPlaceOccupancies = () -> applyRefreshedOccupancies();

    /**
     * Writes each refreshed occupancy into the ParkingPlace object held in parkingPlaceIds. These
     * are the same objects stored in drivingModeList, so the rebuild that follows shows the new
     * values. Occupancies for ids that are not tracked are skipped.
     */
    private void applyRefreshedOccupancies() {
        for (int i = 0; i < refreshedParkingOccupancies.size(); i++) {
            ParkingOccupancy occupancy = refreshedParkingOccupancies.get(i);
            if (occupancy != null) {
                ParkingPlace parkingPlace = parkingPlaceIds.get(occupancy.getParkingId());
                if (parkingPlace != null) {
                    parkingPlace.getDetails().setOccupancy(occupancy);
                    parkingPlaceIds.put(occupancy.getParkingId(), parkingPlace);
                }
            }
        }
        combineParkingPlacesAndFriends();
    }

    /**
     * Taken from the application singleton when the presenter is constructed.
     */
    private TruckLocationManager locationManager = PTVTruckApplication.getInstance().getLocationManager();

    @NonNull
    private Runnable reportUserLocationRunnable = new Runnable() {
        @Override
        public void run() {
            Location lastLocation = locationManager.getLastKnownLocation();
            if (lastLocation != null) {
                float bearing = lastLocation.getBearing();
                double latitude = lastLocation.getLatitude();
                double longitude = lastLocation.getLongitude();
                ReportLocationBody.UserLocation userLocation = new ReportLocationBody.UserLocation(bearing, latitude, longitude);
                ReportLocationBody reportLocationBody = new ReportLocationBody(userLocation);
                reportUserLocationInteractor.execute(reportLocationBody)
                        .subscribeOn(rxSchedulers.getIoThreadScheduler())
                        .observeOn(rxSchedulers.getMainThreadScheduler())
                        .subscribe(new ErrorHandlingSingleObserver<Message>(new CompositeDisposable(), view) {
                            @Override
                            public void onError(Throwable throwable) {
                                Timber.e(throwable, "error reporting user location in driving mode");
                            }

                            @Override
                            public void onSuccess(Message message) {

                            }
                        });
            }
        }
    };

    private Executor mainThreadExecutor;
    private RxSchedulers rxSchedulers;
    /**
     * Set by cancel and cleared by startDrivingMode. Runnables already queued on the main thread
     * check it, so view updates posted before a cancel are dropped.
     */
    private boolean canceled = false;

    private final Runnable postParkingPlacesToMainThreadRunnable = new Runnable() {
        @Override
        public void run() {
            if (!canceled) {
                String formattedTime;
                // A positive corrected duration is the driving time left after reaching the place,
                // and it is shown as is. Otherwise the place lies beyond the remaining time, and
                // the shown value is total seconds plus the overrun. For example, 3 600 000 ms
                // with -300 gives 3600 + 300 = 3900 s.
                if (closestParkingPlace.getDistances().getCorrectedDuration() > 0) {
                    formattedTime = formatTimeInSeconds(closestParkingPlace.getDistances().getCorrectedDuration());

                } else {
                    formattedTime = formatTimeInSeconds(drivingModeDuration / 1000 + Math.abs(closestParkingPlace.getDistances().getCorrectedDuration()));
                }
                view.refreshParkingPlaces(closestParkingPlace, drivingModeList, formattedTime);
            }
        }
    };

    private final Runnable postShowOrHideOccupancyRunnable = new Runnable() {
        @Override
        public void run() {
            List<ParkingShowableCells> showableCells = closestParkingPlace.getDetails().getShowableCells();

            // Shows the popup only when the location check allowed it, the mode is not cancelled
            // and the place offers the report-occupancy cell. In every other case it hides the
            // popup, unless the mode is cancelled.
            if (shouldShowOccupancy && !canceled && showableCells != null && showableCells.contains(ParkingShowableCells.REPORT_OCCUPANCY)) {
                view.showOccupancyPopup(closestParkingPlace);
                reportOccupancyAlreadyShown = true;
            } else if (!canceled) {
                view.hideOccupancyPopup(false);
            }
        }
    };

    @NonNull
    private Runnable getUserFriendsOnRouteRunnable = new Runnable() {
        @Override
        public void run() {
            // Skipped until a refresh has put at least one parking place id in the map.
            if (!isEmpty(parkingPlaceIds.keySet())) {
                ArrayList<Integer> ids = new ArrayList<>(parkingPlaceIds.keySet());

                getFriendsLocationsInteractor.execute(ids)
                        .subscribeOn(rxSchedulers.getIoThreadScheduler())
                        .observeOn(rxSchedulers.getMainThreadScheduler())
                        .subscribe(new ErrorHandlingSingleObserver<LocationsResponseWrapper>(new CompositeDisposable(), view) {
                            @Override
                            public void onError(Throwable throwable) {
                                Timber.e(throwable, "error fetching user friends on route in driving mode");
                            }

                            @Override
                            public void onSuccess(@NonNull LocationsResponseWrapper locationsResponseWrapper) {
                                // An empty response leaves the existing friend map and list
                                // untouched.
                                if (!isEmpty(locationsResponseWrapper.getDrivingModeLocations())) {
                                    for (DrivingModeLocation drivingModeLocation : locationsResponseWrapper.getDrivingModeLocations()) {
                                        drivingModeLocations.put(drivingModeLocation.getParkingPlaceId(), drivingModeLocation);
                                    }
                                    combineParkingPlacesAndFriends();
                                }
                            }
                        });
            }
        }
    };

    @NonNull
    private Runnable hideProgressRunnable = new Runnable() {
        @Override
        public void run() {
            view.hideProgress();
        }
    };

    @NonNull
    private Runnable showProgressRunnable = new Runnable() {
        @Override
        public void run() {
            view.showProgress();
        }
    };

    @NonNull
    private DrivingModeCache.OnTimeUpdateListener drivingTimeUpdateListener = new DrivingModeCache.OnTimeUpdateListener() {
        @Override
        public void onTimeUpdate(String time) {
            String title = PTVTruckApplication.getInstance().getString(R.string.time_until_break, time);
            view.setToolbarSubtitle(title);
        }
    };

    @NonNull
    private Runnable startDrivingModeRunnable = () -> runStartDrivingMode();

    private void runStartDrivingMode() {
        startDrivingMode();
    }

    @Nullable
    private final Runnable refreshParkingPlacesRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!isEmpty(drivingModeList)) {
                    Location currentLocation = locationManager.getLastKnownLocation();
                    // The cached location is set before sorting, and the first element of the
                    // sorted copy becomes the closest point stored in the cache.
                    locationManager.setCachedLocationForCorridorRouteSort(currentLocation);
                    List<Point> copyList = new ArrayList<>(corridorRoutePoint);
                    java.util.Collections.sort(copyList);
                    Point closestPoint = copyList.get(0);
                    DrivingModeCache.getInstance().setClosestPoint(closestPoint);
                    if (shouldRecalculateRoute(currentLocation, closestPoint)) {
                        // Hides the popup before the tasks stop, so it does not stay open across
                        // the reroute.
                        shouldShowOccupancy = false;
                        mainThreadExecutor.execute(postShowOrHideOccupancyRunnable);

                        stopParkingPlacesRefresh();
                        // State is saved before the cache is reset and the lists are cleared. The
                        // restart then finds empty lists, so startDrivingMode falls through to a
                        // new corridor search.
                        saveDrivingModeState();
                        DrivingModeCache.getInstance().saveRemainingDrivingTime();
                        DrivingModeCache.getInstance().resetDrivingModeParams();
                        DatabaseHelper.saveRoutePoints(corridorRoutePoint, () -> startDrivingModeOnView());

                        drivingModeList.clear();
                        corridorRoutePoint.clear();

                        rerouteInProgress = true;
                        mainThreadExecutor.execute(startDrivingModeRunnable);

                    } else {
                        // Recomputes every remaining place against the current point and removes
                        // those already passed.
                        removePassedParkingPlacesAndSetCorrectedDistance(closestPoint);

                        setCorrectedDurationAndDistance(closestPoint, closestParkingPlace);
                        double correctedDistance = closestParkingPlace.getDistances().getCorrectedDistance();
                        boolean removeCurrentClosestParkingPlace = correctedDistance <= 0 && Math.abs(correctedDistance) > PARKING_NEARBY_LIMIT;

                        // Advances to the next parking place, dropping friend items along the way.
                        // Popup, beep and reroute counter then start over for the new place.
                        if (removeCurrentClosestParkingPlace && drivingModeList.size() > 0) {
                            removeFriendLocationsFromParkingListAndSetClosestParkingPlace();
                            reportOccupancyAlreadyShown = false;
                            alreadyBeeped = false;
                            resetPointsTillRerouteCounter();
                        } else if (removeCurrentClosestParkingPlace) {
                            notifyDrivingListEmpty();
                            stopParkingPlacesRefresh();
                            return;
                        }

                        setOccupancyPopup();
                        nearParkingBeep();

                        combineParkingPlacesAndFriends();

                        mainThreadExecutor.execute(postParkingPlacesToMainThreadRunnable);
                    }
                } else {
                    notifyNoParkingPlacesOnRoute();
                }
            } catch (Exception e) {
                Timber.e(e, "Error refreshing parking places in driving mode");
            }
        }

        // Same call as the outer startDrivingModeOnView, used as the save-complete callback of the
        // reroute.
        private void startDrivingModeOnView() {
            view.startDrivingMode(corridorRoutePoint);
        }
    };


    /**
     * All collaborators are injected. The main-thread executor and RxSchedulers decide where the
     * view calls and subscriptions run.
     */
    @Inject
    public DrivingModePresenterImpl(DrivingModeView view,
                                    Interactors.CorridorSearchInteractor corridorSearchInteractor,
                                    Interactors.SetOccupancyInteractor setOccupancyInteractor,
                                    Interactors.GetParkingOccupanciesInteractor getParkingOccupanciesInteractor,
                                    Interactors.ReportUserLocationInteractor reportUserLocationInteractor,
                                    Interactors.GetFriendsLocationsInteractor getFriendsLocationsInteractor,
                                    AnalyticsManager analyticsManager,
                                    Executor mainThreadExecutor,
                                    RxSchedulers rxSchedulers) {
        this.view = view;
        this.corridorSearchInteractor = corridorSearchInteractor;
        this.setOccupancyInteractor = setOccupancyInteractor;
        this.getParkingOccupanciesInteractor = getParkingOccupanciesInteractor;
        this.reportUserLocationInteractor = reportUserLocationInteractor;
        this.getFriendsLocationsInteractor = getFriendsLocationsInteractor;
        this.analyticsManager = analyticsManager;

        this.mainThreadExecutor = mainThreadExecutor;
        this.rxSchedulers = rxSchedulers;
    }


    /**
     * Rebuilds from the snapshot and keeps only ParkingPlace items from it. Each friend at a place
     * is inserted before that place, with the place name set as its next parking place, and the
     * place gets the friend timecards. Friend items from the previous build are therefore not
     * duplicated.
     */
    private synchronized void combineParkingPlacesAndFriends() {
        setRefreshedParkingList(drivingModeList);

        List<DrivingModeListItem> newDrivingModeList = new ArrayList<>();

        for (DrivingModeListItem item : refreshedDrivingModeList) {
            if (item instanceof ParkingPlace) {
                ParkingPlace parkingPlace = (ParkingPlace) item;
                if (drivingModeLocations.containsKey(parkingPlace.getDetails().getId())) {
                    DrivingModeLocation drivingModeFriend = drivingModeLocations.get(parkingPlace.getDetails().getId());
                    List<FriendLocation> friendLocationList = new ArrayList<>(drivingModeFriend.getFriendLocationList());
                    ArrayList timecards = new ArrayList<>(drivingModeFriend.getFriendTimecards());

                    for (FriendLocation friendLocation : friendLocationList) {
                        friendLocation.setNextParkingPlace(parkingPlace.getDetails().getName());
                        newDrivingModeList.add(friendLocation);
                    }
                    parkingPlace.setTimecards(timecards);
                }
                newDrivingModeList.add(parkingPlace);
            }
        }
        // Goes through setDrivingModeList, so parking spots are filtered again according to the
        // preference.
        setDrivingModeList(newDrivingModeList);
    }

    @Override
    public void cancel() {

        canceled = true;
        stopParkingPlacesRefresh();

        if (!PreferenceHelper.getDrivingModeState().equals(DrivingModeState.CANCELED)) {
            saveDrivingModeState();
        }

        compositeDisposable.clear();
        DrivingModeCache.getInstance().removeRemainingTimeUpdateListener(drivingTimeUpdateListener);
    }

    @Override
    public void finishDrivingMode() {
        DrivingModeManager.cancelDrivingMode(drivingTimeUpdateListener, () -> view.endDrivingMode());
        cancel();
    }

    @Override
    public void refreshWidgetParkingOccupancyIfNeeded(int parkingPlaceId, ParkingOccupancy parkingOccupancy) {
        if (closestParkingPlace.getDetails().getId() == parkingPlaceId) {
            setNewOccupancyToClosestParkingPlace(parkingOccupancy);
        } else {
            ParkingPlace changedParkingPlace = parkingPlaceIds.get(parkingPlaceId);
            if (changedParkingPlace != null) {
                requestNewParkingOccupancies.run();
            }
        }
    }

    @Override
    public void setNewOccupancy(@NonNull OccupancyStatus occupancy, @NonNull ParkingPlace parkingPlace) {
        if (!CurrentUser.getInstance().isLoggedIn()) {
            view.showLogin();
        } else {
            mainThreadExecutor.execute(showProgressRunnable);
            OccupancyWrapper newOccupancy = new OccupancyWrapper(occupancy.getKey());
            setOccupancyInteractor.setOccupancy(Integer.toString(parkingPlace.getDetails().getId()), newOccupancy)
                    .subscribeOn(rxSchedulers.getIoThreadScheduler())
                    .observeOn(rxSchedulers.getMainThreadScheduler())
                    .subscribe(new ErrorHandlingSingleObserver<UserPointsResponse>(new CompositeDisposable(), view) {
                        @Override
                        public void onNetworkError() {
                            super.onNetworkError();
                            mainThreadExecutor.execute(hideProgressRunnable);
                        }

                        @Override
                        public void onServerError(@Nullable String message) {
                            // Unlike the network-error path, the parent handler is not called
                            // here; the server message, or the unknown-error view, is shown
                            // directly.
                            mainThreadExecutor.execute(hideProgressRunnable);
                            if (message != null) {
                                view.showMessage(message);
                            } else {
                                view.onUnknownError();
                            }
                        }

                        @Override
                        public void onSuccess(@NonNull UserPointsResponse userPointsResponse) {
                            analyticsManager.sendEventWithData("Set occupancy",
                                    "occupancy",
                                    occupancy.toString());
                            mainThreadExecutor.execute(hideProgressRunnable);

                            ParkingOccupancy createdOccupancy = OccupancyUtils.createNewOccupancy(occupancy.getKey());
                            view.onNewOccupancyLoaded(createdOccupancy);

                            if (DrivingModeWidgetService.WidgetDrivingModeState.getInstance().isRunning()) {
                                Intent intent = new Intent(PTVTruckApplication.getInstance().getBaseContext(), DrivingModeWidgetService.class);
                                intent.setAction("co.taltevio.ptvtruck.widget.ACTION_CHANGE_CLOSEST_OCCUPANCY");
                                intent.putExtra("EXTRA_OCCUPANCY", createdOccupancy);
                                PTVTruckApplication.getInstance().getBaseContext().startService(intent);
                            }

                            String message = userPointsResponse.getMessage();
                            if (!TextUtils.isEmpty(message)) {
                                view.showToast(message);
                            }
                        }
                    });
        }
    }

    @Override
    public void setNewOccupancy(OccupancyStatus occupancyStatus, int parkingPlaceId) {
        for (DrivingModeListItem item : drivingModeList) {
            if (item instanceof ParkingPlace) {
                ParkingPlaceDetails details = ((ParkingPlace) item).getDetails();
                if (details.getId() == parkingPlaceId) {
                    details.getOccupancy().setOccupancyStatus(occupancyStatus);
                }
            }
        }

        // Pass a copy, the target list is cleared before the items are added back
        setDrivingModeList(new ArrayList<>(drivingModeList));
    }

    @Override
    public void setNewOccupancyToClosestParkingPlace(ParkingOccupancy occupancy) {
        if (closestParkingPlace != null) {
            closestParkingPlace.getDetails().setOccupancy(occupancy);
            alreadyBeeped = true;
        }
    }

    @Override
    public void startDrivingMode() {
        if (DrivingModeCache.getInstance().isDrivingModeOver() || SessionHelper.isSessionResumedAfterTooLong()) {
            view.finishDrivingMode();
        } else {
            reportOccupancyAlreadyShown = false;

            if (!rerouteInProgress) {
                mainThreadExecutor.execute(showProgressRunnable);
            }

            if (PreferenceHelper.driveModeCanceledFromWidget()) {
                finishDrivingMode();
                mainThreadExecutor.execute(hideProgressRunnable);
                return;
            } else {
                PreferenceHelper.setDrivingModeState(DrivingModeState.RUNNING);
                view.notifyWidgetDrivingModeStarted();
            }

            // A local value read from preferences in milliseconds. The field is assigned only on
            // the restore path or in the search callback.
            long drivingModeDuration = PreferenceHelper.getDrivingModeDuration();
            String endDestination = PreferenceHelper.getDrivingModeDestination();
            String subtitle = PTVTruckApplication.getInstance().getString(R.string.time_until_break,
                    formatDrivingTime(drivingModeDuration / 1000));

            // Only the first start stamps the time, so reroutes and restarts keep the original
            // start.
            if (drivingTimeStarted == 0) {
                drivingTimeStarted = System.currentTimeMillis();
            }
            PreferenceHelper.setDrivingStartedTime(drivingTimeStarted);
            view.setInitialToolbarState(endDestination, subtitle);
            // The running tasks are stopped first, so setPeriodicRefreshForParkingPlaces finds
            // them cancelled and schedules fresh ones.
            stopParkingPlacesRefresh();
            resetPointsTillRerouteCounter();
            canceled = false;
            // The cache is reused only when it was built with the current spot preference.
            if (!shouldRequestNewParkingPlacesFromApi()) {
                setDrivingModeList(DrivingModeCache.getInstance().getParkingPlaceList());
                setCorridorRoutePoints(DrivingModeCache.getInstance().getCorridorRoutePoint());
                closestParkingPlace = DrivingModeCache.getInstance().getClosestParkingPlace();
            }

            drivingTimeStarted = PreferenceHelper.getDrivingTimeStarted();
            // Any missing piece of state, such as after a reroute has cleared the lists, forces a
            // new corridor search.
            if (isEmpty(drivingModeList) || closestParkingPlace == null || isEmpty(corridorRoutePoint)) {
                loadParkingPlacesFromAPI(drivingModeDuration);

            } else {
                this.drivingModeDuration = drivingModeDuration;
                setPeriodicRefreshForParkingPlaces();
                mainThreadExecutor.execute(hideProgressRunnable);
                DrivingModeCache.getInstance().subscribeToRemainingTimeUpdates(drivingTimeUpdateListener);
                postDrivingModeStatusChanged();

            }
        }
    }

    /**
     * Reference coordinates stay 0 when there is no last known location. Driving time is sent as
     * whole seconds, for example 16 200 000 ms becomes "16200".
     */
    private void loadParkingPlacesFromAPI(long drivingModeDuration) {
        Location location = locationManager.getLastKnownLocation();
        float refLat = 0.0f;
        float refLon = 0.0f;
        if (location != null) {
            refLat = (float) location.getLatitude();
            refLon = (float) location.getLongitude();
        }

        float finishLat = PreferenceHelper.getDrivingModeEndDestinationLatitude();
        float finishLon = PreferenceHelper.getDrivingModeEndDestinationLongitude();

        CorridorWrapper wrapper = new CorridorWrapper();
        wrapper.setReferenceLatitude(refLat);
        wrapper.setReferenceLongitude(refLon);
        wrapper.setFinishLatitude(finishLat);
        wrapper.setFinishLongitude(finishLon);
        wrapper.setHazmat(PreferenceHelper.isHazmatCargo());
        wrapper.setAllowBorderCrossing(PreferenceHelper.isAllowedBorderCrossing());
        wrapper.setDrivingTime(String.valueOf(drivingModeDuration / 1000));

        corridorSearchInteractor.execute(wrapper)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<CorridorResponseWrapper>(compositeDisposable, view) {
                    @Override
                    public void onNetworkError() {
                        mainThreadExecutor.execute(hideProgressRunnable);
                    }

                    @Override
                    public void onServerError(@Nullable String errorMessage) {

                        mainThreadExecutor.execute(hideProgressRunnable);

                        // While the mode is RUNNING the failure comes from a reroute and is shown
                        // without a title. Otherwise a parking-not-found title is used. Both fall
                        // back to a default message when the server gives none.
                        if (PreferenceHelper.getDrivingModeState().equals(DrivingModeState.RUNNING)) {
                            String message = TextUtils.isEmpty(errorMessage) ? PTVTruckApplication.getInstance().getString(R.string.reroute_failed) : errorMessage;
                            view.showNoRouteFoundError(null, message);
                        } else {
                            String message = TextUtils.isEmpty(errorMessage) ? PTVTruckApplication.getInstance().getString(R.string.parking_not_found_message) : errorMessage;
                            view.showNoRouteFoundError(PTVTruckApplication.getInstance().getString(R.string.parking_not_found_title), message);
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull CorridorResponseWrapper corridorResponseWrapper) {
                        try {
                            List<ParkingPlace> parkingPlaces = corridorResponseWrapper.getResponse().getParkingPlaces();
                            if (parkingPlaces.size() > 0) {
                                long drivingTime = PreferenceHelper.getDrivingModeDuration();

                                setCorridorRoutePoints(corridorResponseWrapper.getResponse().getPoints());
                                List<Point> copyList = new ArrayList<>(corridorRoutePoint);
                                java.util.Collections.sort(copyList);
                                DrivingModePresenterImpl.this.drivingModeDuration = drivingTime;
                                Point closestPoint = copyList.get(0);
                                for (ParkingPlace parkingPlace : parkingPlaces) {
                                    setCorrectedDurationAndDistance(closestPoint, parkingPlace);
                                }
                                java.util.Collections.sort(parkingPlaces);

                                setDrivingModeList(parkingPlaces);
                                // Index 0 is read after setDrivingModeList, which may already have
                                // removed parking spots.
                                closestParkingPlace = (ParkingPlace) drivingModeList.get(0);
                                drivingModeList.remove(0);

                                DrivingModeCache.getInstance().subscribeToRemainingTimeUpdates(drivingTimeUpdateListener);
                                setPeriodicRefreshForParkingPlaces();
                            } else {
                                notifyNoParkingPlacesOnRoute();
                            }
                        } catch (Exception e) {
                            Timber.e(e, "Error fetching parking places for corridor in " + this.getClass().getSimpleName());
                        } finally {
                            rerouteInProgress = false;
                            mainThreadExecutor.execute(hideProgressRunnable);
                            postDrivingModeStatusChanged();
                        }
                    }
                });
    }

    /**
     * The location manager decides from the corrected distance and the detour distance, and
     * alreadyBeeped limits it to one beep per closest place.
     */
    private void nearParkingBeep() {
        if (!alreadyBeeped && locationManager.shouldBeepForNearParkingPlace(closestParkingPlace.getDistances().getCorrectedDistance(),
                closestParkingPlace.getDistances().getDetourDistance().getDistance().getValue())) {
            alreadyBeeped = true;
            mainThreadExecutor.execute(nearbyParkingBeepRunnable);
        }
    }

    private void notifyDrivingListEmpty() {
        mainThreadExecutor.execute(view::drivingModeFinished);
    }

    private void notifyNoParkingPlacesOnRoute() {
        mainThreadExecutor.execute(view::noParkingPlacesOnRoute);
    }

    private void postDrivingModeStatusChanged() {
        // Sticky, so subscribers that register later still receive the latest state change.
        EventBus.getDefault().postSticky(new EventBusClasses.DrivingModeStateChanged());
    }

    /**
     * Setting CANCELED before calling cancel makes cancel skip saving the driving state.
     */
    private void prepareForNewDrivingMode() {
        PreferenceHelper.setDrivingModeState(DrivingModeState.CANCELED);
        DrivingModeCache.getInstance().removeRemainingTimeUpdateListener(drivingTimeUpdateListener);
        drivingModeList.clear();
        cancel();
    }

    /**
     * Removes every friend item and takes the first other item as the new closest place, removing
     * it too. For example, [F1, P1, F2, P2] becomes closest P1 with list [P2].
     */
    private void removeFriendLocationsFromParkingListAndSetClosestParkingPlace() {
        boolean removed = false;
        Iterator<DrivingModeListItem> iterator = drivingModeList.iterator();
        while (iterator.hasNext()) {
            DrivingModeListItem item = iterator.next();
            if (item instanceof FriendLocation) {
                iterator.remove();
            } else {
                if (!removed) {
                    closestParkingPlace = (ParkingPlace) item;
                    iterator.remove();
                    removed = true;
                }
            }
        }
    }

    /**
     * Records in the cache that spots are hidden; shouldRequestNewParkingPlacesFromApi compares
     * against that record.
     */
    private void removeParkingSpotsFromDrivingModeList() {
        Iterator<DrivingModeListItem> iterator = drivingModeList.iterator();
        while (iterator.hasNext()) {
            DrivingModeListItem item = iterator.next();

            if (item instanceof ParkingPlace && ((ParkingPlace) item).getDetails().getCategory() == ParkingPlaceCategory.PARKING_SPOT) {
                iterator.remove();
            }
        }

        DrivingModeCache.getInstance().setSpotsShown(false);
    }

    /**
     * A place counts as passed when driving distance minus detour minus the point's distance is
     * negative. For example, 5000 - 400 - 4800 = -200 removes it. Places still ahead are
     * registered in parkingPlaceIds.
     */
    private void removePassedParkingPlacesAndSetCorrectedDistance(@NonNull Point closestPoint) {
        Iterator<DrivingModeListItem> iterator = drivingModeList.iterator();

        while (iterator.hasNext()) {
            DrivingModeListItem item = iterator.next();

            if (item instanceof ParkingPlace) {
                ParkingPlace parkingPlace = ((ParkingPlace) item);
                setCorrectedDurationAndDistance(closestPoint, parkingPlace);

                double distance = parkingPlace.getDistances().getDrivingDistance().getDistance().getValue();
                double difference = distance - parkingPlace.getDistances().getDetourDistance().getDistance().getValue() - closestPoint.getDistance();
                if (difference < 0) {
                    iterator.remove();
                } else {
                    parkingPlaceIds.put(parkingPlace.getDetails().getId(), parkingPlace);
                }
            }
        }
    }

    private void resetPointsTillRerouteCounter() {
        pointsTillRerouteCounter = MAX_REROUTE_ERROR;
    }

    /**
     * Saves remaining time, the closest place, the list and the route points, so a later start can
     * restore them without a search.
     */
    private void saveDrivingModeState() {
        DrivingModeCache.getInstance().saveRemainingDrivingTime();
        DrivingModeCache.getInstance().saveDrivingModeParams(closestParkingPlace, drivingModeList, corridorRoutePoint);
    }

    /**
     * Corrected duration is remaining driving seconds minus seconds to the place and can go
     * negative. For example, 3600 remaining with 4000 needed gives -400, which the arrival text
     * then adds as overrun.
     */
    private void setCorrectedDurationAndDistance(Point point, @NonNull ParkingPlace parkingPlace) {
        double parkingPlaceDrivingDistance = getDrivingDistanceToParkingPlace(parkingPlace, point);
        long remainingCorridorDrivingTimeInSeconds = (long) (DrivingModeCache.getInstance().getRemainingDrivingTimeInSeconds() -
                getDrivingTimeToParkingPlaceInSeconds(parkingPlace));

        parkingPlace.getDistances().setCorrectedDistance(parkingPlaceDrivingDistance);
        parkingPlace.getDistances().setCorrectedDistanceText(formatDist(parkingPlaceDrivingDistance));
        parkingPlace.getDistances().setDetourDistanceText(formatDetourDistance(parkingPlace.getDistances().getDetourDistance().getDistance().getValue()));
        parkingPlace.getDistances().setCorrectedDuration(remainingCorridorDrivingTimeInSeconds);
    }

    /**
     * A null list becomes empty. The field list is refilled in place, so the save-complete
     * callback sends the view the current contents.
     */
    private synchronized void setCorridorRoutePoints(@Nullable List<Point> points) {
        if (points == null) {
            points = new ArrayList<>();
        }

        corridorRoutePoint.clear();
        corridorRoutePoint.addAll(points);
        DatabaseHelper.saveRoutePoints(points, () -> startDrivingModeOnView());
    }

    private void startDrivingModeOnView() {
        view.startDrivingMode(corridorRoutePoint);
    }

    /**
     * Clears the target before adding. A caller passing drivingModeList itself must pass a copy,
     * as the occupancy setter does.
     */
    private synchronized void setDrivingModeList(@Nullable Collection<? extends DrivingModeListItem> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        drivingModeList.clear();
        drivingModeList.addAll(items);

        if (!PreferenceHelper.shouldShowSpotsInDrivingMode()) {
            removeParkingSpotsFromDrivingModeList();
        } else {
            DrivingModeCache.getInstance().setSpotsShown(true);
        }
    }

    /**
     * Asks the location manager whether the closest place is near enough, then always posts the
     * show-or-hide runnable.
     */
    private void setOccupancyPopup() {
        if (!reportOccupancyAlreadyShown) {
            shouldShowOccupancy = locationManager.shouldShowOccupancyInDrivingMode(closestParkingPlace.getDistances().getCorrectedDistance(),
                    closestParkingPlace.getDistances().getDetourDistance().getDistance().getValue());
            mainThreadExecutor.execute(postShowOrHideOccupancyRunnable);
        }
    }

    /**
     * Each task is scheduled only when absent or cancelled, so repeated calls do not create
     * duplicates, and each first run starts immediately. Location reporting needs login plus the
     * privacy setting, and friends polling needs login.
     */
    private void setPeriodicRefreshForParkingPlaces() {

        if (refreshParkingPlacesTask == null || refreshParkingPlacesTask.isCancelled()) {
            refreshParkingPlacesTask = scheduler.scheduleAtFixedRate(refreshParkingPlacesRunnable,
                    0,
                    PARKING_REFRESH_PERIOD_SECONDS,
                    TimeUnit.SECONDS);
        }

        if (refreshParkingOccupanciesTask == null || refreshParkingOccupanciesTask.isCancelled()) {
            refreshParkingOccupanciesTask = scheduler.scheduleAtFixedRate(requestNewParkingOccupancies,
                    0,
                    PARKING_OCCUPANCIES_REFRESH_PERIOD_MINUTES,
                    TimeUnit.MINUTES);
        }

        if (CurrentUser.getInstance().isLoggedIn() && PreferenceHelper.getUserPrivacySettings().getLocationInDriveMode()) {
            if (reportUserLocationTask == null || reportUserLocationTask.isCancelled()) {
                reportUserLocationTask = scheduler.scheduleAtFixedRate(reportUserLocationRunnable,
                        0,
                        REPORT_LOCATION_REFRESH_PERIOD_MINUTES,
                        TimeUnit.MINUTES);
            }
        }

        if (CurrentUser.getInstance().isLoggedIn()) {
            if (getUserFriendsOnRouteTask == null || getUserFriendsOnRouteTask.isCancelled()) {
                getUserFriendsOnRouteTask = scheduler.scheduleAtFixedRate(getUserFriendsOnRouteRunnable,
                        0,
                        GET_USER_FRIENDS_ON_ROUTE_REFRESH_PERIOD_MINUTES,
                        TimeUnit.MINUTES);
            }
        }
    }

    /**
     * An empty list is ignored, keeping the last snapshot for the rebuild.
     */
    private synchronized void setRefreshedParkingList(@NonNull List<? extends DrivingModeListItem> refreshedParkingList) {
        if (!isEmpty(refreshedParkingList)) {
            this.refreshedDrivingModeList.clear();
            this.refreshedDrivingModeList.addAll(refreshedParkingList);
        }
    }

    private void setRefreshedParkingListOccupancies(@NonNull List<ParkingOccupancy> refreshedParkingOccupancies) {
        if (!isEmpty(refreshedParkingOccupancies)) {
            this.refreshedParkingOccupancies.clear();
            this.refreshedParkingOccupancies.addAll(refreshedParkingOccupancies);
        }
    }

    /**
     * With the counter at 2, three off-route checks return false, false, true. Checks within 150
     * m, or with no location, leave the counter unchanged.
     */
    private boolean shouldRecalculateRoute(@Nullable Location location, @NonNull Point closestPoint) {
        boolean shouldRecalculate = false;
        if (location != null) {
            // Reroute only after the user has been off the route for several consecutive checks
            if (location.distanceTo(closestPoint.getLocation()) > SHORTEST_DISTANCE_LIMIT) {
                if (pointsTillRerouteCounter <= 0) {
                    shouldRecalculate = true;
                } else {
                    --pointsTillRerouteCounter;
                }
            }
        }

        return shouldRecalculate;
    }

    /**
     * A mismatch means the cached list was built under the other spot setting.
     */
    private boolean shouldRequestNewParkingPlacesFromApi() {
        return PreferenceHelper.shouldShowSpotsInDrivingMode() != DrivingModeCache.getInstance().areSpotsShown();
    }

    /**
     * Futures are kept after cancel(true) so isCancelled lets the next start schedule the tasks
     * again. A run in progress may be interrupted.
     */
    private void stopParkingPlacesRefresh() {
        if (refreshParkingPlacesTask != null) {
            refreshParkingPlacesTask.cancel(true);
        }

        if (refreshParkingOccupanciesTask != null) {
            refreshParkingOccupanciesTask.cancel(true);
        }

        if (reportUserLocationTask != null) {
            reportUserLocationTask.cancel(true);
        }

        if (getUserFriendsOnRouteTask != null) {
            getUserFriendsOnRouteTask.cancel(true);
        }
    }
}
