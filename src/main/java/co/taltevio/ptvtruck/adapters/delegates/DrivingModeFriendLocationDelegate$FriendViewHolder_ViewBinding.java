/*
 * Connects the views in a FriendViewHolder's layout to its public fields, looking each one up by
 * id in the given root view. Every lookup is required, so a missing view or a view of the wrong
 * class fails during construction. unbind clears the target reference first and then nulls each
 * field, which makes a second call fail.
 */
package co.taltevio.ptvtruck.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DrivingModeFriendLocationDelegate$FriendViewHolder_ViewBinding implements Unbinder {
  private DrivingModeFriendLocationDelegate.FriendViewHolder target;

  @UiThread
  public DrivingModeFriendLocationDelegate$FriendViewHolder_ViewBinding(
      DrivingModeFriendLocationDelegate.FriendViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the field name so a failure message can name the field; the class
    // argument checks the view's type before the assignment.
    target.friendArrowUpImage = Utils.findRequiredViewAsType(source, R.id.friend_arrow_up_image, "field 'friendArrowUpImage'", ImageView.class);
    target.friendProfileImage = Utils.findRequiredViewAsType(source, R.id.friend_profile_image, "field 'friendProfileImage'", CircleImageView.class);
    target.friendNameTextView = Utils.findRequiredViewAsType(source, R.id.friend_name_text_view, "field 'friendNameTextView'", TextView.class);
    target.locationNameText = Utils.findRequiredViewAsType(source, R.id.location_name_text_view, "field 'locationNameText'", TextView.class);
    target.compassImageView = Utils.findRequiredViewAsType(source, R.id.compassImageView, "field 'compassImageView'", ImageView.class);
    target.compassTextView = Utils.findRequiredViewAsType(source, R.id.compassTextView, "field 'compassTextView'", TextView.class);
    // The divider and wrapper are only shown, hidden or clicked, so they are bound as plain Views
    // with no type check.
    target.friendLocationDivider = Utils.findRequiredView(source, R.id.friend_location_divider, "field 'friendLocationDivider'");
    target.friendLocationWrapper = Utils.findRequiredView(source, R.id.friend_location_wrapper, "field 'friendLocationWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingModeFriendLocationDelegate.FriendViewHolder target = this.target;
    // The target is cleared before the fields, so any later unbind call reaches this throw instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendArrowUpImage = null;
    target.friendProfileImage = null;
    target.friendNameTextView = null;
    target.locationNameText = null;
    target.compassImageView = null;
    target.compassTextView = null;
    target.friendLocationDivider = null;
    target.friendLocationWrapper = null;
  }
}
