/*
 * Search screen for other users. Text typed into the SearchLayout is debounced through a Handler
 * and, once it is long enough, passed to SearchUsersPresenter. The presenter reports back through
 * the SearchUsersView methods to show progress, results or an empty-state message. Results are
 * copied into one list that is shared with UserListAdapter, and taps on rows come back through
 * AddFriendsClickListener to add a friend or open a profile. Views are bound in onCreateView and
 * the list, adapter and listeners are set up in onViewCreated, so the view callbacks assume both
 * have run; onStop cancels presenter work and any pending search.
 */
package co.taltevio.ptvtruck.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.adapters.UserListAdapter;
import co.taltevio.ptvtruck.custom.SearchLayout;
import co.taltevio.ptvtruck.custom.TruckTextWatcher;
import co.taltevio.ptvtruck.dagger.module.SearchUsersModule;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.interfaces.AddFriendsClickListener;
import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.mvp.presenter.SearchUsersPresenter;
import co.taltevio.ptvtruck.mvp.view.SearchUsersView;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchUsersFragment extends BaseFragment implements SearchUsersView, AddFriendsClickListener, TextView.OnEditorActionListener {

    /**
     * Minimum query length; it gates both starting a search while typing and a search triggered
     * from the keyboard action.
     */
    public static final int MIN_SEARCH_INPUT = 4;
    /**
     * Quiet period after the last keystroke before a search runs.
     */
    public static final long SEARCH_DELAY_MILLIS = 500L;

    @Inject
    public SearchUsersPresenter presenter;

    @BindView(R.id.search_users_layout)
    public SearchLayout searchUsersLayout;
    @BindView(R.id.search_users_rv)
    public RecyclerView searchUsersRv;
    @BindView(R.id.search_users_progress_dialog)
    public ProgressBar searchUsersProgressDialog;
    @BindView(R.id.search_users_empty_state)
    public TextView searchUsersEmptyState;

    /**
     * Created with no looper argument, so posted callbacks run on the thread that built the
     * fragment.
     */
    @NonNull
    private Handler handler = new Handler();
    @NonNull
    private Runnable searchUsers = new Runnable() {
        @Override
        public void run() {
            presenter.searchUsers(searchUsersLayout.getQuery());
        }
    };

    @NonNull
    private TruckTextWatcher truckTextWatcher = new TruckTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Removing before reposting restarts the 500 ms timer on each keystroke. Typing five
            // characters 100 ms apart schedules at the fourth and reschedules at the fifth, so one
            // search runs 500 ms after the last.
            if (s.length() >= MIN_SEARCH_INPUT) {
                handler.removeCallbacks(searchUsers);
                handler.postDelayed(searchUsers, SEARCH_DELAY_MILLIS);
            } else {
                // Dropping below the minimum cancels any scheduled search and hides every result
                // area.
                handler.removeCallbacks(searchUsers);
                clearUI();
            }
        }
    };

    private UserListAdapter adapter;
    private List<UserInfo> userInfoList;

    /**
     * Empties the shared list and hides the empty state, progress and results together.
     */
    private void clearUI() {
        userInfoList.clear();
        searchUsersEmptyState.setVisibility(View.GONE);
        searchUsersProgressDialog.setVisibility(View.GONE);
        searchUsersRv.setVisibility(View.GONE);
    }

    private void init() {
        initializeDefaultToolbar(getString(R.string.search_users));

        searchUsersLayout.setTextWatcher(truckTextWatcher);
        searchUsersLayout.setOnEditorActionListener(this);
        searchUsersLayout.focus();

        // The adapter is built around this list instance; later updates clear and refill it in
        // place rather than assigning a new list.
        userInfoList = new ArrayList<>();
        adapter = new UserListAdapter(getActivity(), userInfoList, false, this);

        searchUsersRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchUsersRv.setAdapter(adapter);
    }

    public static SearchUsersFragment newInstance() {
        return new SearchUsersFragment();
    }

    @Override
    public void hideSearchProgress() {
        searchUsersProgressDialog.setVisibility(View.GONE);
        searchUsersRv.setVisibility(View.VISIBLE);
    }

    @Override
    public void injectDependencies(@NonNull final AppComponent appComponent) {
        // Builds a subcomponent whose module holds this fragment as its view, then fills the
        // presenter field.
        appComponent.plus(new SearchUsersModule(this)).inject(this);
    }

    @Override
    public void onAddFriendClicked(final UserInfo userInfo) {
        presenter.onAddFriendClicked(userInfo);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_search_users, container, false);

        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Only the search action is checked. A short query shows the message and returns true to
        // consume the action; every other case returns false so default handling continues. No
        // search is started here, because typing drives searches.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            if (searchUsersLayout.getQueryLength() < MIN_SEARCH_INPUT) {
                showNoUsersFound(getString(R.string.search_users_query_to_short, MIN_SEARCH_INPUT));
                return true;
            }
        }

        return false;
    }

    @Override
    public void onFriendClicked(final int userId) {
        // Tapping your own entry opens your profile instead of the friend profile.
        if (CurrentUser.getInstance().getUser().getUserId() == userId) {
            addFragment(MyProfileFragment.newInstance(), false);
        } else {
            addFragment(FriendProfileFragment.newInstance(userId), false);
        }
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onShareInviteClicked() {
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops the presenter and removes the pending debounced search so neither runs after the
        // fragment stops.
        if (presenter != null) {
            presenter.cancel();
            handler.removeCallbacks(searchUsers);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        init();
        trackScreen("Add friends - search users");
    }

    @Override
    public void setFriendshipRequested(final int userId) {
        // Does nothing until init has created the adapter.
        if (adapter != null) {
            adapter.setFriendshipRequested(userId);
        }
    }

    @Override
    public void showNoUsersFound(final String message) {
        // Clears the shown rows before displaying the message, so stale results are gone if the
        // list becomes visible again.
        userInfoList.clear();
        adapter.notifyDataSetChanged();

        searchUsersEmptyState.setText(message);
        searchUsersEmptyState.setVisibility(View.VISIBLE);
        searchUsersRv.setVisibility(View.GONE);
    }

    @Override
    public void showSearchProgress() {
        // Progress and list visibility are swapped as a pair; hideSearchProgress reverses the
        // swap.
        searchUsersProgressDialog.setVisibility(View.VISIBLE);
        searchUsersRv.setVisibility(View.GONE);
    }

    @Override
    public void showUsers(@NonNull final List<UserInfo> userInfoList) {
        searchUsersEmptyState.setVisibility(View.GONE);
        searchUsersRv.setVisibility(View.VISIBLE);

        this.userInfoList.clear();
        this.userInfoList.addAll(userInfoList);
        adapter.notifyDataSetChanged();
    }

}
