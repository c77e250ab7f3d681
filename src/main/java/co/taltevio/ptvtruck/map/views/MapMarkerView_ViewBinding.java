/*
 * Connects MapMarkerView's fields to views in its inflated layout: the marker image, the friends
 * wrapper, and the three avatar views collected into one list. unbind drops those references and
 * may run only once.
 */
package co.taltevio.ptvtruck.map.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MapMarkerView_ViewBinding implements Unbinder {
  private MapMarkerView target;

  @UiThread
  public MapMarkerView_ViewBinding(MapMarkerView target) {
    this(target, target);
  }

  @UiThread
  public MapMarkerView_ViewBinding(MapMarkerView target, View source) {
    this.target = target;

    target.parkingMarkerImage = Utils.findRequiredViewAsType(source, R.id.parking_marker_image, "field 'parkingMarkerImage'", ImageView.class);
    target.parkingMarkerFriendsCheckedInWrapper = Utils.findRequiredViewAsType(source, R.id.parking_marker_friends_check_in_wrapper, "field 'parkingMarkerFriendsCheckedInWrapper'", RelativeLayout.class);
    // Each avatar lookup is required, so a missing id throws before the list is built. The list
    // therefore holds all three views in id order, matching the index order initLayout uses.
    target.checkedInFriendsAvatars = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.checked_friend_1, "field 'checkedInFriendsAvatars'", CircleImageView.class),
        Utils.findRequiredViewAsType(source, R.id.checked_friend_2, "field 'checkedInFriendsAvatars'", CircleImageView.class),
        Utils.findRequiredViewAsType(source, R.id.checked_friend_3, "field 'checkedInFriendsAvatars'", CircleImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MapMarkerView target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parkingMarkerImage = null;
    target.parkingMarkerFriendsCheckedInWrapper = null;
    // Once this is cleared, initLayout on the target would dereference null fields.
    target.checkedInFriendsAvatars = null;
  }
}
