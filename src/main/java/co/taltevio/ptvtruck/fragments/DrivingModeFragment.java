/*
 * Runs the driving-mode screen: a header card for the nearest parking place sits above a reversed
 * list of places along the route, with occupancy reporting and finish or new-drive controls. The
 * injected presenter drives it: onStart asks it to start, it calls back through the view methods
 * such as refreshParkingPlaces, noParkingPlacesOnRoute, showOccupancyPopup and
 * drivingModeFinished, and onStop cancels it. The hosting activity must implement
 * OnDrivingModeChangedListener, which receives the route when driving starts and the end signal.
 * Occupancy choices arrive from the inline popup, a bottom sheet and sticky EventBus events, and
 * each ends in presenter.setNewOccupancy. Home-screen widgets learn of starts and empty routes
 * through broadcasts to WidgetProvider.
 */
package co.taltevio.ptvtruck.fragments;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.adapters.DrivingAdapter;
import co.taltevio.ptvtruck.custom.EventBusClasses;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.custom.views.FriendsHereLayout;
import co.taltevio.ptvtruck.custom.views.SmallFiltersView;
import co.taltevio.ptvtruck.custom.views.TruckRatingBar;
import co.taltevio.ptvtruck.dagger.module.DrivingModeModule;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.drivingmode.DrivingModeManager;
import co.taltevio.ptvtruck.data.network.models.ParkingAdvertisement;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.enums.OccupancyStatus;
import co.taltevio.ptvtruck.helpers.NavigationHelper;
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem;
import co.taltevio.ptvtruck.interfaces.FriendClickListener;
import co.taltevio.ptvtruck.interfaces.OnOccupancyListener;
import co.taltevio.ptvtruck.interfaces.UserLoginListener;
import co.taltevio.ptvtruck.models.Point;
import co.taltevio.ptvtruck.models.retrofit.ParkingOccupancy;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.mvp.presenter.DrivingModePresenter;
import co.taltevio.ptvtruck.mvp.view.DrivingModeView;
import co.taltevio.ptvtruck.services.DrivingModeWidgetService;
import co.taltevio.ptvtruck.ui.addparking.AddParkingFragment;
import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationFragment;
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment;
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment;
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;
import co.taltevio.ptvtruck.ui.shared.bottom_sheet.GenericBottomSheetFragment;
import co.taltevio.ptvtruck.ui.shared.bottom_sheet.OnBottomSheetInteractionListener;
import co.taltevio.ptvtruck.ui.shared.views.GasPriceInfoView;
import co.taltevio.ptvtruck.ui.shared.views.ParkingPlaceAdvertisementView;
import co.taltevio.ptvtruck.utils.DrivingModeCache;
import co.taltevio.ptvtruck.utils.ImageUtils;
import co.taltevio.ptvtruck.widget.WidgetProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * DrivingModeFragment displays a list of parkings along the chosen route and also a parking closest to the current location.
 * <p/>
 * Closest parking is displayed at the top of the screen, at the parking details wrapper.
 */
public class DrivingModeFragment extends BaseFragment implements OnOccupancyListener, DrivingModeView, DrivingModeListItem.OnClick<Integer>, FriendClickListener {

    /**
     * Bundle key under which onSaveInstanceState stores whether the header card was visible.
     */
    private static final String KEY_CLOSEST_PARKING_WRAPPER_VISIBLE = "KEY_CLOSEST_PARKING_WRAPPER_VISIBLE";
    /**
     * Delay in milliseconds used by hideOccupancyPopup(true): after a new occupancy loads, the
     * popup stays up for 2 seconds before hiding.
     */
    public static final int OCCUPANCY_HIDE_DELAY = 2000;
    /**
     * Argument key read in onCreateView; when true, the finish-confirmation dialog opens as soon
     * as the view is created.
     */
    private static final String KEY_STOP_DRIVING_MODE = "KEY_STOP_DRIVING_MODE";
    /**
     * Filled by injectDependencies through a DrivingModeModule bound to this fragment, so it is
     * null until injection has run.
     */
    @Inject
    public DrivingModePresenter presenter;
    @BindView(R.id.list_view_driving_mode)
    public RecyclerView mDrivingListView;
    @BindView(R.id.divider_driving_mode)
    public View drivingModeDivider;
    /**
     * Guarded by null checks in showProgress and hideProgress, so those calls do nothing when the
     * field is not bound.
     */
    @BindView(2131296920)
    public ProgressBar progressBar;
    @Inject
    public AnalyticsManager analyticsManager;
    /**
     * Built in initUI over the parkingPlaces list itself, so refreshParkingPlaces updates that
     * shared list in place and then notifies the adapter.
     */
    @Nullable
    private DrivingAdapter drivingAdapter;
    /**
     * Created in initUI with reverse layout; scrollDrivingListToPosition uses it, so it must not
     * be called before the view exists.
     */
    @Nullable
    private LinearLayoutManager manager;
    /**
     * Header card for the nearest place; its visibility is captured in onPause and reapplied by
     * initUI when the view is rebuilt, and tapping it opens parking details.
     */
    @BindView(2131296836)
    public FrameLayout closestParkingWrapper;
    @BindView(2131296828)
    public TextView closestParkingAddress;
    @BindView(2131296834)
    public TextView closestParkingName;
    @BindView(2131296832)
    public ImageView closestParkingImage;
    @BindView(2131296933)
    public TruckRatingBar closestParkingRating;
    @BindView(R.id.parking_place_gas_price_view)
    public GasPriceInfoView closestParkingGasPriceInfoView;
    @BindView(2131296830)
    public TextView closestParkingDistance;
    @BindView(R.id.add_parking_fab)
    public FloatingActionButton addParkingFab;
    @BindView(2131296487)
    public TextView closestParkingPlaceDetour;
    @BindView(2131296498)
    public View closestParkingPlaceDotDivider;
    @BindView(2131296939)
    public TextView closestParkingRemainingDrivingTime;
    @BindView(R.id.ll_no_parking_places)
    public LinearLayout llNoParkingPlaces;
    /**
     * Occupancy prompt; shown by showOccupancyPopup and hidden through hideOccupancyView.
     */
    @BindView(R.id.driving_mode_occupancy_container)
    public View occupancyView;
    @BindView(R.id.driving_mode_options_layout)
    public LinearLayout drivingModeOptionsLayout;
    @BindView(R.id.driving_mode_list_wrapper)
    public LinearLayout drivingModeListWrapper;
    @BindView(2131296591)
    public FriendsHereLayout friendsHereLayout;
    @BindView(2131296592)
    public View friendsHereWrapper;
    @BindView(2131296574)
    public SmallFiltersView closestParkingFiltersView;
    @BindView(R.id.driving_mode_finish)
    public TextView drivingModeFinish;
    @BindView(R.id.driving_mode_finished_text)
    public TextView drivingModeFinishedText;
    @BindView(R.id.driving_mode_start_new_drive)
    public TextView drivingModeStartNewDrive;
    @BindView(2131296829)
    public ParkingPlaceAdvertisementView closestParkingPlaceAdvertisementView;
    /**
     * Host activity cast in onAttach; endDrivingMode and startDrivingMode forward to it.
     */
    private OnDrivingModeChangedListener onDrivingModeChangedListener;
    /**
     * Backing list shared with drivingAdapter; the click callbacks index it by adapter position
     * and cast entries to ParkingPlace.
     */
    @NonNull
    private List<DrivingModeListItem> parkingPlaces = new ArrayList<>();
    /**
     * Target of occupancy reports; set by refreshParkingPlaces and showOccupancyPopup, and still
     * null before either runs, which the event handler checks.
     */
    private ParkingPlace closestParkingPlace;
    /**
     * Starts false, so the first initUI hides the header card until data arrives.
     */
    private boolean closestParkingWrapperIsVisible;
    /**
     * Lets refreshParkingPlaces scroll to position 0 only on the first data delivery for this
     * fragment instance.
     */
    private boolean isFirstStart = true;
    /**
     * Last chosen occupancy status; once non-null, showOccupancyPopup stops showing the prompt,
     * and onUserLoggedIn re-sends it.
     */
    private OccupancyStatus occupancySelected;

    /**
     * Handler for the no-route message: closes the dialog and returns to route selection; the
     * pressed action is ignored.
     */
    private void dismissAndStartNewDrive(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        startNewDrive();
    }

    /**
     * Handler for the finish confirmation: closes the dialog, then ends driving mode and removes
     * this fragment.
     */
    private void dismissAndFinishDrivingMode(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        finishDrivingMode();
    }

    /**
     * Runs through a Handler; when inDangerZone() is true the prompt is left visible.
     */
    private void hideOccupancyView() {
        if (!inDangerZone()) {
            occupancyView.setVisibility(View.GONE);
        }
    }

    /**
     * Called on every view creation because views, adapter and layout manager are rebuilt each
     * time; restores header visibility from the flag saved in onPause.
     */
    private void initUI() {
        closestParkingWrapper.setVisibility(closestParkingWrapperIsVisible ? View.VISIBLE : View.GONE);

        drivingAdapter = new DrivingAdapter(getActivity(), parkingPlaces, this, this);
        manager = new LinearLayoutManager(getActivity());
        // Reverse layout draws item 0 at the bottom, so the list fills upward from the bottom
        // edge.
        manager.setReverseLayout(true);
        mDrivingListView.setLayoutManager(manager);
        mDrivingListView.setAdapter(drivingAdapter);
        if (PTVTruckApplication.getAppConfig().shouldShowAddParkingButton() && addParkingFab != null) {
            addParkingFab.show();
        }

        // Empty title and description, with the minimize icon set by setInitialToolbarState.
        setInitialToolbarState("", "");
    }

    /**
     * Sets no arguments, so onCreateView skips the stop-driving-mode check.
     */
    public static DrivingModeFragment newInstance() {
        return new DrivingModeFragment();
    }

    private void showOptionsLayout() {
        drivingModeOptionsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the screen to its finished state instead of closing it: hides the header, list and
     * divider, shows the finished text, hides the FAB, then tells the presenter to finish and
     * hides the prompt and progress immediately.
     */
    @Override
    public void drivingModeFinished() {

        DrivingModeManager.notifyWidgetDrivingModeFinished(getBaseActivity());

        closestParkingWrapper.setVisibility(View.GONE);
        mDrivingListView.setVisibility(View.GONE);
        drivingModeDivider.setVisibility(View.GONE);
        drivingModeFinishedText.setVisibility(View.VISIBLE);
        if (addParkingFab != null) {
            addParkingFab.hide();
        }

        presenter.finishDrivingMode();
        hideOccupancyPopup(false);
        hideProgress();
    }

    /**
     * Forwards the end of driving mode to the host activity.
     */
    @Override
    public void endDrivingMode() {
        onDrivingModeChangedListener.onDrivingModeEnded();
    }

    /**
     * Unlike drivingModeFinished, this removes the fragment after notifying widgets and the
     * presenter.
     */
    @Override
    public void finishDrivingMode() {

        DrivingModeManager.notifyWidgetDrivingModeFinished(getBaseActivity());

        presenter.finishDrivingMode();
        removeFragment();
    }

    /**
     * Posts hideOccupancyView on a Handler for the calling thread's Looper; even with delay 0 the
     * hide runs after the current message, not inline.
     */
    @Override
    public void hideOccupancyPopup(boolean withDelay) {
        new Handler().postDelayed(this::hideOccupancyView, withDelay ? OCCUPANCY_HIDE_DELAY : 0);
    }

    @OnClick(2131296509)
    public void hideOptionsLayout() {
        drivingModeOptionsLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void injectDependencies(@NonNull AppComponent component) {
        component.plus(new DrivingModeModule(this)).inject(this);
    }

    /**
     * Empty-route state: hides the header, list and divider, shows the no-parking layout, then
     * informs any placed widgets.
     */
    @Override
    public void noParkingPlacesOnRoute() {
        closestParkingWrapper.setVisibility(View.GONE);
        mDrivingListView.setVisibility(View.GONE);
        drivingModeDivider.setVisibility(View.GONE);
        hideOccupancyPopup(false);
        hideProgress();
        llNoParkingPlaces.setVisibility(View.VISIBLE);

        // Looks up placed WidgetProvider instances; zero ids means no widget exists and no
        // broadcast is sent.
        int[] ids = AppWidgetManager.getInstance(getActivity()).getAppWidgetIds(new ComponentName(getActivity(), WidgetProvider.class));
        if (ids.length > 0) {
            // Tell the widgets that there are no parkings on the route
            Bundle bundle = new Bundle();
            // Widgets read the no-parkings flag from this bundle, sent under WIDGET_DATA_BUNDLE
            // with the drive-mode-on action; the shared widget state is also marked.
            bundle.putBoolean("EXTRA_NO_PARKINGS", true);
            Intent intent = new Intent(PTVTruckApplication.getInstance().getBaseContext(), WidgetProvider.class);
            intent.setAction("co.taltevio.ptvtruck.widget.ACTION_DRIVE_MODE_ON");
            intent.putExtra("WIDGET_DATA_BUNDLE", bundle);
            DrivingModeWidgetService.WidgetDrivingModeState.getInstance().setNoParkings(true);
            getActivity().sendBroadcast(intent);
        }
    }

    /**
     * Sends one init broadcast per widget id, each carrying its EXTRA_APPWIDGET_ID, and only when
     * the shared widget state is not already running; two widgets give two broadcasts.
     */
    @Override
    public void notifyWidgetDrivingModeStarted() {

        int[] ids = AppWidgetManager.getInstance(getActivity()).getAppWidgetIds(new ComponentName(getActivity(), WidgetProvider.class));
        if (!DrivingModeWidgetService.WidgetDrivingModeState.getInstance().isRunning() && ids.length > 0) {
            for (int id : ids) {
                Intent intent = new Intent(getActivity(), WidgetProvider.class);
                intent.setAction("co.taltevio.ptvtruck.widget.ACTION_DRIVING_MODE_INIT");
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
                getActivity().sendBroadcast(intent);
            }
        }
    }

    /**
     * Replaces this screen with the add-parking screen as a normal fragment type.
     */
    @OnClick(R.id.add_parking_fab)
    @Optional
    public void onAddParkingFabClicked() {
        NavigationHelper
                .withFragment(this)
                .setFragmentType("fragmentTypeNormal")
                .replace(AddParkingFragment.newInstance(), false);
    }

    /**
     * Fails fast at attach if the host does not implement OnDrivingModeChangedListener, rethrowing
     * with the context's text in the message.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            onDrivingModeChangedListener = (OnDrivingModeChangedListener) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException(context.toString() + " must implement OnDrivingModeChangedListener");
        }
    }

    /**
     * Opens details for the nearest place by its id as a string, passing this fragment as the
     * callback.
     */
    @OnClick(2131296836)
    public void onClosestParkingClick() {
        addFragment(ParkingDetailsFragment.newInstance(Integer.toString(closestParkingPlace.getDetails().getId()), this), false);
    }

    /**
     * Sticky registration also delivers the latest OccupancyChange posted before registration; the
     * matching unregister is in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().registerSticky(this);
    }

    /**
     * Clears inherited menu items so only the driving-mode actions appear.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.driving_mode_menu, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_home_driving, container, false);
        // Views must be bound before initUI, which touches them; the unbinder is handed to the
        // base class.
        setUnbinder(ButterKnife.bind(this, view));

        setHasOptionsMenu(true);
        initUI();

        // Arguments are null when the no-argument newInstance was used.
        if (getArguments() != null) {
            boolean stopDrivingMode = getArguments().getBoolean(KEY_STOP_DRIVING_MODE);
            if (stopDrivingMode) {
                // Runs after initUI so the dialog opens over a fully set-up screen.
                showConfirmDrivingModeFinishDialog();
            }
        }

        trackScreen("Driving mode");

        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Once an occupancy is reported, sends it for the closest parking place if the ids match, otherwise for the reported parking id
     *
     * @param occupancyChange OccupancyChange containing information about occupancy and its parkingId
     */
    public void onEventMainThread(@NonNull EventBusClasses.OccupancyChange occupancyChange) {
        // Records the status first so prompt suppression and the login retry see it. If the
        // event's id matches the nearest place, the whole place is sent; otherwise only the id.
        // Example: nearest id 17 and event id 17 sends the place; event id 42 sends 42.
        occupancySelected = occupancyChange.getOccupancyStatus();
        if (closestParkingPlace != null && closestParkingPlace.getDetails().getId() == occupancyChange.getParkingId()) {
            presenter.setNewOccupancy(occupancySelected, closestParkingPlace);
        } else {
            presenter.setNewOccupancy(occupancySelected, occupancyChange.getParkingId());
        }
    }

    @Override
    public void onFriendClick(int friendId) {
        addFragment(FriendProfileFragment.newInstance(friendId), false);
    }

    /**
     * After the presenter stores the new occupancy, the nearest place is updated, the prompt hides
     * after 2 seconds, and the map fragment in the activity refreshes its markers if it is
     * present.
     */
    @Override
    public void onNewOccupancyLoaded(ParkingOccupancy parkingOccupancy) {
        // On new Occupancy loaded we need to update view and map marker accordingly
        presenter.setNewOccupancyToClosestParkingPlace(parkingOccupancy);
        // On new Occupancy loaded hide occupancy popup
        hideOccupancyPopup(true);

        HomeMapFragment homeMapFragment = (HomeMapFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        if (homeMapFragment != null) {
            homeMapFragment.onOccupancyChange();
        }

    }

    /**
     * Called by the inline prompt; reports against the remembered nearest place.
     */
    @Override
    public void onOccupancyChanged(OccupancyStatus occupancyStatus) {
        occupancySelected = occupancyStatus;
        presenter.setNewOccupancy(occupancyStatus, closestParkingPlace);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The options item opens the options panel and the finish item asks for confirmation;
        // other items go to the superclass.
        switch (item.getItemId()) {
            case R.id.action_driving_mode_options:
                showOptionsLayout();
                return true;
            case R.id.action_driving_mode_finish:
                showConfirmDrivingModeFinishDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Snapshot of header visibility, read by initUI when the view is rebuilt and written to
        // the state bundle.
        closestParkingWrapperIsVisible = closestParkingWrapper.getVisibility() == View.VISIBLE;
    }

    @OnClick(2131296888)
    public void onReportOccupancyClicked() {
        // Offers every OccupancyStatus value; cancelling hides the prompt at once, and picking one
        // stores it and reports it for the nearest place.
        GenericBottomSheetFragment bottomSheetFragment = GenericBottomSheetFragment.newInstance(Arrays.asList(OccupancyStatus.values()), R.string.report_occupancy);
        bottomSheetFragment.setListener(new OnBottomSheetInteractionListener<OccupancyStatus>() {
            @Override
            public void onCancel() {
                hideOccupancyPopup(false);
            }

            @Override
            public void onItemClicked(OccupancyStatus occupancyStatus) {
                DrivingModeFragment.this.occupancySelected = occupancyStatus;
                presenter.setNewOccupancy(occupancySelected, closestParkingPlace);
            }
        });
        // Shown through the child fragment manager under a fixed tag, so it belongs to this
        // fragment.
        bottomSheetFragment.show(getChildFragmentManager(), "occupancyBottomSheet");
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outBundle) {
        // Stores the flag captured in onPause.
        outBundle.putBoolean(KEY_CLOSEST_PARKING_WRAPPER_VISIBLE, closestParkingWrapperIsVisible);
        super.onSaveInstanceState(outBundle);
    }

    @Override
    public void onSkipClicked() {
        // Skipping from the inline prompt hides it without delay.
        hideOccupancyPopup(false);
    }

    @OnClick(2131296889)
    public void onSkippedReportOccupancyButton() {
        // Skip button bound to the prompt layout; hides it without delay.
        hideOccupancyPopup(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the presenter each time the fragment becomes visible and marks the cache as in
        // focus; onStop reverses both.
        presenter.startDrivingMode();
        DrivingModeCache.getInstance().setDrivingModeInFocus(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Focus is cleared before listeners are triggered, so they see the unfocused state; the
        // presenter is cancelled only if injection ran.
        DrivingModeCache.getInstance().setDrivingModeInFocus(false);
        DrivingModeCache.getInstance().triggerListeners();
        if (presenter != null) {
            presenter.cancel();
        }
    }

    @Override
    public void onUserLoggedIn(UserLoginListener.LoginAction action) {
        // Re-sends the stored status for the nearest place; if none was chosen yet, null is
        // passed.
        onOccupancyChanged(occupancySelected);
    }

    @Override
    public void playNearParkingBeep() {
        // Plays only outside the danger zone and when the sound preference is on; the player frees
        // itself on completion, and any failure, including a null player from MediaPlayer.create,
        // is caught and logged.
        if (!inDangerZone() && PreferenceHelper.isDrivingModeSoundAlertOn()) {
            try {
                MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.beep);
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch (Exception e) {
                Timber.e(e, "Error playing nearby parking beep");
            }
        }
    }

    @Override
    public void refreshParkingPlaces(@NonNull ParkingPlace closestParkingPlace, @NonNull List<DrivingModeListItem> parkingPlaces, String timeToNextParking) {
        // Fills the header card from the nearest place, toggles config-driven rows, then replaces
        // the list contents.
        drivingAdapter.onDataChanged();

        ImageUtils.loadImageFitCenter(closestParkingImage, closestParkingPlace.getDetails().getIcon());
        closestParkingName.setText(closestParkingPlace.getDetails().getName());
        closestParkingAddress.setText(closestParkingPlace.getDetails().getAddress());

        closestParkingRating.disableRating(true);
        closestParkingRating.setPosition(closestParkingPlace.getDetails().getReviewsRating());
        closestParkingRating.setRatingCount(closestParkingPlace.getDetails().getReviewsCount());

        // The gas price row shows only when the place has gas price info.
        if (closestParkingPlace.getDetails().getGasPriceInfo() != null) {
            closestParkingGasPriceInfoView.setVisibility(View.VISIBLE);
            closestParkingGasPriceInfoView.setGasInfoCompact(closestParkingPlace.getDetails().getGasPriceInfo());
        } else {
            closestParkingGasPriceInfoView.setVisibility(View.GONE);
        }

        ParkingAdvertisement parkingAdvertisement = closestParkingPlace.getDetails().getParkingAdvertisement();

        // The advertisement view always receives the value, null included; the analytics event
        // fires only when an advertisement exists, once per refresh.
        closestParkingPlaceAdvertisementView.setAdvertisementInformation(parkingAdvertisement);
        if (parkingAdvertisement != null) {
            analyticsManager.sendEventWithData("ParkingAdvertisement viewed", "View", "driving-mode");
        }

        //show small filters
        closestParkingFiltersView.initView(
                closestParkingPlace.getDetails().getAvailableAndUnavailableFilters(false),
                true,
                true,
                closestParkingPlace.getDetails().getNumberOfParkingSpots());

        // Undoes the empty-route state set by noParkingPlacesOnRoute.
        drivingModeDivider.setVisibility(View.VISIBLE);
        mDrivingListView.setVisibility(View.VISIBLE);
        llNoParkingPlaces.setVisibility(View.GONE);

        if (PTVTruckApplication.getAppConfig().shouldShowRemainingTime()) {
            closestParkingRemainingDrivingTime.setVisibility(View.VISIBLE);
            closestParkingRemainingDrivingTime.setText(timeToNextParking);
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            closestParkingRemainingDrivingTime.setVisibility(View.INVISIBLE);
        }

        // Distance, detour and dot divider are toggled together so the divider never shows alone.
        if (PTVTruckApplication.getAppConfig().shouldShowDistanceToParking()) {
            closestParkingDistance.setVisibility(View.VISIBLE);
            closestParkingPlaceDetour.setVisibility(View.VISIBLE);
            closestParkingPlaceDotDivider.setVisibility(View.VISIBLE);

            closestParkingDistance.setText(closestParkingPlace.getDistances().getCorrectedDistanceText());
            closestParkingPlaceDetour.setText(
                    getString(R.string.detour_distance, closestParkingPlace.getDistances().getDetourDistanceText())
            );
        } else {
            closestParkingDistance.setVisibility(View.GONE);
            closestParkingPlaceDetour.setVisibility(View.GONE);
            closestParkingPlaceDotDivider.setVisibility(View.GONE);
        }

        closestParkingWrapper.setVisibility(View.VISIBLE);
        // The adapter holds this same list, so it is cleared and refilled in place rather than
        // reassigned before notifying.
        DrivingModeFragment.this.parkingPlaces.clear();
        DrivingModeFragment.this.parkingPlaces.addAll(parkingPlaces);
        drivingAdapter.notifyDataSetChanged();
        DrivingModeFragment.this.closestParkingPlace = closestParkingPlace;

        // On first data only, scrolls to item 0, which the reverse layout draws at the bottom.
        if (isFirstStart) {
            scrollDrivingListToPosition(0);
            isFirstStart = false;
        }
    }

    public void scrollDrivingListToPosition(int position) {
        // Uses a fresh RecyclerView.State because the layout manager's smooth scroll needs one.
        manager.smoothScrollToPosition(mDrivingListView, new RecyclerView.State(), position);
    }

    @Override
    public void setInitialToolbarState(@NonNull String title, String description) {
        // Puts the minimize icon in the toolbar.
        initializeDefaultToolbar(title, description, BaseActivity.MenuIcon.MINIMIZE);
    }

    @Override
    public void setToolbarSubtitle(String subtitle) {
        setSubtitle(subtitle);
    }

    @OnClick(R.id.driving_mode_finish)
    public void showConfirmDrivingModeFinishDialog() {
        showYesNoMessage(
                getString(R.string.finish_driving_mode),
                (dialog, which) -> dismissAndFinishDrivingMode(dialog, which));
    }

    @Override
    public void showLogin() {
        // Opens the login chooser with the DEFAULT action on top of this screen.
        addFragment(LoginChooserFragment.newInstance(UserLoginListener.LoginAction.DEFAULT), false);
    }

    @Override
    public void showNoRouteFoundError(@Nullable String title, String description) {
        // Closing the no-route message starts a new drive.
        showMessage(title, description, (dialog, which) -> dismissAndStartNewDrive(dialog, which));
    }

    @Override
    public void showOccupancyPopup(ParkingPlace parkingPlace) {
        // The nearest place is replaced only when the prompt is actually shown, so a later report
        // applies to the place it asked about.
        if (!inDangerZone() && occupancySelected == null) {
            occupancyView.setVisibility(View.VISIBLE);
            this.closestParkingPlace = parkingPlace;
        }
    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startDrivingMode(List<Point> routePoints) {
        // Hands the route points to the host activity.
        onDrivingModeChangedListener.onDrivingModeStarted(routePoints);
    }

    @OnClick(R.id.driving_mode_start_new_drive)
    public void startNewDrive() {
        // Stops the presenter's driving mode before replacing this screen with the location
        // chooser in the navigation-view fragment type.
        presenter.finishDrivingMode();
        NavigationHelper
                .withFragment(this)
                .setFragmentType("fragmentTypeInNavigationView")
                .replace(DrivingLocationFragment.newInstance(), false);
    }

    /**
     * Instantiates new DrivingModeFragment with setting arguments
     * @param stopDrivingMode true if the finish driving mode confirmation dialog should be shown when the view is created
     * @return newly created DrivingMode
     */
    @NonNull
    public static DrivingModeFragment newInstance(boolean stopDrivingMode) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_STOP_DRIVING_MODE, stopDrivingMode);
        DrivingModeFragment fragment = new DrivingModeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onShowFriendsHereClick(Integer position) {
        // The adapter position indexes parkingPlaces, and the entry is cast to ParkingPlace to
        // open the friends list for its id.
        addFragment(FriendsHereFragment.newInstance(Integer.toString(((ParkingPlace) parkingPlaces.get(position)).getDetails().getId())), false);
    }

    @Override
    public void onShowParkingDetailsClick(Integer position) {
        // Same lookup by position as above, opening parking details with this fragment as the
        // callback.
        addFragment(ParkingDetailsFragment.newInstance(Integer.toString(((ParkingPlace) parkingPlaces.get(position)).getDetails().getId()), this), false);
    }

    /**
     * Contract the host activity must fulfil, checked in onAttach.
     */
    public interface OnDrivingModeChangedListener {
        void onDrivingModeStarted(List<Point> routePoints);

        void onDrivingModeEnded();
    }
}
