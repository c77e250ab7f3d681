/*
 * Shows another user's profile: a header with their data, a pager of child fragments with optional
 * tabs, call and honk buttons, and an options overlay opened from a toolbar menu item. The
 * presenter drives the screen through the FriendProfileView callbacks, and the fragment forwards
 * clicks back to it. onViewCreated reads the user id from the arguments set by newInstance,
 * restores any honk cooldown and calls presenter.init. onStop cancels presenter work and sets
 * cancelledOnStop so that the next onStart calls init again. The honk cooldown works by disabling
 * the button and posting a re-enable on the handler; onDestroyView drops any pending re-enable.
 */
package co.taltevio.ptvtruck.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.adapters.BasicPagerAdapter;
import co.taltevio.ptvtruck.constants.AppConstants;
import co.taltevio.ptvtruck.custom.views.ProfileHeaderView;
import co.taltevio.ptvtruck.dagger.module.FriendProfileModule;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.models.HonkRestrictionManager;
import co.taltevio.ptvtruck.mvp.presenter.FriendProfilePresenter;
import co.taltevio.ptvtruck.mvp.view.FriendProfileView;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;
import co.taltevio.ptvtruck.utils.IntentUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.Instant;

public class FriendProfileFragment extends BaseFragment implements FriendProfileView, TabLayout.OnTabSelectedListener {

  /**
   * Argument key for the profile's user id; both reads use 0 as the default when the key is
   * absent.
   */
  public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
  @Inject
  public FriendProfilePresenter presenter;

  @BindView(R.id.profile_view_pager)
  public ViewPager viewPager;

  @BindView(R.id.profile_header_view)
  public ProfileHeaderView profileHeaderView;

  @BindView(R.id.friend_profile_options_layout)
  public LinearLayout optionsLayout;

  @BindView(R.id.fab_call)
  public FloatingActionButton fabCall;

  @BindView(R.id.fab_honk)
  public FloatingActionButton honkButton;

  @BindView(R.id.profile_tab_layout)
  public TabLayout tabLayout;

  @BindView(R.id.collapsing_toolbar)
  public CollapsingToolbarLayout collapsingToolbarLayout;

  @BindView(R.id.app_bar_layout)
  public AppBarLayout appBarLayout;

  @BindView(R.id.truck_progress_bar)
  public ProgressBar truckProgressBar;

  /**
   * The collapsing title appears once the visible toolbar height drops below 1.5 times its minimum
   * height.
   */
  public static final double TOOLBAR_HEIGHT_MULTIPLIER = 1.5;
  /**
   * Tabs appear only when the pager holds more than this many fragments.
   */
  private static final int ONE_FRAGMENT = 1;

  /**
   * Created with the fragment, so delayed re-enables run on the looper of the thread that
   * constructed it.
   */
  @NonNull
  private Handler handler = new Handler();

  /**
   * True from a stop that cancelled presenter work until the next onStart reloads; it tells
   * onStart whether init is needed.
   */
  private boolean cancelledOnStop;

  /**
   * Stores userId in the arguments so that onViewCreated and onStart can read it back after
   * recreation.
   */
  @NonNull
  public static FriendProfileFragment newInstance(int userId) {
    Bundle args = new Bundle();
    args.putInt(EXTRA_USER_ID, userId);

    FriendProfileFragment fragment = new FriendProfileFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public void injectDependencies(@NonNull AppComponent component) {
    // Builds a subcomponent with FriendProfileModule for this fragment and injects the presenter
    // field into it.
    component.plus(new FriendProfileModule(this))
        .inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_friend_profile, container, false);
    // Binds the @BindView fields and @OnClick handlers to this view; the returned unbinder goes to
    // the base class through setUnbinder.
    setUnbinder(ButterKnife.bind(this, view));
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initUi();

    // getArguments() must be non-null, as it is when the fragment comes from newInstance;
    // otherwise this line throws.
    int userId = getArguments().getInt(EXTRA_USER_ID, 0);
    initHonkButton(userId);
    // Reset because init runs right here; if the view is recreated after a stop, the following
    // onStart must not call init a second time.
    cancelledOnStop = false;
    presenter.init(userId);
    trackScreen("Friend profile");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Passing null removes every pending callback, so a scheduled honk re-enable never touches
    // honkButton after the view is gone.
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public void showCallButton() {
    fabCall.show();
  }

  @Override
  public void hideCallButton() {
    fabCall.hide();
  }

  @Override
  public void showHonkButton() {
    honkButton.show();
  }

  @Override
  public void hideHonkButton() {
    honkButton.hide();
  }

  @Override
  public void showAddFriendButton(String buttonText) {
    profileHeaderView.showAddFriendsButton(buttonText);
  }

  @Override
  public void showAddedFriendButton(String buttonText) {
    profileHeaderView.showFriendshipStatus(buttonText);
  }

  @Override
  public void showConfirmFriendButton(String buttonText) {
    profileHeaderView.showConfirmFriendButton(buttonText);
  }

  @Override
  public void hideOptionsLayout() {
    optionsLayout.setVisibility(View.GONE);
  }

  @Override
  public void disableHonk(int userId) {
    // Saving the time lets initHonkButton restore the remaining cooldown when a profile for this
    // user is opened again.
    HonkRestrictionManager.INSTANCE.saveHonkTimestamp(userId);
    honkButton.setEnabled(false);
    // Waits the full duration, unlike initHonkButton, which waits only what is left.
    scheduleHonkReactivation(AppConstants.DISABLED_HONK_DURATION);
  }

  @Override
  public void openDialer(String mobilePhone) {
    IntentUtils.openDialer(getActivity(), mobilePhone);
  }

  /**
   * Toggles only the toolbar's options item; when there is no default toolbar, nothing happens.
   */
  @Override
  public void setMenuVisibility(boolean menuVisibility) {
    if (getDefaultToolbar() != null) {
      getDefaultToolbar().getMenu().findItem(R.id.options).setVisible(menuVisibility);
    }
  }

  @Override
  public void setFriendshipChangedResult() {
    // not needed
  }

  @Override
  public void showProgress() {
    truckProgressBar.setVisibility(View.VISIBLE);
    profileHeaderView.setVisibility(View.INVISIBLE);
  }

  @Override
  public void hideProgress() {
    // When the base class's inDangerZone reports true, the progress bar and header are left as
    // they are.
    if (inDangerZone()) {
      return;
    }
    truckProgressBar.setVisibility(View.GONE);
    profileHeaderView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onUserDataFetched(String userName, String city, String mobilePhone, String image, String email, String workplaceDestination) {
    // The title is applied through an offset listener, so it shows only as the app bar scrolls.
    setToolbarTitle(userName);
    profileHeaderView.showData(image, userName, city, mobilePhone, workplaceDestination, email, null);
    profileHeaderView.setOnAddFriendsClickListener(this::onAddFriendClick);
    profileHeaderView.setOnConfirmFriendClickListener(this::onConfirmFriendClick);
  }

  private void onAddFriendClick(View view) {
    presenter.onAddFriendClicked();
  }

  private void onConfirmFriendClick(View view) {
    presenter.onConfirmFriendClicked();
  }

  @Override
  public void showFragments(@NonNull List<Fragment> fragments, List<String> titles) {
    BasicPagerAdapter adapter = new BasicPagerAdapter(getChildFragmentManager(), fragments, titles);
    viewPager.setAdapter(adapter);

    // Example: with one fragment, the tab strip is hidden; with two or more, the tabs and the
    // pager are linked in both directions.
    if (fragments.size() > ONE_FRAGMENT) {
      tabLayout.setupWithViewPager(viewPager);
      // Routes tab taps to onTabSelected, which moves the pager; the page-change listener below
      // keeps the tabs in step when the user swipes.
      tabLayout.setOnTabSelectedListener(this);
      viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    } else {
      tabLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void onTabSelected(@NonNull TabLayout.Tab tab) {
    viewPager.setCurrentItem(tab.getPosition());
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // not needed
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // not needed
  }

  @Override
  public void showSnackbar(@NonNull String message) {
    if (getView() != null) {
      // Anchors to the coordinator view inside the layout; nothing is shown once the view is gone.
      Snackbar.make(getView().findViewById(R.id.coordinator), message, Snackbar.LENGTH_LONG).show();
    }
  }

  @OnClick(R.id.fab_call)
  public void onCallClick() {
    presenter.onCallClicked();
  }

  @OnClick(R.id.fab_honk)
  public void onHonkClicked() {
    presenter.onHonkClicked();
  }

  @OnClick(R.id.friend_profile_options_layout)
  public void onOptionsLayoutClick() {
    hideOptionsLayout();
  }

  private void scheduleHonkReactivation(long delay) {
    handler.postDelayed(this::enableHonkButton, delay);
  }

  private void enableHonkButton() {
    honkButton.setEnabled(true);
  }

  @OnClick(R.id.close_friend_profile)
  public void onUnfriendClick() {
    presenter.onUnfriendClicked();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The presenter check covers a fragment that stopped before injection ran; init is called
    // again only after onStop cancelled the work.
    if (cancelledOnStop && presenter != null) {
      cancelledOnStop = false;
      presenter.init(getArguments().getInt(EXTRA_USER_ID, 0));
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // presenter is null if the fragment stops before injection runs. Pending presenter work is
    // cancelled on every stop, and onStart reloads the profile when returning to this screen.
    if (presenter != null) {
      presenter.cancel();
      cancelledOnStop = true;
    }
  }

  private void updateCollapsingTitle(String toolbarTitle, AppBarLayout appBarLayout, int verticalOffset) {
    // verticalOffset is zero when the bar is fully expanded and grows more negative as it
    // collapses. Example: height 300 and minimum 100 give a threshold of 150. An offset of -160
    // leaves 140, so the bar counts as collapsed and shows the title. An offset of -100 leaves
    // 200, so the title is blanked.
    boolean collapsed = ((collapsingToolbarLayout.getHeight() + verticalOffset) < (ViewCompat.getMinimumHeight(collapsingToolbarLayout) * TOOLBAR_HEIGHT_MULTIPLIER));
    if (collapsed) {
      collapsingToolbarLayout.setTitle(toolbarTitle);
    } else {
      collapsingToolbarLayout.setTitle("");
    }
  }

  public void setToolbarTitle(String toolbarTitle) {
    // Each call adds one more listener that captures the given title; nothing here removes
    // listeners.
    appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateCollapsingTitle(toolbarTitle, appBarLayout, verticalOffset));
  }

  /**
   * Only the options item is handled; returning false for any other item leaves it unconsumed.
   */
  private boolean handleMenuItem(MenuItem item) {
    int itemId = item.getItemId();
    switch (itemId) {
      case R.id.options:
        optionsLayout.setVisibility(View.VISIBLE);
        return true;
      default:
        return false;
    }
  }

  private void setupToolbar() {
    if (getDefaultToolbar() != null) {
      getDefaultToolbar().inflateMenu(R.menu.menu_friend_profile);
      // Starts hidden until the presenter calls setMenuVisibility(true).
      getDefaultToolbar().getMenu().findItem(R.id.options).setVisible(false);
      getDefaultToolbar().setOnMenuItemClickListener(item -> handleMenuItem(item));
      collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.text_color));
      collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.text_color));
    }
  }

  private void initUi() {
    // Runs before setupToolbar, which skips its menu and title colours when getDefaultToolbar
    // returns null.
    initializeDefaultToolbar("");
    setupToolbar();
  }

  private void initHonkButton(int userId) {
    long savedTimestamp = HonkRestrictionManager.INSTANCE.getLastHonkTimestamp(userId);
    // Milliseconds since this user was last honked. Example: if the duration were 60000 and the
    // last honk was 20000 ms ago, the difference is 20000, so the button is disabled and
    // re-enabled after 40000 ms.
    long difference = Instant.now().getMillis() - savedTimestamp;
    long honkDisabledDiff = AppConstants.DISABLED_HONK_DURATION - difference;

    // Once the full duration has passed, the button is left in its layout default state and
    // nothing is scheduled.
    if (difference < AppConstants.DISABLED_HONK_DURATION) {
      honkButton.setEnabled(false);
      scheduleHonkReactivation(honkDisabledDiff);
    }
  }
}
