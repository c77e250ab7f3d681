/*
 * Assigns the header holder's search and invite fields from the source view, and nulls them on
 * unbind. Both ids are required, so a layout lacking either one fails as soon as the binding is
 * created.
 */
package co.taltevio.ptvtruck.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class AddFriendsHeaderViewHolder_ViewBinding implements Unbinder {
    private AddFriendsHeaderViewHolder target;

    @UiThread
    public AddFriendsHeaderViewHolder_ViewBinding(AddFriendsHeaderViewHolder target, View source) {
        this.target = target;

        target.searchUsersLayout = Utils.findRequiredViewAsType(source, R.id.search_users_layout, "field 'searchUsersLayout'", TextView.class);
        // Unlike the search field, no type check is made here, matching the field's plain View
        // type.
        target.shareInviteButton = Utils.findRequiredView(source, R.id.action_invite, "field 'shareInviteButton'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendsHeaderViewHolder target = this.target;
        // A binding cannot be cleared twice, so the second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchUsersLayout = null;
        target.shareInviteButton = null;
    }
}
