/*
 * Shows a parking place's check-in form and forwards each picker choice to the presenter, which
 * holds the arrival and departure date-times. The setter methods fill the four picker fields with
 * the strings passed in. The parking place travels in the arguments bundle, while the listener is
 * a plain field set in newInstance. The button hands the place's details to the presenter's
 * checkIn. finishCheckIn tells the listener and removes the fragment, and onStop cancels the
 * presenter's work.
 */
package co.taltevio.ptvtruck.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.dagger.module.CheckInModule;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.mvp.presenter.CheckInPresenter;
import co.taltevio.ptvtruck.mvp.view.CheckInView;
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Check-in at a parking place: the user picks arrival and departure date and time, then sends the
 * timecard. The presenter starts with arrival now and departure one hour later.
 */
public class CheckInFragment extends BaseFragment implements CheckInView {

    /**
     * Argument key for the Parcelable ParkingPlace, which is read back in onViewCreated.
     */
    public static final String EXTRA_PARKING_PLACE = "EXTRA_PARKING_PLACE";

    private static final String DATE_PICKER_TAG = "DATE_PICKER_TAG";
    private static final String TIME_PICKER_TAG = "TIME_PICKER_TAG";

    /**
     * Told when the check-in went through, so the caller can refresh its parking.
     */
    public interface CheckInListener {
        void onUserCheckedIn();
    }

    /**
     * Filled in through injectDependencies; the click handlers and onViewCreated use it without a
     * null check.
     */
    @Inject
    public CheckInPresenter presenter;

    /**
     * Null when newInstance got no listener; finishCheckIn then skips the callback.
     */
    @Nullable
    private CheckInListener checkInListener;

    private ParkingPlace parkingPlace;

    @NonNull
    public static CheckInFragment newInstance(ParkingPlace parkingPlace, @Nullable CheckInListener listener) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PARKING_PLACE, parkingPlace);

        CheckInFragment fragment = new CheckInFragment();
        fragment.setArguments(args);
        // Kept only in a field, not in the arguments, so a fragment rebuilt by the system has no
        // listener and finishCheckIn then only removes the fragment.
        fragment.checkInListener = listener;
        return fragment;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // Adds a CheckInModule built on this view to the app component and injects the presenter
        // field.
        appComponent.plus(new CheckInModule(this)).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_in, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The place must be in the arguments; its details supply both the name shown and the data
        // sent on check-in.
        parkingPlace = requireArguments().getParcelable(EXTRA_PARKING_PLACE);

        initializeDefaultToolbar(R.string.check_in, BaseActivity.MenuIcon.BACK);
        ((TextView) view.findViewById(R.id.checkInParkingName)).setText(parkingPlace.getDetails().getName());

        // The picker reports months from 0 to 11, so one is added before the presenter sees the
        // month; March arrives as 2 and is passed on as 3.
        view.findViewById(R.id.checkInArrivalDate).setOnClickListener(v -> showDatePicker(presenter.getArrivalDateTime(), null,
                (dialog, year, monthOfYear, dayOfMonth) -> presenter.onArrivalDateSelected(year, monthOfYear + 1, dayOfMonth)));
        // The picker's seconds value is dropped; the presenter takes hour and minute only.
        view.findViewById(R.id.checkInArrivalTime).setOnClickListener(v -> showTimePicker(presenter.getArrivalDateTime(),
                (dialog, hourOfDay, minute, second) -> presenter.onArrivalTimeSelected(hourOfDay, minute)));
        // Departure cannot be picked on a day before arrival.
        view.findViewById(R.id.checkInDepartureDate).setOnClickListener(v -> showDatePicker(presenter.getDepartureDateTime(), presenter.getArrivalDateTime(),
                (dialog, year, monthOfYear, dayOfMonth) -> presenter.onDepartureDateSelected(year, monthOfYear + 1, dayOfMonth)));
        view.findViewById(R.id.checkInDepartureTime).setOnClickListener(v -> showTimePicker(presenter.getDepartureDateTime(),
                (dialog, hourOfDay, minute, second) -> presenter.onDepartureTimeSelected(hourOfDay, minute)));
        // The presenter decides when the check-in is finished and calls finishCheckIn.
        view.findViewById(R.id.checkInButton).setOnClickListener(v -> presenter.checkIn(parkingPlace.getDetails()));

        // Shows the default arrival, then lets the presenter push the default departure.
        DateTime arrival = presenter.getArrivalDateTime();
        // Calling the selection handlers with the current values fills the date and time fields
        // just as a user choice would. Joda months already count from 1 here, so no offset is
        // added.
        presenter.onArrivalDateSelected(arrival.getYear(), arrival.getMonthOfYear(), arrival.getDayOfMonth());
        presenter.onArrivalTimeSelected(arrival.getHourOfDay(), arrival.getMinuteOfHour());
        // Read after the arrival calls, so it reflects whatever those calls left in the presenter.
        DateTime departure = presenter.getDepartureDateTime();
        presenter.onDepartureDateSelected(departure.getYear(), departure.getMonthOfYear(), departure.getDayOfMonth());
        presenter.init();

        trackScreen("Check in");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarded because the field is only set by injection.
        if (presenter != null) {
            presenter.cancel();
        }
    }

    /**
     * The picker counts months from 0 and Joda from 1.
     */
    private void showDatePicker(DateTime selected, @Nullable DateTime minDate, DatePickerDialog.OnDateSetListener listener) {
        // For 15 March, Joda gives month 3 and the picker opens on month 2.
        DatePickerDialog dialog = DatePickerDialog.newInstance(listener, selected.getYear(), selected.getMonthOfYear() - 1, selected.getDayOfMonth());
        if (minDate != null) {
            // Days before minDate's day cannot be chosen; only the departure picker passes one.
            dialog.setMinDate(minDate.toGregorianCalendar());
        }
        dialog.show(getChildFragmentManager(), DATE_PICKER_TAG);
    }

    private void showTimePicker(DateTime selected, TimePickerDialog.OnTimeSetListener listener) {
        // The true argument asks for a 24-hour clock; the picker opens on the given hour and
        // minute.
        TimePickerDialog.newInstance(listener, selected.getHourOfDay(), selected.getMinuteOfHour(), true)
                .show(getChildFragmentManager(), TIME_PICKER_TAG);
    }

    private void setText(int viewId, String text) {
        // getView is null before the view exists or after it is destroyed, so text that arrives
        // then is dropped.
        View root = getView();
        if (root != null) {
            ((TextView) root.findViewById(viewId)).setText(text);
        }
    }

    @Override
    public void finishCheckIn() {
        // The listener runs before removeFragment.
        if (checkInListener != null) {
            checkInListener.onUserCheckedIn();
        }
        removeFragment();
    }

    /**
     * Each setter writes into the same clickable field that opens its picker, so the shown text is
     * also the control.
     */
    @Override
    public void setArrivalDate(String date) {
        setText(R.id.checkInArrivalDate, date);
    }

    @Override
    public void setArrivalTime(String time) {
        setText(R.id.checkInArrivalTime, time);
    }

    @Override
    public void setDepartureDate(String date) {
        setText(R.id.checkInDepartureDate, date);
    }

    @Override
    public void setDepartureTime(String time) {
        setText(R.id.checkInDepartureTime, time);
    }
}
