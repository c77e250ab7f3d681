/*
 * Shows a summary of a parking place before it is published: its name, address and category icon,
 * a map with one marker and no gestures, and the place's filters. A host calls setParkingPlace,
 * which stores the place and runs initUI to fill whichever views and marker exist at that moment.
 * onMapReady later creates the marker and sets the map type, but it only refreshes the name and
 * address. The place is kept across recreation through the saved-state Bundle. The
 * rate-and-comment switch is mirrored into shared preferences, so its last choice carries over to
 * the next instance, and shouldRateAfterPublishing reads it back.
 */
package co.taltevio.ptvtruck.fragments;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.custom.views.SmallFiltersView;
import co.taltevio.ptvtruck.dagger.module.ParkingPublishModule;
import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.map.TruckMarker;
import co.taltevio.ptvtruck.map.interfaces.TruckMap;
import co.taltevio.ptvtruck.map.interfaces.TruckMapListener;
import co.taltevio.ptvtruck.models.retrofit.ParkingFilter;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;
import co.taltevio.ptvtruck.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ParkingPublishFragment extends BaseFragment implements TruckMapListener {

    /**
     * Bundle key for the parking place, written in onSaveInstanceState and read in
     * onViewStateRestored.
     */
    public static final String SAVED_PARKING_PLACE = "parking_place";
    /**
     * Preference key for the last state of the rate-and-comment switch; it is written on every
     * toggle and read when the view is created.
     */
    private static final String SAVE_RATE_CHECKED_STATE = "SAVE_RATE_CHECKED_STATE";

    @BindView(R.id.parking_icon)
    public ImageView parkingIcon;
    @BindView(R.id.parking_name)
    public TextView parkingName;
    @BindView(R.id.parking_address)
    public TextView parkingAddress;
    @BindView(R.id.filtersView)
    public SmallFiltersView filtersView;
    @BindView(R.id.map_parent_view)
    public RelativeLayout mapParentView;
    @BindView(R.id.parking_place_rate_and_comment_switch)
    public Switch parkingPlaceRateAndCommentSwitch;

    @Inject
    public TruckMap truckMap;

    /**
     * Read from the arguments in onCreateView; within this class it is only stored.
     */
    private boolean isParkingEditing;
    /**
     * Null until setParkingPlace or state restoration supplies a place; initUI and onMapReady
     * check it before touching the views.
     */
    @Nullable
    private ParkingPlace parkingPlace;
    /**
     * Created in onMapReady, so initUI only positions a marker if the map became ready before the
     * place was set.
     */
    public TruckMarker truckMarker;

    /**
     * Passes the editing flag through the fragment arguments under the key that onCreateView reads
     * back, so the flag survives fragment recreation.
     */
    @NonNull
    public static ParkingPublishFragment newInstance(boolean isParkingEditing) {
        ParkingPublishFragment parkingPublishFragment = new ParkingPublishFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_PARKING_EDITING", isParkingEditing);
        parkingPublishFragment.setArguments(bundle);
        return parkingPublishFragment;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // Builds a subcomponent from ParkingPublishModule and injects truckMap, which onCreateView
        // needs in order to load the map.
        appComponent.plus(new ParkingPublishModule()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View root = inflater.inflate(R.layout.fragment_parking_publish, container, false);
        // Binds the @BindView fields and the switch listener to the inflated root, and hands the
        // unbinder to the base class.
        setUnbinder(ButterKnife.bind(this, root));

        isParkingEditing = getArguments().getBoolean("IS_PARKING_EDITING");

        // The default of true applies when the preference has never been saved, so the switch
        // starts checked on first use.
        boolean shouldRateAfterSubmitingUploadedServices = true;
        if (PreferenceHelper.getBooleanFromPreferences(SAVE_RATE_CHECKED_STATE, shouldRateAfterSubmitingUploadedServices)) {
            // If this changes the switch state, it fires the bound onCheckedChanged listener,
            // which writes the same value back to the preference.
            parkingPlaceRateAndCommentSwitch.setChecked(true);
        } else {
            parkingPlaceRateAndCommentSwitch.setChecked(false);
        }

        // Loads the map into R.id.map_layout through the child fragment manager; onMapReady is
        // called back asynchronously, so the marker does not exist yet when this method returns.
        truckMap.load(getChildFragmentManager(), R.id.map_layout).getMapAsync(this);

        return root;
    }

    @Nullable
    public ParkingPlace getParkingPlace() {
        return parkingPlace;
    }

    /**
     * Stores the place and fills the UI at once; calling this before the views are bound is
     * tolerated because initUI checks each view for null.
     */
    public void setParkingPlace(ParkingPlace parkingPlace) {
        this.parkingPlace = parkingPlace;
        initUI();
    }

    /**
     * Requires a non-null parkingPlace with details; initUI calls it only inside its null check on
     * parkingPlace.
     */
    private void initFiltersLayout() {
        // An empty filter list, as CollectionUtils.isEmpty judges it, hides the filters view
        // rather than showing an empty one.
        if (CollectionUtils.isEmpty(parkingPlace.getDetails().getAvailableAndUnavailableFilters(true))) {
            if (filtersView != null) {
                filtersView.setVisibility(View.GONE);
            }
            return;
        }

        // Each filter is converted with getParkingPlaceFilterNew before display, keeping the order
        // of the source list.
        List<ParkingFilter> parkingFilterList = new ArrayList<>();

        for (ParkingFilter parkingFilter : parkingPlace.getDetails().getAvailableAndUnavailableFilters(true)) {
            parkingFilterList.add(parkingFilter.getParkingPlaceFilterNew());
        }

        if (filtersView != null) {
            filtersView.setVisibility(View.VISIBLE);
            filtersView.initView(parkingFilterList, false, false, 0);
        }
    }

    /**
     * Fills the name, icon, address, marker, map and filters from parkingPlace, skipping any view
     * that is not bound yet; it does nothing when no place is set.
     */
    public void initUI() {
        if (parkingPlace != null) {
            if (parkingName != null) {
                parkingName.setText(parkingPlace.getDetails().getName());
            }
            if (parkingIcon != null && parkingPlace.getDetails() != null) {
                if (isParkingSpot()) {
                    parkingIcon.setImageResource(R.drawable.ic_parking_spot);
                } else {
                    parkingIcon.setImageResource(R.drawable.ic_parking_default);
                }
            }
            if (parkingAddress != null) {
                parkingAddress.setText(parkingPlace.getDetails().getAddress());
            }
            // The marker exists only after onMapReady, so before then this block leaves the marker
            // unset.
            if (truckMarker != null) {
                truckMarker.setLatitude(parkingPlace.getDetails().getLatitude());
                truckMarker.setLongitude(parkingPlace.getDetails().getLongitude());
                if (parkingPlace.getDetails() != null) {
                    if (isParkingSpot()) {
                        truckMarker.setParkingPlaceMarker(R.drawable.ic_parking_spot);
                    } else {
                        truckMarker.setParkingPlaceMarker(R.drawable.ic_parking_default);
                    }
                }
            }

            if (truckMap != null) {
                // Clearing first means repeated calls leave a single marker for the current place;
                // the map is then centred on the place's location.
                truckMap.clearMap();
                truckMap.addMarker(truckMarker);
                truckMap.setMapToLocation(parkingPlace.getDetails().getLocation());
            }
            initFiltersLayout();
        }
    }

    /**
     * Needs a non-null parkingPlace with details; the result picks between the spot icon and the
     * default icon.
     */
    private boolean isParkingSpot() {
        return parkingPlace.getDetails().getCategory() == ParkingPlaceCategory.PARKING_SPOT;
    }

    @Override
    public void onMapPositionChanged(Location location, float zoom, double northEastX, double northEastY, double southWestX, double southWestY) {

    }

    @Override
    public void onMapReady(boolean isLoaded) {
        // Configures the map as a static preview, with no my-location icon and no gestures.
        truckMap.initMap(getActivity(), 0);
        truckMap.showMyLocationIcon(false);
        truckMap.disableAllGestures();
        truckMarker = new TruckMarker();

        setupMapType();

        // Only the name and address are refreshed here; the icon, marker position and filters are
        // set by initUI.
        if (parkingName != null && parkingPlace != null) {
            parkingName.setText(parkingPlace.getDetails().getName());
        }
        if (parkingAddress != null && parkingPlace != null) {
            parkingAddress.setText(parkingPlace.getDetails().getAddress());
        }

    }

    private void setupMapType() {
        // 1 selects the satellite map, 0 the default one
        int mapType = PreferenceHelper.getBooleanFromPreferences("sateliteMapEnabled", false) ? 1 : 0;

        truckMap.setMapType(mapType);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the place before the superclass saves its state, so onViewStateRestored can
        // recover it; null is stored when no place is set.
        outState.putParcelable(SAVED_PARKING_PLACE, parkingPlace);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            // Only the field is restored; the views are not refilled until initUI runs again.
            parkingPlace = savedInstanceState.getParcelable(SAVED_PARKING_PLACE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The screen is tracked only when it becomes visible while attached to an activity.
        if (isVisibleToUser && getActivity() != null) {
            trackScreen("Add/edit parking - Review information");
        }
    }

    @OnCheckedChanged(R.id.parking_place_rate_and_comment_switch)
    public void onCheckedChanged(boolean checked) {
        // Saves every toggle, so the next instance of this screen starts with the same choice.
        PreferenceHelper.saveBooleanToPreferences(checked, SAVE_RATE_CHECKED_STATE);
    }

    /**
     * Reads the switch directly, so it works only while the views are bound; unbinding sets this
     * field to null.
     */
    public boolean shouldRateAfterPublishing() {
        return parkingPlaceRateAndCommentSwitch.isChecked();
    }
}
