/*
 * Binds the fragment's three view fields to views found by id in the inflated layout, and clears
 * them again. The constructor looks up each id in source and casts it, failing at bind time if a
 * view is missing or has another type. unbind nulls the fields and the stored target, so a second
 * unbind throws.
 */
package co.taltevio.ptvtruck.ui.nearby;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.EmptyStateLayout;

public class NearbyParkingListFragment_ViewBinding implements Unbinder {
  private NearbyParkingListFragment target;

  @UiThread
  public NearbyParkingListFragment_ViewBinding(NearbyParkingListFragment target, View source) {
    this.target = target;

    // The third argument names the field in the failure message.
    target.nearbyList = Utils.findRequiredViewAsType(source, R.id.nearby_list_view, "field 'nearbyList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_nearby_list, "field 'emptyStateLayout'", EmptyStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyParkingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearbyList = null;
    target.swipeLayout = null;
    target.emptyStateLayout = null;
  }
}
