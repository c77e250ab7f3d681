/*
 * Connects ProfileFragment's view fields to an inflated layout and clears them again. The
 * constructor looks up each id under source and stores the view, cast to the field's type, in the
 * matching public field. findRequiredViewAsType throws an exception whose message names the field
 * if the id is missing or has a different type. ButterKnife.bind in the fragment returns this
 * object, which the fragment passes to setUnbinder. unbind nulls every field so the fragment stops
 * holding views, and a second unbind throws.
 */
package co.taltevio.ptvtruck.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Each lookup searches source, the root view inflated in onCreateView; the quoted string is
    // used only in the error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.nameWrapper = Utils.findRequiredViewAsType(source, R.id.name_wrapper, "field 'nameWrapper'", LinearLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.emailWrapper = Utils.findRequiredViewAsType(source, R.id.email_wrapper, "field 'emailWrapper'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phoneWrapper = Utils.findRequiredViewAsType(source, R.id.phone_wrapper, "field 'phoneWrapper'", LinearLayout.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    target.rankingWrapper = Utils.findRequiredViewAsType(source, R.id.ranking_wrapper, "field 'rankingWrapper'", LinearLayout.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
    target.checkIns = Utils.findRequiredViewAsType(source, R.id.check_ins, "field 'checkIns'", TextView.class);
    target.checkInsCountWrapper = Utils.findRequiredViewAsType(source, R.id.check_ins_count_wrapper, "field 'checkInsCountWrapper'", LinearLayout.class);
    target.parkingsCreated = Utils.findRequiredViewAsType(source, R.id.parkings_created, "field 'parkingsCreated'", TextView.class);
    target.parkingsCreatedWrapper = Utils.findRequiredViewAsType(source, R.id.parkings_created_wrapper, "field 'parkingsCreatedWrapper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // The first unbind nulls target, so a repeated call fails loudly here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any show method called on the fragment would hit a null view, so nothing should
    // update the UI after unbinding.
    target.name = null;
    target.nickname = null;
    target.nameWrapper = null;
    target.email = null;
    target.emailWrapper = null;
    target.phone = null;
    target.phoneWrapper = null;
    target.ranking = null;
    target.rankingWrapper = null;
    target.points = null;
    target.checkIns = null;
    target.checkInsCountWrapper = null;
    target.parkingsCreated = null;
    target.parkingsCreatedWrapper = null;
  }
}
