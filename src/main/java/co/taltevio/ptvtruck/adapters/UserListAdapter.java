/*
 * Shows a list of users as add-friend rows, optionally led by one header row with search and
 * share-invite controls, and turns taps into calls on an AddFriendsClickListener. The header
 * switch set in the constructor fixes headerCount at 0 or 1, and every position-to-list mapping
 * subtracts it. getItemViewType picks the row kind, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder casts to that holder and fills it from the list. setFriendshipRequested
 * changes a user's status in the list and redraws only that row, so its icon switches to the
 * pending state.
 */
package co.taltevio.ptvtruck.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.enums.FriendshipStatus;
import co.taltevio.ptvtruck.interfaces.AddFriendsClickListener;
import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.utils.ImageUtils;
import co.taltevio.ptvtruck.viewholders.AddFriendViewHolder;
import co.taltevio.ptvtruck.viewholders.AddFriendsHeaderViewHolder;

import java.util.List;

import timber.log.Timber;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position 0 becomes the header only when headerCount is 1; without a header every position
     * uses VIEW_TYPE_FRIEND.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FRIEND = 1;

    private static final int HEADER_POSITION = 0;

    private Context context;
    private List<UserInfo> contactList;
    private AddFriendsClickListener clickListener;
    private int headerCount;

    /**
     * A do-nothing click listener is set on disabled icons, so a recycled row does not keep the
     * add-friend action bound for an earlier user.
     */
    @NonNull
    private View.OnClickListener emptyClickListener = v -> {
    };

    public UserListAdapter(Context context, List<UserInfo> contactList, boolean hasHeader, AddFriendsClickListener clickListener) {
        this.context = context;
        this.contactList = contactList;
        this.clickListener = clickListener;
        // headerCount is the offset between adapter positions and list indexes; for example, with
        // a header and three users, getItemCount is 4 and position 2 maps to list index 1.
        if (!hasHeader) {
            headerCount = 0;
        } else {
            headerCount = 1;
        }
    }

    /**
     * Called only from the icon in the add-friend state; the listener may be null, and then the
     * tap is ignored.
     */
    private void addFriend(UserInfo userInfo, View view) {
        if (clickListener != null) clickListener.onAddFriendClicked(userInfo);
    }

    /**
     * Each bind resets the icon image, enabled flag and click listener, because recycled holders
     * still carry the previous row's settings.
     */
    private void bindFriendViewHolder(@NonNull AddFriendViewHolder addFriendViewHolder, int position) {
        UserInfo user = getUser(position);
        // If no user is found for the position, the row is left as it is and no listeners are
        // attached.
        if (user == null) return;

        ImageUtils.loadImage(addFriendViewHolder.getAvatar(), user.getAvatarUrl());

        addFriendViewHolder.getName().setText(context.getString(R.string.name_format, user.getFirstName(), user.getLastName()));
        addFriendViewHolder.getNickname().setText(user.getNickname());

        addFriendViewHolder.getProviderIcon().setVisibility(View.VISIBLE);
        switch (user.getContactProvider()) {
            default:
                addFriendViewHolder.getProviderIcon().setImageResource(0);
                break;
        }

        // Accepted and pending or requested users get a disabled icon with the no-op listener; any
        // other status gets the person-add icon, which sends the add-friend callback.
        switch (user.getFriendshipStatus()) {
            case ACCEPTED:
                addFriendViewHolder.getIcon().setImageResource(R.drawable.ic_check);
                addFriendViewHolder.getIcon().setEnabled(false);
                addFriendViewHolder.getIcon().setOnClickListener(emptyClickListener);
                break;
            case PENDING:
            case REQUESTED:
                addFriendViewHolder.getIcon().setImageResource(R.drawable.ic_pending_request);
                addFriendViewHolder.getIcon().setEnabled(false);
                addFriendViewHolder.getIcon().setOnClickListener(emptyClickListener);
                break;
            default:
                addFriendViewHolder.getIcon().setImageResource(R.drawable.ic_person_add);
                addFriendViewHolder.getIcon().setEnabled(true);
                addFriendViewHolder.getIcon().setOnClickListener(v -> addFriend(user, v));
        }

        // A tap on the whole row reports only the user's id, while the icon tap reports the full
        // UserInfo.
        addFriendViewHolder.itemView.setOnClickListener(v -> friendClicked(user, v));
    }

    private void bindHeaderViewHolder(@NonNull AddFriendsHeaderViewHolder addFriendsHeaderViewHolder) {
        addFriendsHeaderViewHolder.getSearchUsersLayout().setClickable(true);
        addFriendsHeaderViewHolder.getSearchUsersLayout().setOnClickListener(this::searchClicked);

        addFriendsHeaderViewHolder.getShareInviteButton().setOnClickListener(this::shareInviteClicked);
    }


    private void friendClicked(UserInfo userInfo, View view) {
        if (clickListener != null) clickListener.onFriendClicked(userInfo.getId());
    }

    private void searchClicked(View view) {
        if (clickListener != null) clickListener.onSearchClicked();
    }

    private void shareInviteClicked(View view) {
        if (clickListener != null) clickListener.onShareInviteClicked();
    }

    /**
     * Converts an adapter position to a list index by removing the header offset before reading
     * contactList.
     */
    private UserInfo getUser(int position) {
        int index = position - headerCount;
        return contactList != null && contactList.size() > index - 1 ? contactList.get(index) : null;
    }

    @Override
    public int getItemCount() {
        return contactList.size() + headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerCount > 0) {
            return getViewType(position);
        } else {
            return VIEW_TYPE_FRIEND;
        }
    }

    private int getViewType(int position) {
        if (position == HEADER_POSITION) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_FRIEND;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The casts below depend on getItemViewType returning the same type that
        // onCreateViewHolder used for this holder.
        int itemViewType = getItemViewType(i);
        switch (itemViewType) {
            case VIEW_TYPE_HEADER:
                bindHeaderViewHolder((AddFriendsHeaderViewHolder) viewHolder);
                break;
            case VIEW_TYPE_FRIEND:
                bindFriendViewHolder((AddFriendViewHolder) viewHolder, i);
                break;
            default:
                Timber.e("Unknown view type: %d", itemViewType);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                View headerView = LayoutInflater.from(context).inflate(R.layout.add_friends_header, viewGroup, false);
                viewHolder = new AddFriendsHeaderViewHolder(headerView);
                break;
            case VIEW_TYPE_FRIEND:
                View friendView = LayoutInflater.from(context).inflate(R.layout.list_item_add_friend, viewGroup, false);
                viewHolder = new AddFriendViewHolder(friendView);
                break;
            // An unknown type still gets a header holder, because the method must return a
            // non-null holder; the error is logged.
            default:
                View defaultView = LayoutInflater.from(context).inflate(R.layout.add_friends_header, viewGroup, false);
                viewHolder = new AddFriendsHeaderViewHolder(defaultView);
                Timber.e("Unknown view type: %s", viewType);
        }
        return viewHolder;
    }


    /**
     * Every entry with a matching id is marked REQUESTED, because the loop does not stop at the
     * first match; each one is redrawn at headerCount + i so the header offset is kept.
     */
    public void setFriendshipRequested(int userId) {
        if (contactList != null) {
            for (int i = 0; i < contactList.size(); i++) {
                UserInfo contactInfo = contactList.get(i);
                if (contactInfo.getId() == userId) {
                    contactInfo.setFriendshipStatus(FriendshipStatus.REQUESTED);
                    notifyItemChanged(headerCount + i);
                }
            }
        }
    }
}
