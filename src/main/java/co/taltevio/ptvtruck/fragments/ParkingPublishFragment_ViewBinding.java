/*
 * Binds ParkingPublishFragment's views from an inflated root and wires the rate-and-comment switch
 * to the fragment's onCheckedChanged method. The constructor looks up every view and fails if a
 * required id is missing or has the wrong type. It keeps a reference to the switch so that unbind
 * can detach its listener. unbind clears the fragment's fields and the listener, and it may run
 * only once.
 */
package co.taltevio.ptvtruck.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.views.SmallFiltersView;

public class ParkingPublishFragment_ViewBinding implements Unbinder {
  private ParkingPublishFragment target;

  private View view2131296886;

  @UiThread
  public ParkingPublishFragment_ViewBinding(final ParkingPublishFragment target, View source) {
    this.target = target;

    View view;
    target.parkingIcon = Utils.findRequiredViewAsType(source, R.id.parking_icon, "field 'parkingIcon'", ImageView.class);
    target.parkingName = Utils.findRequiredViewAsType(source, R.id.parking_name, "field 'parkingName'", TextView.class);
    target.parkingAddress = Utils.findRequiredViewAsType(source, R.id.parking_address, "field 'parkingAddress'", TextView.class);
    target.filtersView = Utils.findRequiredViewAsType(source, R.id.filtersView, "field 'filtersView'", SmallFiltersView.class);
    target.mapParentView = Utils.findRequiredViewAsType(source, R.id.map_parent_view, "field 'mapParentView'", RelativeLayout.class);
    // The switch is looked up as a plain View first because it is needed both for the field and
    // for attaching the listener.
    view = Utils.findRequiredView(source, R.id.parking_place_rate_and_comment_switch, "field 'parkingPlaceRateAndCommentSwitch' and method 'onCheckedChanged'");
    target.parkingPlaceRateAndCommentSwitch = Utils.castView(view, R.id.parking_place_rate_and_comment_switch, "field 'parkingPlaceRateAndCommentSwitch'", Switch.class);
    view2131296886 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingPublishFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parkingIcon = null;
    target.parkingName = null;
    target.parkingAddress = null;
    target.filtersView = null;
    target.mapParentView = null;
    target.parkingPlaceRateAndCommentSwitch = null;

    ((CompoundButton) view2131296886).setOnCheckedChangeListener(null);
    view2131296886 = null;
  }
}
