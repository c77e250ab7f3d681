/*
 * Inflates a parking-marker layout and fills it from a TruckMarker. The marker icon is loaded from
 * its URL when one is present, otherwise from its local marker image, and up to three checked-in
 * friend avatars are loaded into circular views. An atomic counter tracks image loads that have
 * started but not finished. initLayout adds one for the icon plus one per avatar, and each load
 * callback subtracts one. The optional listener is told when the count comes back to zero.
 */
package co.taltevio.ptvtruck.map.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.map.TruckMarker;
import co.taltevio.ptvtruck.map.interfaces.TruckMarkerView;
import co.taltevio.ptvtruck.utils.CollectionUtils;
import co.taltevio.ptvtruck.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MapMarkerView extends FrameLayout implements TruckMarkerView {

    /**
     * Pending image loads. It rises in initLayout and falls in onImageLoaded, and it is never
     * reset, so repeated initLayout calls add to any loads still pending.
     */
    @NonNull
    private AtomicInteger numberOfImageToDownload = new AtomicInteger();

    @BindView(R.id.parking_marker_image)
    public ImageView parkingMarkerImage;

    @BindView(R.id.parking_marker_friends_check_in_wrapper)
    public RelativeLayout parkingMarkerFriendsCheckedInWrapper;

    /**
     * Bound to exactly three views, which caps how many friend avatars one marker can show.
     */
    @BindViews({R.id.checked_friend_1, R.id.checked_friend_2, R.id.checked_friend_3})
    public List<CircleImageView> checkedInFriendsAvatars;

    public MapMarkerView(@NonNull Context context) {
        this(context, null);
    }

    public MapMarkerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapMarkerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void showMarkerImageFromUrl(@Nullable OnParkingIconLoadedListener listener,
                                        Drawable drawable) {
        parkingMarkerImage.setImageDrawable(drawable);
        onImageLoaded(listener);
    }

    private void showMarkerImage(@Nullable OnParkingIconLoadedListener listener,
                                        Drawable drawable) {
        parkingMarkerImage.setImageDrawable(drawable);
        onImageLoaded(listener);
    }

    private void showFriendAvatar(CircleImageView circleImageView,
                                  @Nullable OnParkingIconLoadedListener listener,
                                  Drawable drawable) {
        circleImageView.setImageDrawable(drawable);
        onImageLoaded(listener);
    }

    private void init() {
        LayoutInflater.from(PTVTruckApplication.getInstance())
                .inflate(R.layout.parking_place_marker, this, true);

        ButterKnife.bind(this);
    }

    /**
     * Called once per finished load, whether for the icon or an avatar. The listener fires only
     * when the count reaches zero. Example: with two avatars the count goes 0 to 1 to 3, and the
     * third callback takes it from 1 to 0 and calls onAllIconsLoaded. With a null listener the
     * count still falls but nobody is notified.
     */
    private void onImageLoaded(@Nullable OnParkingIconLoadedListener listener) {
        numberOfImageToDownload.decrementAndGet();

        if (numberOfImageToDownload.get() == 0 && listener != null) {
            listener.onAllIconsLoaded();
        }
    }

    @Override
    public void initLayout(@NonNull TruckMarker marker, @Nullable OnParkingIconLoadedListener listener) {
        // Reserves one pending load for the marker icon, which is started on whichever branch
        // below is taken.
        numberOfImageToDownload.incrementAndGet();
        // load icon of this marker
        if (!TextUtils.isEmpty(marker.getParkingPlaceMarkerUrl())) {
            // A non-empty URL takes priority. A null or empty URL falls back to the marker's local
            // image.
            ImageUtils.loadImage(
                    getContext(),
                    marker.getParkingPlaceMarkerUrl(),
                    drawable -> showMarkerImageFromUrl(
                            listener,
                            drawable
                    )
            );
        } else {
            ImageUtils.loadImage(
                    getContext(),
                    marker.getParkingPlaceMarker(),
                    drawable -> showMarkerImage(
                            listener,
                            drawable
                    )
            );
        }

        // show checked in friends if there are any
        if (CollectionUtils.hasItems(marker.getCheckedInFriendsAvatars())) {
            // Counts only the avatars that have an avatar view to load into.
            final int avatarsToLoad = Math.min(marker.getCheckedInFriendsAvatars().size(),
                    checkedInFriendsAvatars.size());

            // Example: four friend avatars and three views give avatarsToLoad of 3, so the count
            // goes from 1 to 4 and the listener waits for four callbacks in total.
            numberOfImageToDownload.addAndGet(avatarsToLoad);

            parkingMarkerFriendsCheckedInWrapper.setVisibility(View.VISIBLE);

            // The second bound repeats the min taken above and does not change how many iterations
            // run.
            for (int index = 0;
                 index < avatarsToLoad && index < checkedInFriendsAvatars.size(); index++) {

                // Captured per index so each load callback writes into the avatar view for its own
                // friend.
                final CircleImageView circleImageView = checkedInFriendsAvatars.get(index);

                ImageUtils.loadImage(getContext(),
                        marker.getCheckedInFriendsAvatars().get(index),
                        drawable -> showFriendAvatar(
                                circleImageView,
                                listener,
                                drawable));
            }
        } else {
            // With no avatars only the icon load is counted, so its callback alone brings the
            // count back to zero.
            parkingMarkerFriendsCheckedInWrapper.setVisibility(View.GONE);
        }
    }
}
