/*
 * Shows section-title rows in the friends-here list for items that are FriendsHereTitle objects,
 * next to the delegates that handle the other item kinds. isForViewType claims those positions,
 * onCreateViewHolder inflates the title layout into a TitleViewHolder, and onBindViewHolder copies
 * the title text into it. The rows have no click handling.
 */
package co.taltevio.ptvtruck.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.adapters.AbsAdapterDelegate;
import co.taltevio.ptvtruck.interfaces.FriendsHereListItem;
import co.taltevio.ptvtruck.models.FriendsHereTitle;
import co.taltevio.ptvtruck.viewholders.TitleViewHolder;

import java.util.List;

public class FriendHereTitleAdapterDelegate extends AbsAdapterDelegate<List<FriendsHereListItem>> {

    private final Context context;

    public FriendHereTitleAdapterDelegate(Context context, int viewType) {
        super(viewType);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_friend_here_title, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull List<FriendsHereListItem> items, int position) {
        // The casts in onBindViewHolder to TitleViewHolder and FriendsHereTitle rely on this check
        // matching the holder this delegate creates.
        return items.get(position) instanceof FriendsHereTitle;
    }

    @Override
    public void onBindViewHolder(@NonNull List<FriendsHereListItem> items, int pos, @NonNull RecyclerView.ViewHolder holder) {
        TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
        FriendsHereTitle title = (FriendsHereTitle) items.get(pos);

        // Only the text is set, so a recycled title row keeps no other state from the row it
        // showed before.
        titleViewHolder.getTitle().setText(title.getTitle());
    }

    @Override
    public void onDataChanged() {

    }
}
