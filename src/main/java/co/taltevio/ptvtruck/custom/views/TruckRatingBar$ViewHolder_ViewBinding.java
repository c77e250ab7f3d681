/*
 * Fills the two public view fields of a TruckRatingBar.ViewHolder from views found by id under the
 * given source view. unbind clears them again and may run only once, since the second call fails
 * the null check.
 */
package co.taltevio.ptvtruck.custom.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class TruckRatingBar$ViewHolder_ViewBinding implements Unbinder {
  private TruckRatingBar.ViewHolder target;

  @UiThread
  public TruckRatingBar$ViewHolder_ViewBinding(TruckRatingBar.ViewHolder target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.ratingBarRatingCount = Utils.findRequiredViewAsType(source, R.id.rating_bar_rating_count, "field 'ratingBarRatingCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TruckRatingBar.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    target.parentLayout = null;
    target.ratingBarRatingCount = null;
  }
}
