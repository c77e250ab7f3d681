/*
 * Connects DrivingLocationFragment to its layout. The constructor looks up the recycler view,
 * assigns it to the target field, and attaches a TextWatcher to the search field that forwards
 * each onTextChanged to onSearchChanged. unbind reverses both steps so the fragment and the view
 * stop referencing each other.
 */
package co.taltevio.ptvtruck.ui.driving.driving_location;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class DrivingLocationFragment_ViewBinding implements Unbinder {
  private DrivingLocationFragment target;

  private View view7f09011f;

  private TextWatcher view7f09011fTextWatcher;

  @UiThread
  public DrivingLocationFragment_ViewBinding(final DrivingLocationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, naming
    // the field in the message.
    target.locationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.locations_recycler_view, "field 'locationsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_search_location, "method 'onSearchChanged'");
    view7f09011f = view;
    // Only onTextChanged forwards; the before and after callbacks are left empty.
    view7f09011fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onSearchChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f09011fTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingLocationFragment target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationsRecyclerView = null;

    ((TextView) view7f09011f).removeTextChangedListener(view7f09011fTextWatcher);
    view7f09011fTextWatcher = null;
    view7f09011f = null;
  }
}
