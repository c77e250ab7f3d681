/*
 * Fills an AddFriendViewHolder's view fields from a source view by id, and clears them again on
 * unbind. Each lookup is required, so a layout missing any of the five ids fails during
 * construction, and the quoted field name appears in the error message. The holder reference is
 * kept only so that unbind can null the same fields.
 */
package co.taltevio.ptvtruck.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class AddFriendViewHolder_ViewBinding implements Unbinder {
    private AddFriendViewHolder target;

    @UiThread
    public AddFriendViewHolder_ViewBinding(AddFriendViewHolder target, View source) {
        this.target = target;

        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
        target.providerIcon = Utils.findRequiredViewAsType(source, R.id.provider_icon, "field 'providerIcon'", ImageView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendViewHolder target = this.target;
        // unbind may run only once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a repeated call is rejected
        // above.
        this.target = null;

        target.avatar = null;
        target.name = null;
        target.nickname = null;
        target.providerIcon = null;
        target.icon = null;
    }
}
