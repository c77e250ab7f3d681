/*
 * Turns an entered driving time into a started drive mode. onDrivingTimeEntered stores destination
 * coordinates, running state, duration and destination name in preferences, then on the USA app
 * opens the restrictions screen, otherwise reverse-geocodes the destination and asks the view to
 * start drive mode. The view later calls onDrivingModeReady, which reverse-geocodes the saved
 * current position, sends an analytics event when both addresses are known and navigates to drive
 * mode. Subscriptions share one CompositeDisposable, and the isCanceled flag, set by cancel and
 * cleared by init, gates onDrivingModeReady.
 */
package co.taltevio.ptvtruck.ui.driving.driving_time;

import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.helpers.DrivingModeUtils;
import co.taltevio.ptvtruck.helpers.XLocateAddressHelper;
import co.taltevio.ptvtruck.models.DrivingModeState;
import co.taltevio.ptvtruck.models.Location;
import co.taltevio.ptvtruck.models.retrofit.body.XLocateLocationRequest;
import co.taltevio.ptvtruck.models.xlocate.XLocateAddress;
import co.taltevio.ptvtruck.models.xlocate.XLocateAddressResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class DrivingTimePresenter implements DrivingTimeMvp.Presenter {

    /**
     * cancel clears this container, which disposes the subscriptions it holds while leaving it
     * usable for later requests.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private DrivingTimeMvp.View view;

    private Interactors.XLocateAddressInteractor geocodingInteractor;
    private AnalyticsManager analyticsManager;
    private RxSchedulers rxSchedulers;

    private Location location;
    /**
     * Set in onDrivingTimeEntered and reported as the driving time in the analytics event.
     */
    private long drivingTimeInSeconds;

    private String destinationName;

    /**
     * True from cancel until the next init; only onDrivingModeReady checks it.
     */
    private boolean isCanceled;

    @Nullable
    private XLocateAddress destinationAddress;

    @Inject
    public DrivingTimePresenter(DrivingTimeMvp.View view, Interactors.XLocateAddressInteractor geocodingInteractor,
                                AnalyticsManager analyticsManager, RxSchedulers rxSchedulers) {
        this.view = view;
        this.geocodingInteractor = geocodingInteractor;
        this.analyticsManager = analyticsManager;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    public void cancel() {
        isCanceled = true;
        compositeDisposable.clear();
    }

    @Override
    public void init(Location location, String destinationName) {
        isCanceled = false;
        this.location = location;
        this.destinationName = destinationName;
        // On the USA app the Next button is relabelled, matching the branch in
        // onDrivingTimeEntered that opens the restrictions screen instead of geocoding.
        if(PTVTruckApplication.getAppConfig().isUsaApp())
            view.setupUsaNextButton();
    }

    @Override
    public void onDriveClicked() {
        view.finishTimeInput();
    }

    @Override
    public void onDrivingModeReady() {
        if (!isCanceled) {
            // The source position comes from preferences, not from the location passed to init,
            // which is the destination.
            android.location.Location savedLocation = PreferenceHelper.getSavedLocation();
            if (savedLocation != null) {
                // Longitude goes first and latitude second, the same order as in the destination
                // lookup.
                XLocateLocationRequest locationRequest = new XLocateLocationRequest(
                        String.valueOf(savedLocation.getLongitude()),
                        String.valueOf(savedLocation.getLatitude())
                );

                geocodingInteractor.execute(locationRequest)
                        .subscribeOn(rxSchedulers.getIoThreadScheduler())
                        .observeOn(rxSchedulers.getMainThreadScheduler())
                        .subscribe(new ErrorHandlingSingleObserver<XLocateAddressResponse>(compositeDisposable, view) {
                            @Override
                            public void onError(Throwable e) {
                                Timber.e(e);
                                // A failed source lookup only skips analytics; the user is still
                                // taken to drive mode.
                                view.navigateToDriveMode();
                            }

                            @Override
                            public void onSuccess(XLocateAddressResponse response) {
                                try {
                                    XLocateAddress address = XLocateAddressHelper.getAddressFromResponse(response);

                                    // Analytics needs both ends; a missing source or destination
                                    // address skips the event but not the navigation.
                                    if (address != null  && destinationAddress != null) {
                                        sendEventData(address);
                                    }
                                    view.navigateToDriveMode();
                                } catch (Throwable e) {
                                    view.showMessage(e.getMessage());
                                    view.enableNextButton();
                                }
                            }
                        });
            } else {
                // With no saved position nothing further happens: no analytics and no navigation.
                Timber.e("Location fetched from PreferenceHelper.getSavedLocation() is null.");
            }
        }
    }



    @Override
    public void onDrivingTimeEntered(String drivingTime) {
        // Without a location from init the entered time is ignored, and Next, which the fragment
        // disabled, stays disabled.
        if(location != null){

            // Stored as floats, so the coordinates keep only about seven significant digits.
            PreferenceHelper.setDrivingModeEndDestinationLatitude((float) location.getLatitude());
            PreferenceHelper.setDrivingModeEndDestinationLongitude((float) location.getLongitude());
            PreferenceHelper.saveStringToPreferences(DrivingModeState.RUNNING.toString(), "drivingState");

            // Example: if the parser returns 16,200,000 ms for a four-and-a-half-hour entry,
            // drivingTimeInSeconds becomes 16,200.
            long timeInMiliseconds = DrivingModeUtils.parseDrivingTimeToMills(drivingTime);
            drivingTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeInMiliseconds);

            // The preference keeps the duration in milliseconds, while the field and the
            // navigation use seconds.
            PreferenceHelper.saveDrivingModeDuration(DrivingModeUtils.parseDrivingTimeToMills(drivingTime));
            PreferenceHelper.saveDrivingDirectionToPreferences(destinationName);

            if (PTVTruckApplication.getAppConfig().isUsaApp()) {
                // The USA path does no geocoding; the view opens the restrictions screen after its
                // delay.
                view.navigateToRestrictionsScreen(destinationName, drivingTimeInSeconds);
            } else {

                XLocateLocationRequest locationRequest = new XLocateLocationRequest(
                        String.valueOf(location.getLongitude()),
                        String.valueOf(location.getLatitude())
                );

                geocodingInteractor.execute(locationRequest)
                        .subscribeOn(rxSchedulers.getIoThreadScheduler())
                        .observeOn(rxSchedulers.getMainThreadScheduler())
                        .subscribe(new ErrorHandlingSingleObserver<XLocateAddressResponse>(compositeDisposable, view) {
                            @Override
                            public void onError(Throwable e) {
                                Timber.e(e);
                                view.startDrivingMode();
                            }

                            @Override
                            public void onSuccess(XLocateAddressResponse response) {
                                try {
                                    // Kept in the field for sendEventData, which runs later from
                                    // onDrivingModeReady.
                                    destinationAddress = XLocateAddressHelper.getAddressFromResponse(response);

                                    if (destinationAddress != null) {
                                        view.startDrivingMode();
                                    } else
                                    {
                                        // A response with no usable address is reported as
                                        // unreachable, and Next is re-enabled so the user can try
                                        // again.
                                        view.onDestinationNotReachable();
                                        view.enableNextButton();
                                    }
                                } catch (Throwable e) {
                                    view.showMessage(e.getMessage());
                                    view.enableNextButton();
                                }
                            }
                        });
            }
        }
    }

    private void sendEventData(@Nullable XLocateAddress source) {
        if (source != null && destinationAddress != null) {
            Timber.d("TAGG %s %s %s %s", source.getCity(), source.getCountry(), destinationAddress.getCity(), destinationAddress.getCountry());

            // Event attributes are passed as alternating names and values; the driving time is
            // sent in seconds.
            analyticsManager.sendEventWithData("Driving Mode Activated",
                    "Source city", source.getCity(),
                    "Source Country", source.getCountry(),
                    "Destination city", destinationAddress.getCity(),
                    "Destination Country", destinationAddress.getCountry(),
                    "Driving time", drivingTimeInSeconds);
        }
    }
}
