/*
 * Wires the friend-profile fragment to its inflated layout through Butter Knife. The constructor
 * looks up each required view by id and stores it in the fragment's fields. It also attaches
 * debounced click listeners that forward to the fragment's handler methods. The four clickable
 * views are kept here as well, so that unbind can later detach their listeners and drop every view
 * reference the fragment holds; unbind may run only once.
 */
package co.taltevio.ptvtruck.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.views.ProfileHeaderView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class FriendProfileFragment_ViewBinding implements Unbinder {
  private FriendProfileFragment target;

  /**
   * Clickable views are held here as well as in the fragment, so unbind can remove their
   * listeners. Each listener reaches the fragment through the captured target.
   */
  private View optionsLayoutClickView;

  private View callClickView;

  private View honkClickView;

  private View unfriendClickView;

  /**
   * If an id is absent, or its view has the wrong type, the lookup throws and names the field or
   * method in its description string. The layout must therefore contain every id used below.
   */
  @UiThread
  public FriendProfileFragment_ViewBinding(final FriendProfileFragment target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.profileHeaderView = Utils.findRequiredViewAsType(source, R.id.profile_header_view, "field 'profileHeaderView'", ProfileHeaderView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.profile_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.profile_view_pager, "field 'viewPager'", ViewPager.class);
    // The options row is both a field and a click source. It is looked up once as a plain View,
    // cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.friend_profile_options_layout, "field 'optionsLayout' and method 'onOptionsLayoutClick'");
    target.optionsLayout = Utils.castView(view, R.id.friend_profile_options_layout, "field 'optionsLayout'", LinearLayout.class);
    optionsLayoutClickView = view;
    // Butter Knife's debouncing listener drops quick repeated taps, so one gesture calls
    // onOptionsLayoutClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionsLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_call, "field 'fabCall' and method 'onCallClick'");
    target.fabCall = Utils.castView(view, R.id.fab_call, "field 'fabCall'", FloatingActionButton.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_honk, "field 'honkButton' and method 'onHonkClicked'");
    target.honkButton = Utils.castView(view, R.id.fab_honk, "field 'honkButton'", FloatingActionButton.class);
    honkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHonkClicked();
      }
    });
    target.truckProgressBar = Utils.findRequiredViewAsType(source, R.id.truck_progress, "field 'truckProgressBar'", ProgressBar.class);
    // The unfriend view has no field on the fragment. It is stored only in unfriendClickView so
    // that its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.unfriend, "method 'onUnfriendClick'");
    unfriendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnfriendClick();
      }
    });
  }

  /**
   * Clearing this.target first makes a second call throw instead of running again. Detaching the
   * listeners breaks the link from the views back to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    FriendProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.profileHeaderView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.optionsLayout = null;
    target.fabCall = null;
    target.honkButton = null;
    target.truckProgressBar = null;
    optionsLayoutClickView.setOnClickListener(null);
    optionsLayoutClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    honkClickView.setOnClickListener(null);
    honkClickView = null;
    unfriendClickView.setOnClickListener(null);
    unfriendClickView = null;
  }
}
