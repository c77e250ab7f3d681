/*
 * Connects a TimeEditText to its six child views: each is looked up by id under a source view and
 * stored in the matching public field. unbind clears those fields again. The lookups happen in the
 * constructor, so the fields can be used as soon as it returns.
 */
package co.taltevio.ptvtruck.custom.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class TimeEditText_ViewBinding implements Unbinder {
  private TimeEditText target;

  @UiThread
  public TimeEditText_ViewBinding(TimeEditText target) {
    // Searches the view itself, since its children were inflated into it.
    this(target, target);
  }

  @UiThread
  public TimeEditText_ViewBinding(TimeEditText target, View source) {
    this.target = target;

    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.tvHour1 = Utils.findRequiredViewAsType(source, R.id.tv_hour1, "field 'tvHour1'", TextView.class);
    target.tvHour2 = Utils.findRequiredViewAsType(source, R.id.tv_hour2, "field 'tvHour2'", TextView.class);
    target.tvMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_minute1, "field 'tvMinute1'", TextView.class);
    target.tvMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_minute2, "field 'tvMinute2'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeEditText target = this.target;
    // Because target is cleared on the first call, a second unbind call throws here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTime = null;
    target.tvHour1 = null;
    target.tvHour2 = null;
    target.tvMinute1 = null;
    target.tvMinute2 = null;
    target.root = null;
  }
}
