/*
 * Wires MapClusterView's count TextView to its layout by id and clears that reference on unbind.
 */
package co.taltevio.ptvtruck.map.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class MapClusterView_ViewBinding implements Unbinder {
  private MapClusterView target;

  @UiThread
  public MapClusterView_ViewBinding(MapClusterView target) {
    this(target, target);
  }

  @UiThread
  public MapClusterView_ViewBinding(MapClusterView target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a TextView.
    target.parkingClusterCount = Utils.findRequiredViewAsType(source, R.id.parking_cluster_count, "field 'parkingClusterCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapClusterView target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parkingClusterCount = null;
  }
}
