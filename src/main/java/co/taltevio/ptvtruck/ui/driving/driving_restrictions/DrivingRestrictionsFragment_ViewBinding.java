/*
 * Links the fragment to its layout. The constructor finds the two checkboxes and the next button
 * in the given root view, stores the checkboxes in the fragment's fields, and sets click listeners
 * that call the fragment's matching handlers. unbind undoes this once, clearing the fields and
 * listeners; a second call throws.
 */
package co.taltevio.ptvtruck.ui.driving.driving_restrictions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class DrivingRestrictionsFragment_ViewBinding implements Unbinder {
  private DrivingRestrictionsFragment target;

  /**
   * The three views are kept so unbind can remove their listeners.
   */
  private View view7f0902b9;

  private View view7f0902b8;

  private View view7f0902ba;

  @UiThread
  public DrivingRestrictionsFragment_ViewBinding(final DrivingRestrictionsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names what was being
    // bound, for the error message.
    view = Utils.findRequiredView(source, R.id.restrictions_hazmat_check, "field 'restrictionsHazmatCheck' and method 'onHazmatCheckClicked'");
    target.restrictionsHazmatCheck = Utils.castView(view, R.id.restrictions_hazmat_check, "field 'restrictionsHazmatCheck'", AppCompatCheckBox.class);
    view7f0902b9 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it handled, so a fast
    // double tap toggles the presenter flag only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHazmatCheckClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.restrictions_border_crossing_check, "field 'restrictionsBorderCrossingCheck' and method 'onBorderCrossingCheckClicked'");
    target.restrictionsBorderCrossingCheck = Utils.castView(view, R.id.restrictions_border_crossing_check, "field 'restrictionsBorderCrossingCheck'", AppCompatCheckBox.class);
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBorderCrossingCheckClicked();
      }
    });
    // The next button is found only for its listener; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.restrictions_next_button, "method 'onNextButtonClicked'");
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingRestrictionsFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restrictionsHazmatCheck = null;
    target.restrictionsBorderCrossingCheck = null;

    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
  }
}
