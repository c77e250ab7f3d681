/*
 * Looks up SearchLayout's two child views by id and assigns them to its fields; the one-argument
 * constructor searches inside the layout itself. The lookups fail if a view is missing or has the
 * wrong type. unbind() clears both fields and can run once only; a second call throws
 * IllegalStateException.
 */
package co.taltevio.ptvtruck.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class SearchLayout_ViewBinding implements Unbinder {
  private SearchLayout target;

  @UiThread
  public SearchLayout_ViewBinding(SearchLayout target) {
    this(target, target);
  }

  @UiThread
  public SearchLayout_ViewBinding(SearchLayout target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchWrapper = Utils.findRequiredViewAsType(source, R.id.search_wrapper, "field 'searchWrapper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind() fail at the check above.
    this.target = null;

    target.searchEt = null;
    target.searchWrapper = null;
  }
}
