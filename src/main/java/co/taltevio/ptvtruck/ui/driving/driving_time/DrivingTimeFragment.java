/*
 * Lets the driver enter how long they will drive and forwards that input to an injected presenter.
 * newInstance stores the destination location and name as arguments; onStart hands them to the
 * presenter, onResume attaches this fragment as the time field's listener, and onStop cancels
 * presenter work, drops pending delayed callbacks and hides the keyboard. The presenter answers
 * through the DrivingTimeMvp.View methods: it re-enables Next, shows messages, opens drive mode at
 * once, or posts a one-second delayed step that either opens the restrictions screen or calls back
 * into the presenter to finish starting drive mode.
 */
package co.taltevio.ptvtruck.ui.driving.driving_time;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.views.TimeEditText;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.fragments.DrivingModeFragment;
import co.taltevio.ptvtruck.helpers.KeyboardHelper;
import co.taltevio.ptvtruck.helpers.NavigationHelper;
import co.taltevio.ptvtruck.models.Location;
import co.taltevio.ptvtruck.mvp.listener.DrivingTimeListener;
import co.taltevio.ptvtruck.mvp.view.BaseDrivingView;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.DrivingRestrictionsFragment;
import co.taltevio.ptvtruck.ui.driving.driving_time.di.DrivingTimeModule;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;
import co.taltevio.ptvtruck.utils.TimeUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DrivingTimeFragment extends BaseFragment implements BaseDrivingView, DrivingTimeMvp.View, DrivingTimeListener {

    private static final String EXTRA_GOOGLE_PLACE_LOCATION = "location";
    private static final String EXTRA_DRIVING_DESTINATION = "drivingDestination";

    /**
     * Delay in milliseconds, one second, before startDrivingMode and navigateToRestrictionsScreen
     * run their follow-up step.
     */
    private static final long SWITCH_SCREEN_DELAY = 1000;
    @NonNull
    private Handler handler = new Handler();
    @BindView(R.id.et_time_view)
    public TimeEditText etTimeView;
    @BindView(R.id.tv_max_driving_time)
    public TextView tvMaxDrivingTime;

    @BindView(R.id.btn_next)
    public View btnNext;

    @BindView(R.id.btnNextLabel)
    public TextView btnNextLabel;

    /**
     * Filled in by injectDependencies; it must be set before onStart, which calls presenter.init.
     */
    @Inject
    public DrivingTimeMvp.Presenter presenter;

    @NonNull
    public static DrivingTimeFragment newInstance(Location location, String destinationName) {
        DrivingTimeFragment fragment = new DrivingTimeFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_GOOGLE_PLACE_LOCATION, location);
        args.putString(EXTRA_DRIVING_DESTINATION, destinationName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTitle() {
        return R.string.start_driving_part_two;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // Builds a subcomponent around a DrivingTimeModule holding this fragment as the view, then
        // fills the @Inject presenter field.
        appComponent.plus(new DrivingTimeModule(this)).inject(this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_driving_time, container, false);
        // Hands the ButterKnife Unbinder to the base class; the @BindView fields stay null until
        // this line runs, so initUi must run after it.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUi();
        setHasOptionsMenu(true);
        trackScreen("Driving mode - Driving time");
    }

    private void initUi() {
        initializeDefaultToolbar(getString(getTitle()));
        tvMaxDrivingTime.setText(getString(R.string.set_remaining_driving_time, getMaxTime()));
    }

    @Override
    public void enableNextButton() {
        btnNext.setEnabled(true);
    }

    @Override
    public void setupUsaNextButton() {
        btnNextLabel.setText(R.string.next);
        btnNextLabel.setCompoundDrawables(null,null,null,null);
    }

    @Override
    public void onResume() {
        super.onResume();

        etTimeView.focusView();
        // Set again on every resume so the time field can report the entered value to
        // onDrivingTimeEntered.
        etTimeView.setListener(this);
    }

    @Override
    public void onStart(){
        super.onStart();
        // Runs on every start, which also clears the presenter's cancelled flag set in onStop, so
        // work can resume when the user returns. Without arguments init is skipped, the
        // presenter's location stays null and entered times are ignored.
        if (getArguments() != null) {
            Location location = getArguments().getParcelable(EXTRA_GOOGLE_PLACE_LOCATION);
            String destinationName = getArguments().getString(EXTRA_DRIVING_DESTINATION);

            presenter.init(location, destinationName);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.cancel();
        // Passing null removes every pending callback, including delayed navigation posted by
        // startDrivingMode or navigateToRestrictionsScreen.
        handler.removeCallbacksAndMessages(null);
        KeyboardHelper.hideKeyboard(etTimeView);
    }

    @OnClick(R.id.btn_next)
    public void onDriveClick() {
        presenter.onDriveClicked();
    }

    private String getMaxTime() {
        // Splits the total limit into whole hours plus leftover minutes. Example: hours 9 and
        // total minutes 585 give minutes 540 and remainingMins 45, so the hour-and-minute string
        // is used; with a total of 540, remainingMins is 0 and only hours are shown.
        long hours = TimeUtils.getMaxDrivingTimeHours();
        long minutes = TimeUnit.HOURS.toMinutes(hours);
        long remainingMins = TimeUtils.getMaxDrivingTimeMinutes() - minutes;

        if (remainingMins == 0) {
            return getString(R.string.hour_time, String.valueOf(hours));
        } else {
            return getString(R.string.hour_minute_time, String.valueOf(hours),
                    String.valueOf(remainingMins));
        }
    }

    @Override
    public void onDrivingTimeEntered(String drivingTime) {
        // Next stays disabled while the presenter works; it is re-enabled on a failed or
        // unreachable destination lookup, or when the restrictions screen opens.
        btnNext.setEnabled(false);
        presenter.onDrivingTimeEntered(drivingTime);
    }

    @Override
    public void finishTimeInput() {
        etTimeView.finishInput();
    }

    @Override
    public void startDrivingMode() {
        // After the delay the presenter runs its drive-mode setup; if the screen stops first,
        // onStop removes this callback.
        handler.postDelayed(this::notifyPresenterDrivingModeReady, SWITCH_SCREEN_DELAY);
    }

    @Override
    public void navigateToRestrictionsScreen(String drivingDestinationName, long drivingTimeInSeconds) {
        handler.postDelayed(() -> openRestrictionsScreen(drivingDestinationName, drivingTimeInSeconds),
                SWITCH_SCREEN_DELAY);
    }

    private void openRestrictionsScreen(String drivingDestinationName, long drivingTimeInSeconds) {
        // Re-enables Next, which onDrivingTimeEntered disabled, before swapping in the
        // restrictions screen with the destination name and the time in seconds.
        btnNext.setEnabled(true);
        NavigationHelper.withFragment(this)
                .setFragmentType("fragmentTypeNormal")
                .replace(DrivingRestrictionsFragment.newInstance(drivingDestinationName, drivingTimeInSeconds),
                        false);
    }

    @Override
    public void navigateToDriveMode() {
        // Unlike the restrictions screen this replacement is not delayed, and it uses a different
        // fragment type string.
        NavigationHelper.withFragment(this)
                .setFragmentType("fragmentTypeInNavigationView")
                .replace(DrivingModeFragment.newInstance(), false);
    }

    private void notifyPresenterDrivingModeReady() {
        presenter.onDrivingModeReady();
    }

    @Override
    public void onDestinationNotReachable(){
        showMessage(getString(R.string.destination_not_reachable));
    }


}
