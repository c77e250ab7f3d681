/*
 * Runs the screen for reporting a parking place. init reads the place from the launch extras and
 * gives the view a map marker, the place id and its location. reportParking then sends the chosen
 * report through the interactor. The request is subscribed on the IO scheduler and observed on the
 * main scheduler. Its observer is given the same CompositeDisposable that cancel() clears.
 * Progress is shown before the request, and both overridden callbacks hide it again.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.enums.ParkingReport;
import co.taltevio.ptvtruck.map.TruckMarker;
import co.taltevio.ptvtruck.models.ReportPlace;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.models.retrofit.UserPointsResponse;
import co.taltevio.ptvtruck.mvp.presenter.ParkingReportPresenter;
import co.taltevio.ptvtruck.mvp.view.ParkingReportView;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class ParkingReportPresenterImpl implements ParkingReportPresenter {

    /**
     * Holds this presenter's request subscriptions. RxJava's clear() disposes them but leaves the
     * container usable, so reportParking can still be called after cancel().
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ParkingReportView view;
    private Interactors.ReportParkingPlaceInteractor reportParkingPlaceInteractor;
    private RxSchedulers rxSchedulers;

    @Inject
    public ParkingReportPresenterImpl(ParkingReportView view,
            Interactors.ReportParkingPlaceInteractor reportParkingPlaceInteractor,
            RxSchedulers rxSchedulers) {
        this.view = view;
        this.reportParkingPlaceInteractor = reportParkingPlaceInteractor;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    public void cancel() {
        compositeDisposable.clear();
    }

    @Override
    public void init(@Nullable Bundle extras) {
        // With null extras nothing happens. A bundle that lacks the parcelable also returns early,
        // so initUI is never called and the view stays uninitialised.
        if (extras != null) {
            ParkingPlace parkingPlace = extras.getParcelable("EXTRA_PARKING_PLACE");
            if (parkingPlace == null) {
                return;
            }
            // The id, location and icon all come from the place details. The marker copies only
            // the location's latitude and longitude, while the Location object itself goes to
            // initUI unchanged.
            int parkingPlaceId = parkingPlace.getDetails().getId();
            Location location = parkingPlace.getDetails().getLocation();
            TruckMarker initialTruckMarker = new TruckMarker();
            initialTruckMarker.setLatitude(location.getLatitude());
            initialTruckMarker.setLongitude(location.getLongitude());
            initialTruckMarker.setParkingPlaceMarkerUrl(parkingPlace.getDetails().getIcon());
            view.initUI(initialTruckMarker, parkingPlaceId, location);
        }
    }

    @Override
    public void reportParking(int parkingId, ParkingReport parkingReport) {
        // Progress is shown before subscribing. onNetworkError and onSuccess below each hide it.
        view.showProgress();
        ReportPlace reportPlace = new ReportPlace(parkingReport);
        // The work is subscribed on the IO scheduler and observed on the main scheduler, so the
        // view callbacks below run on the main scheduler.
        reportParkingPlaceInteractor.reportParking(parkingId, reportPlace)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<UserPointsResponse>(compositeDisposable, view) {
                    @Override
                    public void onNetworkError() {
                        view.hideProgress();
                        view.showNoInternetPopup();
                    }

                    @Override
                    public void onSuccess(@NonNull UserPointsResponse response) {
                        try {
                            // A non-empty server message wins. A null or empty message falls back
                            // to the app's localized success string.
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                view.onParkingReported(response.getMessage());
                            } else {
                                view.onParkingReported(PTVTruckApplication.getInstance().getString(R.string.parking_place_sucessfully_reported));
                            }
                        } catch (Exception e) {
                            // An exception thrown by the view callbacks is logged with the parking
                            // id and not rethrown.
                            Timber.e(e, "Error reporting parking place. Parking id %s ", parkingId);
                        } finally {
                            // In finally, so progress is hidden even when onParkingReported
                            // throws.
                            view.hideProgress();
                        }

                    }
                });
    }
}
