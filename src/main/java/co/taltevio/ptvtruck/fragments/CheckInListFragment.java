package co.taltevio.ptvtruck.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.adapters.CheckInsAdapter;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.interfaces.ParkingPlaceClickListener;
import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.models.retrofit.Timecard;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import java.util.ArrayList;

/**
 * Profile tab listing a user's check-ins from the user info it is given; a row opens the parking
 * details or the friends checked in there.
 */
public class CheckInListFragment extends BaseFragment implements ParkingPlaceClickListener {

    /**
     * Key for the parcelled UserInfo; onViewCreated reads it back under the same key.
     */
    private static final String ARGS_USER_INFO = "ARGS_USER_INFO";

    /**
     * The profile screens pass 0 for the user's own profile and 1 for a friend's; the list is the
     * same for both, so the value is not kept.
     */
    @NonNull
    public static CheckInListFragment newInstance(UserInfo userInfo, int profileType) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_USER_INFO, userInfo);
        CheckInListFragment fragment = new CheckInListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nothing is injected here; the list needs only its arguments.
     */
    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_in_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserInfo userInfo = requireArguments().getParcelable(ARGS_USER_INFO);
        // The adapter sorts the list it gets, so it gets a copy; a user without timecards shows
        // an empty list.
        ArrayList<Timecard> timecards = new ArrayList<>();
        if (userInfo != null && userInfo.getTimecards() != null) {
            timecards.addAll(userInfo.getTimecards());
        }

        RecyclerView checkInsList = view.findViewById(R.id.checkInsList);
        checkInsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // requireContext throws when the fragment is detached. In onViewCreated the fragment is
        // attached, so it returns.
        checkInsList.setAdapter(new CheckInsAdapter(requireContext(), timecards, this));
    }

    @Override
    public void onParkingPlaceClicked(int id) {
        // Both detail screens take their parking id as a string, so the int id is converted here.
        addFragment(ParkingDetailsFragment.newInstance(String.valueOf(id), false), false);
    }

    @Override
    public void onFriendsHereClicked(int parkingId) {
        addFragment(FriendsHereFragment.newInstance(String.valueOf(parkingId)), false);
    }
}
