/*
 * Copies the bottom sheet row's icon and title views onto the view holder's public fields by id,
 * and sets them back to null on unbind. The fields are filled when ButterKnife.bind runs in the
 * holder's constructor. unbind works once, because it drops the target first.
 */
package co.taltevio.ptvtruck.ui.shared.bottom_sheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class BottomSheetAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
    private BottomSheetAdapter.BottomSheetViewHolder target;

    @UiThread
    public BottomSheetAdapter$BottomSheetViewHolder_ViewBinding(BottomSheetAdapter.BottomSheetViewHolder target, View source) {
        this.target = target;

        target.bottomSheetOptionIcon = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_option_icon, "field 'bottomSheetOptionIcon'", ImageView.class);
        target.bottomSheetOptionTitle = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_option_title, "field 'bottomSheetOptionTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomSheetAdapter.BottomSheetViewHolder target = this.target;
        // A null target means unbind has already run for this holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomSheetOptionIcon = null;
        target.bottomSheetOptionTitle = null;
    }
}
