/*
 * Fills the rows for Timecard entries in a mixed friends-here list, one delegate among several
 * that share the list. isForViewType claims positions that hold a Timecard, and onBindViewHolder
 * shows that timecard's friend with an avatar and nickname. Whether the arrival time has already
 * passed decides if an arrival countdown and dot appear, and the departure time is always shown. A
 * tap on the row passes the friend's UserInfo to a FriendListClickListener, which may be null.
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
import co.taltevio.ptvtruck.extensions.DateTimeExtensions;
import co.taltevio.ptvtruck.interfaces.FriendListClickListener;
import co.taltevio.ptvtruck.interfaces.FriendsHereListItem;
import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.models.retrofit.Timecard;
import co.taltevio.ptvtruck.utils.ImageUtils;
import co.taltevio.ptvtruck.viewholders.FriendHereViewHolder;

import java.util.List;

public class FriendHereAdapterDelegate extends AbsAdapterDelegate<List<FriendsHereListItem>> {

    private final Context context;
    private final FriendListClickListener clickListener;

    public FriendHereAdapterDelegate(Context context, int viewType, FriendListClickListener listener) {
        super(viewType);
        this.context = context;
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_friend_here, parent, false);
        return new FriendHereViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull List<FriendsHereListItem> items, int position) {
        // The Timecard cast in onBindViewHolder depends on this check matching the item at the
        // same position.
        return items.get(position) instanceof Timecard;
    }

    @Override
    public void onBindViewHolder(@NonNull List<FriendsHereListItem> items, int pos, @NonNull RecyclerView.ViewHolder holder) {
        FriendHereViewHolder friendHereViewHolder = (FriendHereViewHolder) holder;
        Timecard timecard = (Timecard) items.get(pos);
        // The row is drawn from the friend embedded in the timecard, so the timecard must carry a
        // friend for binding to work.
        UserInfo friend = timecard.getFriend();

        ImageUtils.loadImage(friendHereViewHolder.getAvatar(), friend.getAvatarUrl());

        friendHereViewHolder.getName().setText(friend.getNickname());
        // An arrival instant earlier than now means the friend is already here, so only the
        // departure time is shown.
        if (timecard.getArrivalAt().isBeforeNow()) {
            friendHereViewHolder.getArrivalDepartureDot().setVisibility(View.GONE);
            friendHereViewHolder.getArrivesInTextView().setText("");
            friendHereViewHolder.getDepartureTextView().setText(DateTimeExtensions.getFormattedDepartureTime(timecard.getDepartureAt()));
        } else {
            // The dot and the arrival text are set here and cleared in the arrived branch, so a
            // recycled holder shows only what belongs to the current row.
            friendHereViewHolder.getArrivalDepartureDot().setVisibility(View.VISIBLE);
            friendHereViewHolder.getArrivesInTextView().setText(DateTimeExtensions.getFormattedArrivalTime(timecard.getArrivalAt()));
            friendHereViewHolder.getDepartureTextView().setText(DateTimeExtensions.getFormattedDepartureTime(timecard.getDepartureAt()));
        }
        
        // The listener is reassigned on every bind so that a recycled row reports the friend it
        // now shows.
        friendHereViewHolder.itemView.setOnClickListener(v -> onItemClick(friend, v));
    }

    private void onItemClick(UserInfo user, View view) {
        if (clickListener != null) clickListener.onClick(user);
    }

    @Override
    public void onDataChanged() {

    }
}
