/*
 * Binds the own-profile fragment's six layout views by id when constructed, and nulls them all on
 * unbind. Each lookup throws if its id is missing or the view has a different type, naming the
 * field in the message.
 */
package co.taltevio.ptvtruck.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.views.ProfileHeaderView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class MyProfileFragment_ViewBinding implements Unbinder {
  private MyProfileFragment target;

  /**
   * Runs on the main thread, as the annotation requires, once the layout has been inflated. The
   * fragment reaches it through ButterKnife.bind in onCreateView.
   */
  @UiThread
  public MyProfileFragment_ViewBinding(MyProfileFragment target, View source) {
    this.target = target;

    target.profileHeaderView = Utils.findRequiredViewAsType(source, R.id.profile_header_view, "field 'profileHeaderView'", ProfileHeaderView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.profile_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.profile_view_pager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.myProfileProgressBar = Utils.findRequiredViewAsType(source, R.id.my_profile_progress_bar, "field 'myProfileProgressBar'", ProgressBar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  /**
   * Clearing target first makes any second call fail with "Bindings already cleared.". No
   * listeners are attached by this binding, so nulling the six fields is all unbind has to undo.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileHeaderView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.myProfileProgressBar = null;
    target.collapsingToolbarLayout = null;
  }
}
