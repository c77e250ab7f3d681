/*
 * Assigns the fragment's title text and options list fields from the inflated layout by id, and
 * sets them back to null on unbind. The Unbinder returned by ButterKnife.bind in onCreateView
 * points to this binding. unbind works once, because a second call finds the target already
 * dropped and throws.
 */
package co.taltevio.ptvtruck.ui.shared.bottom_sheet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class GenericBottomSheetFragment_ViewBinding implements Unbinder {
    private GenericBottomSheetFragment target;

    @UiThread
    public GenericBottomSheetFragment_ViewBinding(GenericBottomSheetFragment target, View source) {
        this.target = target;

        target.bottomSheetTitleText = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_title_text, "field 'bottomSheetTitleText'", TextView.class);
        target.bottomSheetOptions = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_options, "field 'bottomSheetOptions'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GenericBottomSheetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomSheetTitleText = null;
        target.bottomSheetOptions = null;
    }
}
