/*
 * Holds the header row of the add-friends list. It exposes a search entry text view and an invite
 * action view, both bound from the item view through ButterKnife in the constructor.
 */
package co.taltevio.ptvtruck.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;

public class AddFriendsHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_users_layout)
    public TextView searchUsersLayout;

    /**
     * Bound as a plain View, so the invite element in the layout may be any view type.
     */
    @BindView(R.id.action_invite)
    public View shareInviteButton;

    public AddFriendsHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Nullable
    public TextView getSearchUsersLayout() {
        return searchUsersLayout;
    }

    @Nullable
    public View getShareInviteButton() {
        return shareInviteButton;
    }
}
