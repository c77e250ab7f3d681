/*
 * Shows the signed-in user's own profile: a collapsing header, a progress bar, and a tabbed pager
 * of fragments supplied by the injected presenter. After binding, onViewCreated sets up the
 * toolbar and calls presenter.init. The presenter answers through the view callbacks, which fill
 * the header, build the pager and report messages. A stop cancels the presenter and flags a
 * reload, as does a report from the edit screen opened from the menu; onResume then calls init
 * once more. The collapsed toolbar shows the username only once the app bar has scrolled close to
 * its minimum height.
 */
package co.taltevio.ptvtruck.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.adapters.BasicPagerAdapter;
import co.taltevio.ptvtruck.custom.views.ProfileHeaderView;
import co.taltevio.ptvtruck.dagger.module.MyProfileModule;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.interfaces.ProfileUpdateListener;
import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.mvp.presenter.MyProfilePresenter;
import co.taltevio.ptvtruck.mvp.view.MyProfileView;
import co.taltevio.ptvtruck.ui.profile.EditProfileFragment;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MyProfileFragment extends BaseFragment
    implements MyProfileView, TabLayout.OnTabSelectedListener, ProfileUpdateListener {

  private static final String SHOP_URL_FORMAT = "%s?auth_token=%s&language=%s";

  //region VIEW INSTANCES
  @Inject
  public MyProfilePresenter presenter;

  /**
   * Null until showFragments runs. refreshProfileData checks for that before forwarding new data
   * to the profile tab.
   */
  private BasicPagerAdapter pagerAdapter;
  /**
   * Set when another screen reports a profile edit or when loading is cancelled on stop; the
   * profile is reloaded once on the next resume and the flag is cleared then, or when the view is
   * created anew (which loads the profile itself).
   */
  private boolean updateProfileOnResume;

  @BindView(R.id.app_bar_layout)
  public AppBarLayout appBarLayout;
  @BindView(R.id.my_profile_progress_bar)
  public ProgressBar myProfileProgressBar;
  @BindView(R.id.profile_header_view)
  public ProfileHeaderView profileHeaderView;
  @BindView(R.id.profile_tab_layout)
  public TabLayout tabLayout;
  @BindView(R.id.profile_view_pager)
  public ViewPager viewPager;
  @BindView(R.id.collapsing_toolbar)
  public CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Scales the collapsing toolbar's minimum height to set where the collapsed title appears. With
   * 1.5, the title appears slightly before the bar is fully collapsed.
   */
  public static final double TOOLBAR_HEIGHT_MULTIPLIER = 1.5;

  //endregion

  //region LIFECYCLE METHODS
  public static MyProfileFragment newInstance() {
    // Takes no arguments, unlike the friend profile. What to show comes from the injected
    // presenter's init.
    return new MyProfileFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_my_profile, container, false);
    Unbinder unbinder = ButterKnife.bind(this, view);
    setUnbinder(unbinder);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupToolbar();
    // Clears a reload flag left by an earlier stop. The init on the next line already loads fresh
    // data, so onResume must not load it again.
    updateProfileOnResume = false;
    presenter.init();
    trackScreen("My profile");
  }

  @Override
  public void onResume() {
    super.onResume();
    // onResume runs after every start; this check keeps a plain resume without a stop or edit from
    // reloading.
    if (updateProfileOnResume) {
      presenter.init();
      updateProfileOnResume = false;
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (presenter != null) {
      // Cancels loading on every stop and marks the profile for reload on the next resume.
      presenter.cancel();
      updateProfileOnResume = true;
    }
  }

  @Override
  public void injectDependencies(@NonNull AppComponent appComponent) {
    appComponent.plus(new MyProfileModule(this)).inject(this);
  }
  //endregion

  //region VIEW METHODS
  @Override
  public void showProgress() {
    // The header is GONE rather than INVISIBLE, so the progress bar takes its space while loading.
    myProfileProgressBar.setVisibility(View.VISIBLE);
    profileHeaderView.setVisibility(View.GONE);
  }

  @Override
  public void hideProgress() {
    myProfileProgressBar.setVisibility(View.GONE);
    profileHeaderView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showFragments(List<Fragment> fragments, List<String> fragmentNames) {
    // Each call creates a new adapter over the child fragment manager, so the pages are children
    // of this fragment. Tabs follow page swipes through the page-change listener, and pages follow
    // tab taps through onTabSelected.
    pagerAdapter = new BasicPagerAdapter(getChildFragmentManager(), fragments, fragmentNames);
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.setOnTabSelectedListener(this);
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
  }

  /**
   * @param toolbarTitle Will be displayed in the collapsed CollapsingToolbarLayout.
   */
  public void setToolbarTitle(String toolbarTitle) {
    // The listener captures the title. On every scroll offset the app bar reports,
    // updateCollapsedTitle decides whether to show it.
    appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
      updateCollapsedTitle(toolbarTitle, appBarLayout, verticalOffset));
  }

  @Override
  public void onUserDataFetched(String username, String link, String wall, String agencyName,
                                String agencyNameUrl, String bio, String avatarUrl) {
    // The username becomes the collapsed title. The header receives the other fields in its own
    // parameter order, which differs from this callback's.
    setToolbarTitle(username);
    profileHeaderView.showData(agencyName, username, link, wall, bio, agencyNameUrl, avatarUrl);
    // Friend actions and status are hidden because this header shows the user's own profile.
    profileHeaderView.hideFriendActionsAndStatus();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // The snackbar is anchored to the collapsing toolbar, from which Snackbar looks up a parent to
    // show in.
    Snackbar.make(collapsingToolbarLayout, message, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void openEditProfileScreen(String username, @Nullable String description) {
    // This fragment is passed as the ProfileUpdateListener. A save on the edit screen then calls
    // onUserProfileUpdated, and the profile reloads when this screen resumes.
    addFragment(EditProfileFragment.newInstance(username, description, this), false);
  }

  @Override
  public void refreshProfileData(UserInfo userInfo) {
    // Before showFragments has run, or when the adapter has no profile page, the update is dropped
    // without error.
    if (pagerAdapter != null) {
      ProfileFragment fragment = pagerAdapter.getProfileFragment();
      if (fragment != null) {
        fragment.init(userInfo);
      }
    }
  }
  //endregion

  //region CLICK METHODS
  @Override
  public void onTabSelected(@NonNull TabLayout.Tab tab) {
    // Keeps the pager in step with tab taps; reselecting or unselecting a tab needs no action.
    viewPager.setCurrentItem(tab.getPosition());
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }
  //endregion

  //region MENU METHODS
  private void setupToolbar() {
    // Without a default toolbar the edit menu is not shown, but the collapsing title colours below
    // are still set.
    if (getDefaultToolbar() != null) {
      // Starts with an empty title; the username is shown through the collapsing toolbar instead.
      initializeDefaultToolbar("");
      getDefaultToolbar().inflateMenu(R.menu.menu_my_profile);
      getDefaultToolbar().setOnMenuItemClickListener(this::handleMenuItem);
    }
    collapsingToolbarLayout.setExpandedTitleColor(
        getResources().getColor(R.color.text_color));
    collapsingToolbarLayout.setCollapsedTitleTextColor(
        getResources().getColor(R.color.text_color));
  }

  private boolean handleMenuItem(MenuItem menuItem) {
    // Returning true marks the edit item as handled. Any other id returns false, leaving the click
    // to other handlers.
    switch (menuItem.getItemId()) {
      case R.id.action_edit:
        presenter.onEditProfileClicked();
        break;
      default:
        return false;
    }
    return true;
  }

  private void updateCollapsedTitle(String toolbarTitle, AppBarLayout appBarLayout, int verticalOffset) {
    // Skips the update once unbinding has cleared the bound field.
    if (collapsingToolbarLayout != null) {
      // The visible height is the layout height plus the negative scroll offset. Example: height
      // 300, minimum 56, offset -230 gives 70, which is below 84 (56 × 1.5), so the title shows.
      // At offset -200 the visible 100 is not below 84, so the title is cleared.
      boolean postClosingPoint =
          collapsingToolbarLayout.getHeight() + verticalOffset < ViewCompat.getMinimumHeight(
              collapsingToolbarLayout) * TOOLBAR_HEIGHT_MULTIPLIER;
      if (postClosingPoint) {
        // show the title once the toolbar is (nearly) collapsed
        collapsingToolbarLayout.setTitle(toolbarTitle);
      } else {
        // hide the title while the toolbar is expanded
        collapsingToolbarLayout.setTitle("");
      }
    }
  }
  //endregion

  @Override
  public void onUserProfileUpdated() {
    // Only sets the flag; the reload happens in onResume, when this screen is back in front.
    updateProfileOnResume = true;
  }

  private String getFullShopUrl(String shopUrl) {
    return String.format(Locale.getDefault(), SHOP_URL_FORMAT,
        shopUrl, CurrentUser.getInstance().getAuthToken(),
        CurrentUser.getInstance().getLanguage());
  }
}
