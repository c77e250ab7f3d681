/*
 * Binds RateParkingFragment's three input views from the inflated layout and routes send button
 * clicks to the fragment's onClick through a DebouncingOnClickListener, which filters rapid
 * repeated clicks. unbind nulls the fields and removes the click listener, so the button no longer
 * calls into the fragment; a second unbind throws.
 */
package co.taltevio.ptvtruck.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class RateParkingFragment_ViewBinding implements Unbinder {
  private RateParkingFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the send button.
   */
  private View sendBtnView;

  @UiThread
  public RateParkingFragment_ViewBinding(final RateParkingFragment target, View source) {
    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", EditText.class);
    target.commentErrorLabel = Utils.findRequiredViewAsType(source, R.id.commentErrorLabel, "field 'commentErrorLabel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'onClick'");
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateParkingFragment target = this.target;
    // The first unbind nulls target, so a repeated call throws here instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.commentEditText = null;
    target.commentErrorLabel = null;

    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
