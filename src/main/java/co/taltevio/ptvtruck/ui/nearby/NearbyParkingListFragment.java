/*
 * Shows a pull-to-refresh list of parking places near the current map center and leaves the
 * loading to an injected presenter. Views are bound in onCreateView. onViewCreated then wires up
 * the refresh listener and adapter and calls presenter.init, which calls back init(location). That
 * forwards to searchParkingPlaces, whose results arrive through showParkingPlaces or
 * showEmptyState. Progress is shown by the swipe indicator, which also blocks new pulls while a
 * load runs. onStop cancels a running load and records it, so onStart can restart it.
 */
package co.taltevio.ptvtruck.ui.nearby;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.adapters.NearbyParkingAdapter;
import co.taltevio.ptvtruck.custom.EmptyStateLayout;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.fragments.FriendsHereFragment;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment;
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.ui.nearby.di.NearbyParkingModule;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NearbyParkingListFragment extends BaseFragment implements NearbyMvp.View {

    /**
     * Backing list shared with the adapter and the click listener; adapter positions index into
     * it, so it is changed in place and never reassigned.
     */
    @NonNull
    private List<ParkingPlace> parkingPlacesList = new ArrayList<>();

    @Inject
    public NearbyParkingListPresenter presenter;

    @BindView(R.id.nearby_list_view)
    public RecyclerView nearbyList;
    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout swipeLayout;
    @BindView(R.id.empty_state_nearby_list)
    public EmptyStateLayout emptyStateLayout;

    private NearbyParkingAdapter adapter;

    /**
     * Set in onStop when a load was still refreshing, so onStart reruns it once and clears the
     * flag.
     */
    private boolean reloadOnStart;

    /* region Listeners */

    @NonNull
    private DrivingModeListItem.OnClick<Integer> parkingPlaceClickListener = new DrivingModeListItem.OnClick<Integer>() {

        @Override
        public void onShowParkingDetailsClick(Integer position) {
            // Opens details for the tapped row, looking up its id by position in parkingPlacesList
            // and passing this fragment along as well.
            addFragment(ParkingDetailsFragment.newInstance(String.valueOf(parkingPlacesList.get(position).getDetails().getId()), NearbyParkingListFragment.this), false);
        }

        @Override
        public void onShowFriendsHereClick(Integer position) {
            addFragment(FriendsHereFragment.newInstance(String.valueOf(parkingPlacesList.get(position).getDetails().getId())), false);
        }
    };


    @NonNull
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Disabling the layout stops a second pull from starting while this one loads;
            // hideSwipeRefresh enables it again.
            swipeLayout.setEnabled(false);

            presenter.init();
        }
    };

    /* endregion */

    /* region Helper methods */

    private void hideSwipeRefresh() {
        // The binding's unbind sets swipeLayout to null, so posted calls that run after that point
        // do nothing.
        if (swipeLayout != null) {
            swipeLayout.setEnabled(true);
            swipeLayout.setRefreshing(false);
        }
    }

    private void showSwipeRefresh() {
        if (swipeLayout != null) {
            swipeLayout.setEnabled(false);
            swipeLayout.setRefreshing(true);
        }
    }

    private String getToolbarTitle(String place) {
        // With place "" the title is the nearby string followed by a single space.
        return getString(R.string.nearby) + ' ' + place;
    }

    private void initParkingPlaces() {
        // Without an attached activity no adapter is created and the list is left unset.
        if (getActivity() == null) {
            return;
        }
        adapter = new NearbyParkingAdapter(parkingPlacesList, parkingPlaceClickListener);
        nearbyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        nearbyList.setHasFixedSize(true);
        nearbyList.setAdapter(adapter);
    }

    private void initUI() {
        swipeLayout.setOnRefreshListener(refreshListener);
        swipeLayout.setColorSchemeResources(
                R.color.sign_up_red_text_color,
                R.color.sign_up_gray_text_color,
                R.color.sign_up_red_text_color,
                R.color.sign_up_gray_text_color);
        swipeLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.map_btn_color_white));

        initParkingPlaces();
        initToolbarTitle("");
        presenter.init();
    }

    /* endregion */

    /* region Lifecycle methods */

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_nearby_parking_list, container, false);
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // Builds a subcomponent from a module that holds this fragment and uses it to fill the
        // @Inject presenter field.
        appComponent.plus(new NearbyParkingModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        initUI();

        trackScreen("Nearest parking list");
    }

    @Override
    public void onStart() {
        super.onStart();

        if (reloadOnStart) {
            reloadOnStart = false;
            presenter.init();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (presenter != null) {
            // Must be read before hideSwipeRefresh clears the refreshing state; a load cut off by
            // cancel is then rerun by onStart.
            reloadOnStart = swipeLayout != null && swipeLayout.isRefreshing();
            presenter.cancel();
            hideSwipeRefresh();
        }
    }

    public static NearbyParkingListFragment newInstance() {
        return new NearbyParkingListFragment();
    }

    /* endregion */

    /* region Callback methods */

    @Override
    public void onUnknownError() {
        // Each error callback stops the swipe indicator before the base class handles the error,
        // so the list can be pulled again.
        hideProgress();

        super.onUnknownError();
    }

    @Override
    public void onServerError(@NonNull String error) {
        hideProgress();

        super.onServerError(error);
    }

    @Override
    public void onNetworkError() {
        hideProgress();

        super.onNetworkError();
    }

    /**
     * Reloads from the current map center after a detail change.
     */
    @Override
    public void onParkingDetailsChanged() {
        presenter.init();
    }

    /* endregion */

    /* region Overridden methods */

    @Override
    public void init(Location location) {
        presenter.searchParkingPlaces(location);
    }

    @Override
    public void initToolbarTitle(String place) {
        initializeDefaultToolbar(getToolbarTitle(place));
    }

    @Override
    public void showParkingPlaces(@NonNull List<ParkingPlace> parkingPlaces) {
        // Refills the list in place rather than replacing it, because the adapter and the click
        // listener were given this same instance.
        this.parkingPlacesList.clear();
        this.parkingPlacesList.addAll(parkingPlaces);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        if (swipeLayout != null && emptyStateLayout != null) {
            swipeLayout.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEmptyState() {
        if (swipeLayout != null && emptyStateLayout != null) {
            swipeLayout.setVisibility(View.VISIBLE);
            emptyStateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        if (swipeLayout != null) {
            // Posting runs the toggle on the main thread through the view's message queue, after
            // whatever is already queued there.
            swipeLayout.post(this::showSwipeRefresh);
        }
    }

    @Override
    public void hideProgress() {
        if (swipeLayout != null) {
            swipeLayout.post(this::hideSwipeRefresh);
        }
    }

    /* endregion */
}
