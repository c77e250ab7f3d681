/*
 * Butter Knife binding that looks up the required title TextView in the row's view when built and
 * clears it on unbind.
 */
package co.taltevio.ptvtruck.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

/**
 * Binds the row's title.
 */
public class TitleViewHolder_ViewBinding implements Unbinder {
    private TitleViewHolder target;

    @UiThread
    public TitleViewHolder_ViewBinding(TitleViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleViewHolder target = this.target;
        // target is cleared before the field, so a second unbind fails here instead of writing to
        // a holder it no longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
