/*
 * Runs the restrictions step before driving mode. init resets the saved hazmat and border-crossing
 * preferences to false and starts an address lookup for the saved destination coordinates, keeping
 * the result. Checkbox clicks toggle in-memory flags. Next writes both flags to preferences and
 * looks up the saved current location. On success it sends one analytics event with both addresses
 * and the driving time, then tells the view to navigate. Both lookups run on the I/O scheduler and
 * report on the main one. If the destination lookup has not finished or has failed, the event is
 * skipped but navigation still happens.
 */
package co.taltevio.ptvtruck.ui.driving.driving_restrictions;

import android.location.Location;

import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.interactors.others.XLocateAddressInteractor;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.helpers.XLocateAddressHelper;
import co.taltevio.ptvtruck.models.retrofit.body.XLocateLocationRequest;
import co.taltevio.ptvtruck.models.xlocate.XLocateAddress;
import co.taltevio.ptvtruck.models.xlocate.XLocateAddressResponse;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class DrivingRestricionsPresenter implements DrivingRestrictionsMvp.Presenter {
    /**
     * Handed to the observer of the next-button lookup; cancel clears it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private DrivingRestrictionsMvp.View view;
    private Interactors.XLocateAddressInteractor xLocateAddressInteractor;
    private AnalyticsManager analyticsManager;

    /**
     * Both start false and flip on each checkbox click; they reach preferences only when next is
     * clicked.
     */
    private boolean allowBorderCrossing;
    private boolean isHazmat;
    /**
     * Stored by init and sent unchanged as the event's driving-time value.
     */
    private long drivingTimeInSeconds;

    /**
     * Stays null until the destination lookup succeeds and parses; sendEventData skips the event
     * while it is null.
     */
    @Nullable
    private XLocateAddress destinationAddress;

    @Inject
    public DrivingRestricionsPresenter(DrivingRestrictionsMvp.View view,
                                       XLocateAddressInteractor xLocateAddressInteractor,
                                       AnalyticsManager analyticsManager,
                                       RxSchedulers rxSchedulers) {
        this.view = view;
        this.xLocateAddressInteractor = xLocateAddressInteractor;
        this.analyticsManager = analyticsManager;
        this.rxSchedulers = rxSchedulers;
    }

    private RxSchedulers rxSchedulers;

    private void fetchDestinationAddress() {
        // Coordinates come from the saved driving-mode destination in preferences.
        float destinationLatitude = PreferenceHelper.getDrivingModeEndDestinationLatitude();
        float destinationLongtitude = PreferenceHelper.getDrivingModeEndDestinationLongitude();

        // The request takes longitude first, then latitude, each as the String.valueOf text of the
        // float.
        XLocateLocationRequest request = new XLocateLocationRequest(String.valueOf(destinationLongtitude), String.valueOf(destinationLatitude));
        xLocateAddressInteractor.execute(request)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<XLocateAddressResponse>(new CompositeDisposable(), view) {
                    @Override
                    public void onError(Throwable ex) {
                        // A failed destination lookup is only logged; destinationAddress stays
                        // null, so the later event is skipped.
                        Timber.e(ex);
                    }

                    @Override
                    public void onSuccess(XLocateAddressResponse response) {
                        try {
                            // A parse failure is caught and logged, which leaves
                            // destinationAddress at its previous value instead of crashing the
                            // callback.
                            destinationAddress = XLocateAddressHelper.getAddressFromResponse(response);
                        } catch (Throwable t) {
                            Timber.e(t);
                        }
                    }
                });
    }

    private void sendDrivingEventData() {

        // The current position is read from the saved location in preferences at the moment next
        // is clicked.
        Location savedLocation = PreferenceHelper.getSavedLocation();
        XLocateLocationRequest request = new XLocateLocationRequest(String.valueOf(savedLocation.getLongitude()), String.valueOf(savedLocation.getLatitude()));

        xLocateAddressInteractor
                .execute(request)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<XLocateAddressResponse>(compositeDisposable, view) {
                    @Override
                    public void onError(Throwable ex) {
                        Timber.e(ex);
                        // A failed lookup does not block navigation; the user moves on without the
                        // analytics event.
                        view.navigateToDrivingMode();
                    }

                    @Override
                    public void onSuccess(XLocateAddressResponse response) {
                        try {
                            XLocateAddress sourceAddress = XLocateAddressHelper.getAddressFromResponse(response);
                            // The event is sent before navigating and uses destinationAddress as
                            // it stands now, so a destination lookup still in progress means no
                            // event.
                            sendEventData(sourceAddress);
                            view.navigateToDrivingMode();
                        } catch (Throwable t) {
                            // Any throw from parsing, sending or navigating shows its message and
                            // leaves the user on this screen.
                            view.showMessage(t.getMessage());
                        }
                    }
                });
    }

    private void sendEventData(@Nullable XLocateAddress sourceAddress) {
        // Both addresses are required; if either is missing, nothing is logged or sent.
        if (sourceAddress != null && destinationAddress != null) {
            Timber.d("TAGG %s %s %s %s", sourceAddress.getCity(), sourceAddress.getCountry(), destinationAddress.getCity(), destinationAddress.getCountry());
            // Arguments alternate key and value: the city and country of each address, then the
            // driving time in seconds, for example 3600 for a one-hour drive.
            analyticsManager.sendEventWithData(
                    "Driving Mode Activated",
                    "Source city",
                    sourceAddress.getCity(),
                    "Source Country",
                    sourceAddress.getCountry(),
                    "Destination city",
                    destinationAddress.getCity(),
                    "Destination Country",
                    destinationAddress.getCountry(),
                    "Driving time",
                    drivingTimeInSeconds
            );
        }
    }

    @Override
    public void cancel() {
        // clear disposes what was added but keeps the container usable, so a later next click can
        // still start a lookup.
        this.compositeDisposable.clear();
    }

    @Override
    public void init(String destinationAddress, long drivingTimeInSeconds) {
        this.drivingTimeInSeconds = drivingTimeInSeconds;
        // Resets the preferences to false, matching the starting state of the in-memory flags,
        // until next writes the user's choice.
        PreferenceHelper.setIsHazmatCargo(false);
        PreferenceHelper.setAllowBorderCrossing(false);
        fetchDestinationAddress();
    }

    @Override
    public void onBorderCrossingCheckClicked() {
        // This toggles rather than sets, so the flag follows the checkbox only if every click
        // reaches it exactly once.
        this.allowBorderCrossing = !this.allowBorderCrossing;
    }

    @Override
    public void onHazmatCheckClicked() {
        this.isHazmat = !this.isHazmat;
    }

    @Override
    public void onNextButtonClicked() {
        // Written before the lookup starts, so the choices are saved even if the lookup fails.
        PreferenceHelper.setIsHazmatCargo(isHazmat);
        PreferenceHelper.setAllowBorderCrossing(allowBorderCrossing);
        sendDrivingEventData();
    }
}
