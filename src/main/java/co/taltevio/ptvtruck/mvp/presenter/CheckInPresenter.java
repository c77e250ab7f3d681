package co.taltevio.ptvtruck.mvp.presenter;

import co.taltevio.ptvtruck.models.retrofit.ParkingPlaceDetails;
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter;

import org.joda.time.DateTime;

/**
 * CheckIn screen interface.
 */
public interface CheckInPresenter extends BasePresenter {

    /**
     * Used to further initialize presenter.
     */
    void init();

    /**
     * Called when we want to save the arrival date.
     * That date will be used to create our timecard to check in.
     */
    void onArrivalDateSelected(int year, int monthOfYear, int dayOfMonth);

    /**
     * Called when we want to save the arrival time.
     * That time will be used to create our timecard to check in.
     */
    void onArrivalTimeSelected(int hourOfDay, int minuteOfHour);


    /**
     * Called when we want to save the departure date.
     * That date will be used to create our timecard to check in.
     */
    void onDepartureDateSelected(int year, int monthOfYear, int dayOfMonth);

    /**
     * Called when we want to save the departure time.
     * That time will be used to create our timecard to check in.
     */
    void onDepartureTimeSelected(int hourOfDay, int minuteOfHour);

    /**
     * Used to get Arrival date and time that user selected.
     *
     * @return DateTime arrivalDate object.
     */
    DateTime getArrivalDateTime();

    /**
     * Used to get Departure date and time that user selected.
     *
     * @return DateTime departureDate object.
     */
    DateTime getDepartureDateTime();

    /**
     * Used for checking in.
     *
     * @param place The parking place where the driver is currently staying.
     */
    void checkIn(ParkingPlaceDetails place);

}
