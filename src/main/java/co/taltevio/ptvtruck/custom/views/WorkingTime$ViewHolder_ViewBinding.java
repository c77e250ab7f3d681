/*
 * Assigns the days and hours text views found by id under the source view to a
 * WorkingTime.ViewHolder's fields. unbind sets them to null and throws if it is called again after
 * the first time.
 */
package co.taltevio.ptvtruck.custom.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class WorkingTime$ViewHolder_ViewBinding implements Unbinder {
  private WorkingTime.ViewHolder target;

  @UiThread
  public WorkingTime$ViewHolder_ViewBinding(WorkingTime.ViewHolder target, View source) {
    this.target = target;

    target.workingTimeDays = Utils.findRequiredViewAsType(source, R.id.working_time_days, "field 'workingTimeDays'", TextView.class);
    target.workingTimeHours = Utils.findRequiredViewAsType(source, R.id.working_time_hours, "field 'workingTimeHours'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkingTime.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails the check above.
    this.target = null;

    target.workingTimeDays = null;
    target.workingTimeHours = null;
  }
}
