/*
 * Connects DrivingTimeFragment's @BindView fields to views in the inflated layout and wires the
 * Next button to onDriveClick; unbind reverses both. The constructor fails at once if any id is
 * missing or has the wrong type, and the button is kept here so its click listener can be removed
 * later.
 */
package co.taltevio.ptvtruck.ui.driving.driving_time;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.views.TimeEditText;

public class DrivingTimeFragment_ViewBinding implements Unbinder {
  private DrivingTimeFragment target;

  private View btnNextView;

  @UiThread
  public DrivingTimeFragment_ViewBinding(DrivingTimeFragment target, View source) {
    this.target = target;

    target.etTimeView = Utils.findRequiredViewAsType(source, R.id.et_time_view, "field 'etTimeView'", TimeEditText.class);
    target.tvMaxDrivingTime = Utils.findRequiredViewAsType(source, R.id.tv_max_driving_time, "field 'tvMaxDrivingTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onDriveClick'");
    target.btnNext = view;
    btnNextView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
    // onDriveClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriveClick();
      }
    });
    target.btnNextLabel = Utils.findRequiredViewAsType(source, R.id.btnNextLabel, "field 'btnNextLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingTimeFragment target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTimeView = null;
    target.tvMaxDrivingTime = null;
    target.btnNext = null;
    target.btnNextLabel = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // button.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
