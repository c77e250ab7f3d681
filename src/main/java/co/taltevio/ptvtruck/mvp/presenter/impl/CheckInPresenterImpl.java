/*
 * Tracks an arrival time and a departure time for check-in. It changes them field by field as the
 * view reports date and time picks, and sends each change back to the view as formatted text. The
 * arrival handlers push departure to one hour after arrival whenever departure would fall earlier.
 * checkIn packs both times, the place ID and the current user's ID into a CreateTimecardBody, runs
 * the interactor on the IO scheduler and closes the view on success. cancel() clears pending
 * subscriptions.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.extensions.DateTimeExtensions;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlaceDetails;
import co.taltevio.ptvtruck.models.retrofit.Timecard;
import co.taltevio.ptvtruck.models.retrofit.wrappers.CreateTimecardBody;
import co.taltevio.ptvtruck.mvp.presenter.CheckInPresenter;
import co.taltevio.ptvtruck.mvp.view.CheckInView;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * CheckIn screen's presenter implementation.
 */
public class CheckInPresenterImpl implements CheckInPresenter {

    /**
     * Offset used for the default departure and for pushing departure past arrival.
     */
    private static final int ONE_HOUR = 1;

    /**
     * Handed to each checkIn observer. clear() in cancel() disposes its contents but, unlike
     * dispose(), keeps it usable for later requests.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private CheckInView view;

    private Interactors.CheckInInteractor checkInInteractor;

    private AnalyticsManager analyticsManager;

    private RxSchedulers rxSchedulers;

    /**
     * Joda DateTime is immutable, so each handler reassigns these fields with the copies that
     * setCopy returns.
     */
    private DateTime arrivalDateTime;
    private DateTime departureDateTime;

    @Inject
    public CheckInPresenterImpl(CheckInView view,
                                Interactors.CheckInInteractor checkInInteractor,
                                AnalyticsManager analyticsManager, RxSchedulers rxSchedulers) {
        this.view = view;
        this.checkInInteractor = checkInInteractor;
        this.analyticsManager = analyticsManager;
        this.rxSchedulers = rxSchedulers;
        arrivalDateTime = DateTime.now();
        departureDateTime = DateTime.now().plusHours(ONE_HOUR);

    }

    @Override
    public void cancel() {
        compositeDisposable.clear();
    }


    /**
     * Re-applies departure's own hour and minute, so the value stays the same but the view
     * receives its formatted time. The arrival fields and the departure date are not sent to the
     * view here.
     */
    @Override
    public void init() {
        onDepartureTimeSelected(departureDateTime.getHourOfDay(), departureDateTime.getMinuteOfHour());
    }

    @Override
    public DateTime getArrivalDateTime() {
        return arrivalDateTime;
    }

    @Override
    public DateTime getDepartureDateTime() {
        return departureDateTime;
    }

    /**
     * The order of the three setters matters. Going from 15 Feb to 31 Mar, setting the month first
     * gives 15 Mar and then the day gives 31 Mar. Setting the day first would call setCopy(31) on
     * February and throw IllegalFieldValueException, as any out-of-range value does (months count
     * 1 to 12).
     */
    @Override
    public void onArrivalDateSelected(int year, int monthOfYear, int dayOfMonth) {
        arrivalDateTime = arrivalDateTime.year().setCopy(year);
        arrivalDateTime = arrivalDateTime.monthOfYear().setCopy(monthOfYear);
        arrivalDateTime = arrivalDateTime.dayOfMonth().setCopy(dayOfMonth);

        view.setArrivalDate(DateTimeExtensions.formatDateTime(arrivalDateTime, PTVTruckApplication.getAppConfig().getDayMonthFormat()));

        // The check is strict, so a departure equal to arrival is kept. Example: with departure at
        // 22:00, moving arrival to 23:30 the same day gives a new departure of 00:30 the next day.
        if (departureDateTime.isBefore(arrivalDateTime)) {
            // Departure moves to one hour after arrival, rolling over to the next day if needed
            DateTime newDeparture = arrivalDateTime.plusHours(ONE_HOUR);
            // The date is set before the time so departure ends with newDeparture's date, hour and
            // minute. Its seconds and milliseconds stay as they were.
            onDepartureDateSelected(newDeparture.getYear(), newDeparture.getMonthOfYear(), newDeparture.getDayOfMonth());
            onDepartureTimeSelected(newDeparture.getHourOfDay(), newDeparture.getMinuteOfHour());
        }
    }

    @Override
    public void onArrivalTimeSelected(int hourOfDay, int minuteOfHour) {
        arrivalDateTime = arrivalDateTime.hourOfDay().setCopy(hourOfDay);
        arrivalDateTime = arrivalDateTime.minuteOfHour().setCopy(minuteOfHour);

        view.setArrivalTime(DateTimeExtensions.formatDateTime(arrivalDateTime, "HH:mm"));

        if (departureDateTime.isBefore(arrivalDateTime)) {
            // Departure moves to one hour after arrival, rolling over to the next day if needed
            DateTime newDeparture = arrivalDateTime.plusHours(ONE_HOUR);
            onDepartureDateSelected(newDeparture.getYear(), newDeparture.getMonthOfYear(), newDeparture.getDayOfMonth());
            onDepartureTimeSelected(newDeparture.getHourOfDay(), newDeparture.getMinuteOfHour());
        }
    }

    /**
     * The departure handlers do not compare against arrival, so a departure picked earlier than
     * arrival is stored as given.
     */
    @Override
    public void onDepartureDateSelected(int year, int monthOfYear, int dayOfMonth) {
        departureDateTime = departureDateTime.year().setCopy(year);
        departureDateTime = departureDateTime.monthOfYear().setCopy(monthOfYear);
        departureDateTime = departureDateTime.dayOfMonth().setCopy(dayOfMonth);
        view.setDepartureDate(DateTimeExtensions.formatDateTime(departureDateTime, PTVTruckApplication.getAppConfig().getDayMonthFormat()));
    }

    @Override
    public void onDepartureTimeSelected(int hourOfDay, int minuteOfHour) {
        departureDateTime = departureDateTime.hourOfDay().setCopy(hourOfDay);
        departureDateTime = departureDateTime.minuteOfHour().setCopy(minuteOfHour);

        view.setDepartureTime(DateTimeExtensions.formatDateTime(departureDateTime, "HH:mm"));
    }

    /**
     * getUser() must return a user, since getUserId() is called on it directly. The request runs
     * on the IO scheduler and its result arrives on the main scheduler, where the view is updated.
     */
    @Override
    public void checkIn(@NonNull final ParkingPlaceDetails parkingPlaceDetails) {
        view.showProgress();

        int userId = CurrentUser.getInstance().getUser().getUserId();
        final CreateTimecardBody requestBody = new CreateTimecardBody(arrivalDateTime, departureDateTime, parkingPlaceDetails.getId(), userId);

        checkInInteractor.execute(requestBody)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<Timecard>(compositeDisposable, view) {
                    // Only success is handled here: it logs a "Checked in" event with the place
                    // address, hides progress and finishes the check-in. Errors go to
                    // ErrorHandlingSingleObserver, which also receives the view.
                    @Override
                    public void onSuccess(Timecard timecard) {
                        analyticsManager.sendEventWithData("Checked in",
                                "Location",
                                parkingPlaceDetails.getAddress());

                        view.hideProgress();
                        view.finishCheckIn();
                    }
                });
    }
}
