/*
 * Shows a map for choosing a parking's position, together with editable name and address fields.
 * The map is loaded in onCreateView and, once ready, centred on the coordinates from the
 * arguments. Each camera move is debounced for one second before the presenter is asked for the
 * address at the map centre. postParkingLocation, also called by onMapReady with empty strings,
 * fills the fields once the location counts as changed and forwards name, address, location and
 * that flag to the selection listener. Callers read the typed values with
 * updateParkingPositionInfo and validate them with areLocationFieldsEmpty and setErrors.
 */
package co.taltevio.ptvtruck.fragments;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.dagger.module.ParkingLocationModule;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.helpers.KeyboardHelper;
import co.taltevio.ptvtruck.interfaces.ParkingLocationSelectedListener;
import co.taltevio.ptvtruck.map.interfaces.TruckMap;
import co.taltevio.ptvtruck.map.interfaces.TruckMapListener;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.mvp.presenter.ParkingLocationPresenter;
import co.taltevio.ptvtruck.mvp.view.ParkingLocationView;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import javax.inject.Inject;

public class ParkingLocationFragment extends BaseFragment implements ParkingLocationView, TruckMapListener {

    private static final String IS_PARKING_EDITING = "IS_PARKING_EDITING";
    private static final String ARG_PARKING_ADDRESS = "arg_parking_address";
    private static final String ARG_PARKING_NAME = "arg_parking_name";
    private static final String ARGS_LATITUDE = "ARGS_LATITUDE";
    private static final String ARGS_LONGITUDE = "ARGS_LONGITUDE";
    /**
     * Quiet period after the last camera move before the centre's address is requested, so a drag
     * triggers one lookup rather than one per move.
     */
    private static final int ADDRESS_UPDATE_DELAY_MS = 1_000;

    @BindView(R.id.satellite_map_button)
    public View sattelliteMapButton;

    @BindView(R.id.parking_name)
    public EditText parkingName;

    @BindView(R.id.parking_address)
    public EditText parkingAddress;

    @Inject
    public TruckMap truckMap;
    /**
     * False until the first onMapPositionChanged, which is treated as the initial centring rather
     * than a move by the user.
     */
    public boolean isInitialLoadingFinished = false;
    /**
     * Replaced on each camera move after its pending lookups have been removed.
     */
    private Handler fetchAddressHandler;
    /**
     * True from the start when adding. When editing it becomes true only on a camera move after
     * the first one, so the prefilled name and address are kept until the user moves the map.
     */
    private boolean isLocationChanged;
    /**
     * Set by newInstance and not stored in the arguments, so a fragment re-created by the system
     * has none, and postParkingLocation then skips notifying.
     */
    private ParkingLocationSelectedListener locationSelectedListener;

    @Inject
    public ParkingLocationPresenter presenter;

    private void requestCurrentAddress() {
        presenter.getCurrentAddress(truckMap.getMapCenter());
    }

    private void init() {
        Bundle args = getArguments();

        // newInstance always sets the arguments that are read here.
        if (!args.getBoolean(IS_PARKING_EDITING)) {
            isLocationChanged = true;
        } else {
            initParkingDetails(args);
        }

        setupSatelliteMapVisibility();
    }

    private void initParkingDetails(@Nullable Bundle args) {
        if (args != null) {
            parkingName.setText(args.getString(ARG_PARKING_NAME));
            parkingAddress.setText(args.getString(ARG_PARKING_ADDRESS));
        }
    }

    @NonNull
    public static ParkingLocationFragment newInstance(@Nullable Location location,
                                                      boolean isParkingEditing,
                                                      @Nullable String name,
                                                      @Nullable String address,
                                                      ParkingLocationSelectedListener locationSelectedListener) {

        ParkingLocationFragment fragment = new ParkingLocationFragment();
        Bundle args = new Bundle();

        // Without a location no coordinates are stored, and onMapReady then reads 0.0 for both,
        // the Bundle default.
        if (location != null) {
            args.putDouble(ARGS_LATITUDE, location.getLatitude());
            args.putDouble(ARGS_LONGITUDE, location.getLongitude());
        }
        args.putBoolean(IS_PARKING_EDITING, isParkingEditing);
        // A null name or address is stored as empty text, so initParkingDetails never sets a field
        // to null.
        args.putString(ARG_PARKING_NAME, name == null ? "" : name);
        args.putString(ARG_PARKING_ADDRESS, address == null ? "" : address);

        fragment.setArguments(args);
        fragment.setLocationSelectedListener(locationSelectedListener);

        return fragment;
    }

    private void setupSatelliteMapVisibility() {
        // map type 1 is the satellite map
        if (truckMap.supportsMapType(1)) {
            sattelliteMapButton.setVisibility(View.VISIBLE);
        } else {
            sattelliteMapButton.setVisibility(View.GONE);
        }
    }

    public boolean areLocationFieldsEmpty() {
        // True when either field is empty or holds only whitespace.
        return isEditTextEmpty(parkingAddress) || isEditTextEmpty(parkingName);
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        appComponent.plus(new ParkingLocationModule(this)).inject(this);
    }

    public boolean isEditTextEmpty(@NonNull EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_parking_location, container, false);

        setUnbinder(ButterKnife.bind(this, rootView));

        // Registers this fragment as the map's TruckMapListener.
        truckMap.load(getChildFragmentManager(), R.id.map_layout).getMapAsync(this);
        trackScreen("Add/edit parking - Enter location");

        return rootView;
    }

    @Override
    public void onMapPositionChanged(Location mapCenter, float mapScale, double topLat, double leftLong, double bottomLat,
                                     double rightLong) {

        // Drops any lookup still waiting from an earlier move, so only the last of a burst is
        // sent: moves at 0 ms and 400 ms give a single request at 1400 ms.
        if (fetchAddressHandler != null) {
            fetchAddressHandler.removeCallbacksAndMessages(null);
        }

        if (isInitialLoadingFinished) {
            isLocationChanged = true;
        } else {
            isInitialLoadingFinished = true;
        }

        fetchAddressHandler = new Handler();
        // A Handler created without arguments uses the calling thread's looper, so
        // requestCurrentAddress runs on that thread.
        fetchAddressHandler.postDelayed(this::requestCurrentAddress, ADDRESS_UPDATE_DELAY_MS);
    }

    @Override
    public void onMapReady(boolean enableTraffic) {
        Bundle arguments = getArguments();
        // The provider name is left empty; only the coordinates are used.
        Location parkingLocation = new Location("");
        parkingLocation.setLatitude(arguments.getDouble(ARGS_LATITUDE));
        parkingLocation.setLongitude(arguments.getDouble(ARGS_LONGITUDE));

        truckMap.initMap(getActivity(), 0);
        truckMap.setMapToLocation(parkingLocation);
        setMapType();

        // Reports the starting coordinates with an empty name and address; in the add flow
        // isLocationChanged is already true, so this clears both fields.
        postParkingLocation("", "", parkingLocation);
    }

    @OnClick(R.id.my_location_btn)
    public void onMyLocationBtnClick() {
        presenter.onMyLocationClick();
    }

    @OnClick(R.id.satellite_map_button)
    public void onSatelliteMapBtnClick() {
        // Passes 1 while the button is selected and 0 otherwise, then flips the selection; the
        // comments in this file call 1 satellite and 0 normal.
        presenter.onSatelliteMapClick(sattelliteMapButton.isSelected() ? 1 : 0);
        sattelliteMapButton.setSelected(!sattelliteMapButton.isSelected());
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancels the presenter's work and any pending delayed lookup, so no request fires while
        // the fragment is stopped.
        presenter.cancel();

        if (fetchAddressHandler != null) {
            fetchAddressHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void postParkingLocation(String name, String address, Location location) {
        if (locationSelectedListener != null) {

            // Fields are overwritten only after the location has changed and only while the views
            // are still bound; the listener is notified either way.
            if (isLocationChanged && parkingName != null && parkingAddress != null) {
                parkingName.setText(name);
                parkingAddress.setText(address);
            }
            locationSelectedListener.onLocationSelected(name, address, location, isLocationChanged);
        }

        hideProgress();
    }

    public void setErrors() {
        // Focuses the first empty field, name before address; if that field already has focus, the
        // keyboard is shown directly.
        if (isEditTextEmpty(parkingName)) {
            if (parkingName.hasFocus()) {
                KeyboardHelper.showKeyboard(parkingName);
            } else {
                parkingName.requestFocus();
            }
        } else if (isEditTextEmpty(parkingAddress)) {
            if (parkingAddress.hasFocus()) {
                KeyboardHelper.showKeyboard(parkingAddress);
            } else {
                parkingAddress.requestFocus();
            }
        }

    }

    public void setLocationSelectedListener(ParkingLocationSelectedListener locationSelectedListener) {
        this.locationSelectedListener = locationSelectedListener;
    }

    @Override
    public void setMapToLocation(Location location) {
        truckMap.setMapToLocation(location);
    }

    @Override
    public void setMapType(int typeMap) {
        truckMap.setMapType(typeMap);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            trackScreen("Add/edit parking - Enter location");
        }
    }

    @Override
    public void showApiLocationErrorMessage() {
        showMessage(getString(R.string.error_adding_parking));
    }

    @Override
    public void showLocationErrorMessage() {
        showMessage(getString(R.string.location_needed), getString(R.string.no_location));
    }

    @Override
    public void showPrivacySettingsMessage() {
        showSettingsMessage(getString(R.string.location_needed), getString(R.string.no_location));
    }

    public void updateParkingPositionInfo(@NonNull ParkingPlace parkingPlace) {
        // Copies the raw text without trimming, although the emptiness checks do trim it.
        parkingPlace.getDetails().setName(parkingName.getText().toString());
        parkingPlace.getDetails().setAddress(parkingAddress.getText().toString());

    }

    private void setMapType() {
        // 1 = satellite map, 0 = normal map
        int mapType = PreferenceHelper.getBooleanFromPreferences("sateliteMapEnabled", false) ? 1 : 0;
        truckMap.setMapType(mapType);
        // The button field is null after unbind, so it is checked before use.
        if (sattelliteMapButton != null) {
            sattelliteMapButton.setSelected(mapType != 0);
        }
    }
}
