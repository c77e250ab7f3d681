/*
 * Shows the friends checked in at one parking lot, identified by the id passed to newInstance. The
 * fragment inflates and binds its layout, then hands the id to the injected presenter. The
 * presenter drives the screen back through the view callbacks for progress, toolbar title and list
 * items. Work is cancelled in onStop and restarted with the same id in onStart; cancelledOnStop
 * ensures that only a return after a stop triggers the restart. Tapping a friend opens either the
 * user's own profile or that friend's profile.
 */
package co.taltevio.ptvtruck.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.adapters.FriendsHereAdapter;
import co.taltevio.ptvtruck.dagger.module.FriendsHereModule;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.interfaces.FriendListClickListener;
import co.taltevio.ptvtruck.interfaces.FriendsHereListItem;
import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.mvp.presenter.FriendsHerePresenter;
import co.taltevio.ptvtruck.mvp.view.FriendsHereView;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class FriendsHereFragment extends BaseFragment implements FriendsHereView, FriendListClickListener {

    @Inject
    public FriendsHerePresenter presenter;

    @BindView(R.id.friends_here_list)
    public RecyclerView recyclerView;
    @BindView(R.id.truck_progress)
    public ProgressBar truckProgressBar;

    /**
     * Argument key for the parking id, which onViewCreated and onStart read back from the
     * fragment's arguments.
     */
    public static final String EXTRA_PARKING_ID = "extraParkingId";

    /**
     * True only between onStop and the next onStart, which uses it to decide whether to call init
     * again.
     */
    private boolean cancelledOnStop;

    //region LIFECYCLE METHODS
    @NonNull
    public static FriendsHereFragment newInstance(String parkingId) {
        // The fragment must be created here, because onViewCreated and onStart call getArguments()
        // without a null check. A fragment built with the plain constructor has no arguments to
        // read.
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PARKING_ID, parkingId);

        FriendsHereFragment fragment = new FriendsHereFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_friends_here, container, false);
        Unbinder unbinder = ButterKnife.bind(this, view);
        setUnbinder(unbinder);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before the presenter can deliver items, since a RecyclerView
        // without one shows nothing.
        initUI();

        String parkingId = getArguments().getString(EXTRA_PARKING_ID);
        // Reset here so that the onStart following first creation does not repeat the init call
        // made on the next line.
        cancelledOnStop = false;
        presenter.init(parkingId);
        setHasOptionsMenu(true);
        trackScreen("Friends checked in list");
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start the flag is still false, and init has already run in onViewCreated.
        if (cancelledOnStop && presenter != null) {
            cancelledOnStop = false;
            presenter.init(getArguments().getString(EXTRA_PARKING_ID));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            // Work is cancelled on every stop, and onStart restarts it when returning to this
            // screen.
            presenter.cancel();
            cancelledOnStop = true;
        }
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        appComponent.plus(new FriendsHereModule(this)).inject(this);
    }
    //endregion

    //region VIEW METHODS
    @Override
    public void showProgress() {
        truckProgressBar.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's layout space while the progress bar shows, so the screen does
        // not reflow when hideProgress makes the list visible again.
        recyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgress() {
        truckProgressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setToolbarTitle(String lotName) {
        initializeDefaultToolbar(lotName);
    }

    @Override
    public void showFriendsHere(List<FriendsHereListItem> friendsHere) {
        // A new adapter is built for every result and replaces any previous list. This fragment is
        // passed as the click listener, so taps come back to onClick.
        FriendsHereAdapter adapter = new FriendsHereAdapter(getActivity(), friendsHere, this);
        recyclerView.setAdapter(adapter);
    }
    //endregion

    //region CLICK METHODS
    @Override
    public void onClick(@NonNull UserInfo userInfo) {
        // When the tapped id equals the signed-in user's id, the user's own profile screen opens
        // instead of the friend view.
        if (CurrentUser.getInstance().getUser().getUserId() == userInfo.getId()) {
            addFragment(MyProfileFragment.newInstance(), false);
        } else {
            addFragment(FriendProfileFragment.newInstance(userInfo.getId()), false);
        }
    }
    //endregion

    //region EXTRA METHODS
    private void initUI() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }
    //endregion
}
