/*
 * Lets the user report a parking place as nonexistent, a duplicate or not for trucks, shown over a
 * small map preview. Each button goes through onClick to reportParking. If a user is logged in,
 * reportParking sends the report through the presenter; otherwise it opens a login chooser tagged
 * with the matching login action, and onUserLoggedIn maps that action back to a report and
 * retries. The place arrives in the arguments, which go to the presenter once the map is ready;
 * the presenter calls back initUI with the marker, id and location. A completed report shows a
 * message that removes the fragment when dismissed, and onStop calls presenter.cancel.
 */
package co.taltevio.ptvtruck.fragments;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.dagger.module.ParkingReportModule;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.enums.ParkingReport;
import co.taltevio.ptvtruck.interfaces.UserLoginListener;
import co.taltevio.ptvtruck.map.TruckMarker;
import co.taltevio.ptvtruck.map.interfaces.TruckMap;
import co.taltevio.ptvtruck.map.interfaces.TruckMapListener;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.mvp.presenter.ParkingReportPresenter;
import co.taltevio.ptvtruck.mvp.view.ParkingReportView;
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class ParkingReportFragment extends BaseFragment implements ParkingReportView, TruckMapListener {

    /**
     * Arguments key for the parking place; the whole arguments Bundle is handed to the presenter
     * in onMapReady.
     */
    public static final String EXTRA_PARKING_PLACE = "EXTRA_PARKING_PLACE";

    @Inject
    public ParkingReportPresenter presenter;
    @Inject
    public TruckMap truckMap;

    @BindView(R.id.btn_duplicate_parking)
    public LinearLayout btnParkingDuplicate;
    @BindView(R.id.btn_parking_doesnt_exist)
    public LinearLayout btnParkingDoesntExist;
    @BindView(R.id.btn_parking_not_for_trucks)
    public LinearLayout btnParkingNotForTrucks;
    @BindView(R.id.btn_cancel)
    public LinearLayout btnCancel;

    /**
     * Holds 0 until the presenter calls initUI; reportParking sends this id with each report.
     */
    private int parkingPlaceId;

    @OnClick({R.id.btn_cancel, R.id.btn_parking_doesnt_exist, R.id.btn_parking_not_for_trucks, R.id.btn_duplicate_parking})
    public void onClick(@NonNull View view) {
        // Cancel closes the fragment, each report button maps to one ParkingReport value, and any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                onBackClicked(view);
                break;
            case R.id.btn_parking_doesnt_exist:
                reportParking(ParkingReport.NONEXISTENT);
                break;
            case R.id.btn_duplicate_parking:
                reportParking(ParkingReport.DUPLICATE);
                break;
            case R.id.btn_parking_not_for_trucks:
                reportParking(ParkingReport.NOT_FOR_TRUCKS);
                break;
            default:
                break;
        }
    }

    private void reportParking(@Nullable ParkingReport parkingReport) {
        // A null report does nothing in either branch.
        if (CurrentUser.getInstance().isLoggedIn() && parkingReport != null) {
            presenter.reportParking(parkingPlaceId, parkingReport);
        } else if (parkingReport != null) {
            // When no user is logged in, the report is carried inside the login action so that
            // onUserLoggedIn can send it after login.
            requestLogin(parkingReport);
        }
    }

    private void onBackClicked(View view) {
        removeFragment();
    }

    /**
     * Translates the report into the matching LoginAction; if a value has no mapping, the case is
     * only logged and no login screen opens.
     */
    private void requestLogin(@Nullable ParkingReport parkingReport) {
        UserLoginListener.LoginAction loginAction = null;
        if (parkingReport != null) {
            switch (parkingReport) {
                case NONEXISTENT:
                    loginAction = UserLoginListener.LoginAction.REPORT_PARKING_NON_EXISTING;
                    break;
                case NOT_FOR_TRUCKS:
                    loginAction = UserLoginListener.LoginAction.REPORT_PARKING_NOT_FOR_TRUCKS;
                    break;
                case DUPLICATE:
                    loginAction = UserLoginListener.LoginAction.REPORT_PARKING_DUPLICATE;
                    break;
                default:
                    break;
            }
        }
        if (loginAction != null) {
            addFragment(LoginChooserFragment.newInstance(loginAction), false);
        } else {
            Timber.e("Login action not specified.");
        }
    }

    @Override
    public void onUserLoggedIn(@NonNull UserLoginListener.LoginAction loginAction) {
        // Converts the login action back into its report, so the report chosen before login is
        // sent once the user has signed in.
        reportParking(ParkingReport.fromLoginAction(loginAction));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View root = inflater.inflate(R.layout.fragment_parking_report, container, false);
        setUnbinder(ButterKnife.bind(this, root));

        return root;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // Builds the subcomponent with this fragment passed to ParkingReportModule, then injects
        // presenter and truckMap.
        appComponent.plus(new ParkingReportModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initActionBar();
        // The map loads asynchronously and onMapReady starts the presenter, so the marker and
        // place id arrive only after the map exists.
        truckMap.load(getChildFragmentManager(), R.id.map_layout).getMapAsync(this);
        setupToolbar();

        trackScreen("Report parking");
    }

    private void initActionBar() {
        initializeDefaultToolbar(getString(R.string.report_parking));
    }

    @NonNull
    public static ParkingReportFragment newInstance(ParkingPlace parkingPlace) {
        Bundle b = new Bundle();
        b.putParcelable(EXTRA_PARKING_PLACE, parkingPlace);

        ParkingReportFragment f = new ParkingReportFragment();
        f.setArguments(b);

        return f;
    }

    @Override
    public void onMapPositionChanged(Location location, float zoom, double northEastX, double northEastY, double southWestX, double southWestY) {

    }

    @Override
    public void onMapReady(boolean isLoaded) {
        // Passes the arguments, which hold EXTRA_PARKING_PLACE, to the presenter.
        presenter.init(getArguments());
    }

    @Override
    public void onParkingReported(String message) {
        // Shows the presenter's message; the fragment is removed when the user dismisses it.
        showOkMessageAndRemoveFragmentOnDismiss(message);
    }

    @Override
    public void onStop() {
        super.onStop();
        // presenter.cancel is called on every stop, not only when the fragment is removed.
        if(presenter != null){
            presenter.cancel();
        }
    }

    @Override
    public void initUI(TruckMarker truckMarker, int parkingPlaceId, Location location) {
        this.parkingPlaceId = parkingPlaceId;
        truckMap.addMarker(truckMarker);
        truckMap.setMapToLocation(location);

        changeMapView();
    }

    public void setupToolbar() {
        // With no toolbar, no back arrow is set up; when there is one, the back arrow behaves like
        // the cancel button.
        if(getDefaultToolbar() != null){
            getDefaultToolbar().getMenu().clear();
            getDefaultToolbar().setNavigationIcon(R.drawable.ic_arrow_back);
            getDefaultToolbar().setNavigationOnClickListener(view -> onBackClicked(view));
        }
    }

    public void changeMapView() {
        // 1 selects the satellite map, 0 the default one
        int mapType = PreferenceHelper.getBooleanFromPreferences("sateliteMapEnabled", false) ? 1 : 0;

        truckMap.setMapType(mapType);
    }

}
