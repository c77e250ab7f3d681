/*
 * Binds and unbinds EmptyStateLayout's four view fields: the constructor looks each one up by id
 * in the source view and casts it, and unbind nulls them again. ButterKnife.bind(this) in
 * EmptyStateLayout uses this class with the layout itself as source.
 */
package co.taltevio.ptvtruck.custom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class EmptyStateLayout_ViewBinding implements Unbinder {
  private EmptyStateLayout target;

  @UiThread
  public EmptyStateLayout_ViewBinding(EmptyStateLayout target) {
    this(target, target);
  }

  @UiThread
  public EmptyStateLayout_ViewBinding(EmptyStateLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.emptyStateImage = Utils.findRequiredViewAsType(source, R.id.empty_state_image, "field 'emptyStateImage'", ImageView.class);
    target.emptyStateTitle = Utils.findRequiredViewAsType(source, R.id.empty_state_title, "field 'emptyStateTitle'", TextView.class);
    target.emptyStateDescription = Utils.findRequiredViewAsType(source, R.id.empty_state_description, "field 'emptyStateDescription'", TextView.class);
    target.emptyStateButton = Utils.findRequiredViewAsType(source, R.id.empty_state_button, "field 'emptyStateButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyStateLayout target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyStateImage = null;
    target.emptyStateTitle = null;
    target.emptyStateDescription = null;
    target.emptyStateButton = null;
  }
}
