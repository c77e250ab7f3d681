/*
 * Binds the friends-here fragment's list and progress bar to their layout views by id, and clears
 * both references on unbind. A missing or mistyped view makes the constructor throw.
 */
package co.taltevio.ptvtruck.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class FriendsHereFragment_ViewBinding implements Unbinder {
  private FriendsHereFragment target;

  @UiThread
  public FriendsHereFragment_ViewBinding(FriendsHereFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.friends_here_list, "field 'recyclerView'", RecyclerView.class);
    target.truckProgressBar = Utils.findRequiredViewAsType(source, R.id.truck_progress, "field 'truckProgressBar'", ProgressBar.class);
  }

  /**
   * Setting target to null first means a second unbind throws "Bindings already cleared." rather
   * than running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    FriendsHereFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.truckProgressBar = null;
  }
}
