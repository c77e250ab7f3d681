/*
 * Shows the driving-mode city search. Each edit of the search field sends the text and a session
 * token to the presenter, whose predictions fill a RecyclerView. An empty query shows saved
 * history instead. Tapping a row saves a non-history prediction and requests place details.
 * Fetched details open a DrivingTimeFragment and start a new token. Location permission is
 * requested on start. A denial pops this fragment; if popping throws, a flag saved in the state
 * bundle defers the pop to onResume.
 */
package co.taltevio.ptvtruck.ui.driving.driving_location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.adapters.LocationsAdapter;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.helpers.PermissionHelper;
import co.taltevio.ptvtruck.interfaces.ListItemClickListener;
import co.taltevio.ptvtruck.models.GooglePlacePrediction;
import co.taltevio.ptvtruck.models.Location;
import co.taltevio.ptvtruck.ui.driving.driving_location.di.DrivingLocationModule;
import co.taltevio.ptvtruck.ui.driving.driving_time.DrivingTimeFragment;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class DrivingLocationFragment extends BaseFragment implements DrivingLocationMvp.View, ListItemClickListener<Integer> {

    private static final String CLOSE_FRAGMENT = "CLOSE_FRAGMENT";

    @Inject
    public DrivingLocationPresenter presenter;

    @BindView(R.id.locations_recycler_view)
    public RecyclerView locationsRecyclerView;

    private LocationsAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is refilled in place. Assigning a new list
     * would leave the adapter showing the old rows.
     */
    @NonNull
    private List<GooglePlacePrediction> predictions = new ArrayList<>();
    /**
     * Groups a run of autocomplete queries. It is regenerated in init and again after each place
     * is fetched.
     */
    private String googlePredictionSessionToken = "";
    /**
     * Set when the back stack could not be popped after a denied permission. It survives
     * recreation under CLOSE_FRAGMENT.
     */
    private boolean shouldExit;

    /**
     * Uses the ButterKnife-bound recycler view and the injected presenter, so it runs from
     * onViewCreated after onCreateView has bound the views. The adapter must exist before
     * loadFromHistory, because the presenter answers through onPlacePredictionsDownloaded, which
     * calls the adapter.
     */
    private void init() {
        initializeDefaultToolbar(getString(getTitle()));

        locationsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LocationsAdapter(this, predictions, this);
        locationsRecyclerView.setAdapter(adapter);

        presenter.loadFromHistory();
        googlePredictionSessionToken = UUID.randomUUID().toString();
    }

    public DrivingLocationFragment() {
    }

    public static DrivingLocationFragment newInstance() {
        DrivingLocationFragment drivingLocationFragment = new DrivingLocationFragment();

        return drivingLocationFragment;
    }

    private void requestPermissionsIfNeeded() {
        if (!PermissionHelper.isLocationPermissionGranted()) {
            PermissionHelper.requestLocationPermission(this);
        }
    }

    @Override
    public void injectDependencies(@NonNull final AppComponent appComponent) {
        appComponent.plus(new DrivingLocationModule(this)).inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_driving_location, container, false);
        // Binds the recycler view and the search field's text listener to the inflated view; the
        // returned Unbinder is passed to the base fragment.
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public void onPlaceDetailsFetched(Location location, String destination) {
        addFragment(DrivingTimeFragment.newInstance(location, destination), false);
        // A new token starts the next search session after a place was picked.
        googlePredictionSessionToken = UUID.randomUUID().toString();
    }

    @Override
    public void onPlacePredictionsDownloaded(@NonNull List<GooglePlacePrediction> predictions, boolean isFromHistory) {
        this.predictions.clear();
        this.predictions.addAll(predictions);
        adapter.setIsFromHistory(isFromHistory);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any other request code, as well as a denial, closes this screen.
        if (PermissionHelper.isLocationRequestCode(requestCode) && PermissionHelper.isPermissionGranted(grantResults)) {
            PTVTruckApplication.getInstance().getLocationManager().reconnect();
        } else {
            // popBackStackImmediate throws IllegalStateException once the fragment manager has
            // saved its state. The flag defers the pop to the next onResume.
            try {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            } catch (IllegalStateException e) {
                shouldExit = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (shouldExit) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(CLOSE_FRAGMENT, shouldExit);
    }

    @OnTextChanged(R.id.et_search_location)
    public void onSearchChanged(@NonNull CharSequence charSequence) {
        // Every change goes to the presenter, including clearing the field, which makes the
        // presenter show history.
        presenter.loadPlaces(charSequence.toString(), googlePredictionSessionToken);
    }

    @Override
    public void onStart() {
        super.onStart();

        requestPermissionsIfNeeded();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);
        init();

        // Read after init, so a restored flag is in place before onResume checks it.
        if (savedInstanceState != null) {
            shouldExit = savedInstanceState.getBoolean(CLOSE_FRAGMENT);
        }

        trackScreen("Driving mode - City search");
    }

    @Override
    public void onListItemClick(Integer position) {
        // History rows are not saved again. Suggestions are saved before their details are
        // requested, and saveToHistory itself skips entries already present.
        if (!adapter.isFromHistory()) {
            presenter.saveToHistory(predictions.get(position));
        }
        presenter.loadPlaceDetails(predictions.get(position));
    }

    @Override
    public int getTitle() {
        return R.string.start_driving_part_one;
    }
}
