/*
 * Binds LanguageFragment's two view fields from an inflated layout and clears them again. The
 * constructor throws if a view id is missing or its view has the wrong type, so a layout change
 * shows up at bind time. unbind may run only once per binding.
 */
package co.taltevio.ptvtruck.ui.settings.language;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  @UiThread
  public LanguageFragment_ViewBinding(LanguageFragment target, View source) {
    this.target = target;

    target.languageList = Utils.findRequiredViewAsType(source, R.id.language_list_view, "field 'languageList'", RecyclerView.class);
    target.languageNextButton = Utils.findRequiredViewAsType(source, R.id.language_next_button, "field 'languageNextButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.languageList = null;
    target.languageNextButton = null;
  }
}
