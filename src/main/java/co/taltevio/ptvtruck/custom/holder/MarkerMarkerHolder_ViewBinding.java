/*
 * Fills the marker holder's six view fields from a source view and clears them again on unbind.
 * Each lookup is by id, and the typed lookups also cast to the field's class; a missing id throws
 * with the field name in the message. unbind copies the target to a local and throws if bindings
 * were already cleared. Otherwise it sets each field back to null so the holder stops holding
 * those views.
 */
package co.taltevio.ptvtruck.custom.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.views.PTVTruckTextView;
import co.taltevio.ptvtruck.custom.views.TruckRatingBar;

public class MarkerMarkerHolder_ViewBinding implements Unbinder {
  private MarkerMarkerHolder target;

  @UiThread
  public MarkerMarkerHolder_ViewBinding(MarkerMarkerHolder target, View source) {
    this.target = target;

    target.tvParkingName = Utils.findRequiredViewAsType(source, R.id.tv_parking_name, "field 'tvParkingName'", PTVTruckTextView.class);
    target.tvParkingAddress = Utils.findRequiredViewAsType(source, R.id.tv_parking_address, "field 'tvParkingAddress'", PTVTruckTextView.class);
    // divider is a plain View, so it needs no cast.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", TruckRatingBar.class);
    target.tvCountReviews = Utils.findRequiredViewAsType(source, R.id.tv_count_reviews, "field 'tvCountReviews'", PTVTruckTextView.class);
    target.ratingParentView = Utils.findRequiredViewAsType(source, R.id.rating_parent_view, "field 'ratingParentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkerMarkerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParkingName = null;
    target.tvParkingAddress = null;
    target.divider = null;
    target.ratingBar = null;
    target.tvCountReviews = null;
    target.ratingParentView = null;
  }
}
