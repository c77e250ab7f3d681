/*
 * Builds and fills the rows for FriendLocation entries in a mixed driving-mode list, as one
 * delegate among several that share a single list. isForViewType claims a position when its item
 * is a FriendLocation; the hosting adapter then uses onCreateViewHolder to inflate the row and
 * onBindViewHolder to cast and fill it. Each row shows the friend's name, next parking place,
 * bearing text and compass image, and a tap reports the friend's id to a FriendClickListener that
 * may be null. FriendViewHolder gets its views from ButterKnife when it is constructed.
 */
package co.taltevio.ptvtruck.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.adapters.AbsAdapterDelegate;
import co.taltevio.ptvtruck.helpers.DrivingModeUtils;
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem;
import co.taltevio.ptvtruck.interfaces.FriendClickListener;
import co.taltevio.ptvtruck.models.retrofit.FriendLocation;
import co.taltevio.ptvtruck.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DrivingModeFriendLocationDelegate extends AbsAdapterDelegate<List<DrivingModeListItem>> {

    private final Context context;
    private final FriendClickListener friendClickListener;

    /**
     * viewType is passed to the base delegate, and that is the value the hosting adapter uses to
     * send positions to this delegate.
     */
    public DrivingModeFriendLocationDelegate(Context context, int viewType, FriendClickListener friendClickListener) {
        super(viewType);
        this.context = context;
        this.friendClickListener = friendClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater
            .from(context)
            .inflate(R.layout.list_item_friend_location, parent, false);
        return new FriendViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull List<DrivingModeListItem> items, int position) {
        // The cast in onBindViewHolder depends on this check, so this delegate is only asked to
        // bind positions that hold a FriendLocation.
        return items.get(position) instanceof FriendLocation;
    }

    @Override
    public void onBindViewHolder(@NonNull List<DrivingModeListItem> items, int pos, @NonNull RecyclerView.ViewHolder holder) {
        FriendLocation friendLocation = (FriendLocation) items.get(pos);
        FriendViewHolder friendViewHolder = (FriendViewHolder) holder;
        // The name uses a format string with first and last name, and the heading text uses the
        // same bearing value that picks the compass image.
        friendViewHolder.friendNameTextView.setText(context.getString(R.string.friend_location_name_driving_mode,
            friendLocation.getFirstName(),
            friendLocation.getLastName()));
        friendViewHolder.locationNameText.setText(friendLocation.getNextParkingPlace());
        friendViewHolder.compassTextView.setText(context.getString(R.string.heading, friendLocation.getBearing()));

        // A non-positive result is treated as no image and clears the background, so a recycled
        // holder does not keep the previous row's compass image.
        int bearingImage = DrivingModeUtils.getBearingImage(friendLocation.getBearing());
        if (bearingImage > 0) friendViewHolder.compassImageView.setBackgroundResource(bearingImage);
        else friendViewHolder.compassImageView.setBackgroundResource(0);

        ImageUtils.loadImage(friendViewHolder.friendProfileImage, friendLocation.getAvatarUrl());
        // The divider is hidden only on the first row of the whole list, so no separator appears
        // above the top item.
        friendViewHolder.friendLocationDivider.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
        // A new click listener is set on every bind, so a recycled holder reports the id of the
        // friend it now shows.
        friendViewHolder.friendLocationWrapper.setOnClickListener(view -> friendClicked(friendLocation, view));
    }

    /**
     * With a null listener the tap is ignored.
     */
    private void friendClicked(FriendLocation friendLocation, View view) {
        if (friendClickListener != null) friendClickListener.onFriendClick(friendLocation.getId());
    }

    @Override
    public void onDataChanged() {

    }

    /**
     * The public annotated fields are filled when the constructor calls ButterKnife.bind, so they
     * can be used as soon as the holder exists.
     */
    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.friend_arrow_up_image)
        public ImageView friendArrowUpImage;
        @BindView(R.id.friend_profile_image)
        public CircleImageView friendProfileImage;
        @BindView(R.id.friend_name_text_view)
        public TextView friendNameTextView;
        @BindView(R.id.location_name_text_view)
        public TextView locationNameText;
        @BindView(R.id.compassImageView)
        public ImageView compassImageView;
        @BindView(R.id.compassTextView)
        public TextView compassTextView;
        @BindView(R.id.friend_location_divider)
        public View friendLocationDivider;
        @BindView(R.id.friend_location_wrapper)
        public View friendLocationWrapper;

        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
