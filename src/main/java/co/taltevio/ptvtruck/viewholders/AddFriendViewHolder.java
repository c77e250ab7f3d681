/*
 * Holds the views of one add-friend row in a RecyclerView list: avatar, name, nickname, provider
 * icon and an extra icon. The constructor assigns the public fields from the item view through
 * ButterKnife, and the getters return them. AddFriendViewHolder_ViewBinding fills and clears these
 * same fields.
 */
package co.taltevio.ptvtruck.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;

public class AddFriendViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.avatar)
    public ImageView avatar;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.nickname)
    public TextView nickname;

    @BindView(R.id.provider_icon)
    public ImageView providerIcon;

    @BindView(R.id.icon)
    public ImageView icon;

    public AddFriendViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding happens here, so every field is set before an adapter reads the holder.
        ButterKnife.bind(this, itemView);
    }

    @Nullable
    public ImageView getAvatar() {
        return avatar;
    }

    @Nullable
    public ImageView getIcon() {
        return icon;
    }

    @Nullable
    public TextView getName() {
        return name;
    }

    @Nullable
    public TextView getNickname() {
        return nickname;
    }

    @Nullable
    public ImageView getProviderIcon() {
        return providerIcon;
    }
}
