/*
 * Shows a profile header: an avatar, several text labels, and one spot that holds either a
 * friendship status label or a friend-action button. Each constructor calls init, which inflates
 * the layout into this view and binds the child fields through ButterKnife. The show methods
 * decide what the shared spot displays. The two button variants also record a mode in
 * friendActionStatus. When the button is clicked, onFriendActionClicked reads that mode and
 * forwards the click to whichever listener the host registered for it.
 */
package co.taltevio.ptvtruck.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProfileHeaderView extends FrameLayout {

    private static final String DEFAULT_LOYALTY_POINTS = "0";
    /**
     * Values stored in friendActionStatus to pick the listener a click goes to. Because ADD_FRIEND
     * is 0, the field's default value sends clicks to the add-friends listener before either
     * button method has run.
     */
    private static final int ADD_FRIEND = 0;
    private static final int CONFIRM_FRIEND_REQUEST = 1;
    @BindView(R.id.profile_picture)
    public CircleImageView avatar;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.nickname)
    public TextView nickname;
    @BindView(R.id.ranking)
    public TextView ranking;
    @BindView(R.id.friends)
    public TextView friends;
    @BindView(R.id.check_ins)
    public TextView checkIns;
    @BindView(R.id.profile_friend_action)
    public Button friendAction;
    @BindView(R.id.profile_friend_status)
    public TextView friendStatus;
    /**
     * Set only by showAddFriendsButton and showConfirmFriendButton. showFriendshipStatus and
     * hideFriendActionsAndStatus leave it unchanged, so it keeps the last button mode.
     */
    private int friendActionStatus;
    private OnClickListener onConfirmFriendClickListener;
    private OnClickListener onAddFriendsClickListener;

    public ProfileHeaderView(@NonNull Context context) {

        super(context);
        init();

    }

    public ProfileHeaderView(@NonNull Context context,
                             AttributeSet attrs) {

        super(context, attrs);
        init();

    }

    public ProfileHeaderView(@NonNull Context context,
                             AttributeSet attrs,
                             int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init();

    }

    /**
     * The layout must be inflated into this FrameLayout before ButterKnife.bind runs, because
     * binding looks the child views up by id inside this view.
     */
    private void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.profile_header_view, this);
        ButterKnife.bind(this);

    }

    /**
     * The avatar is loaded from the URL through ImageUtils, and each string goes into its label
     * unchanged.
     */
    public void showData(String avatarUrl, String fullName, String aNickname, String aRanking, String aFriends, String aCheckIns, String defaultCheckIns) {

        ImageUtils.loadImage(avatar, avatarUrl);
        name.setText(fullName);
        nickname.setText(aNickname);
        ranking.setText(aRanking);
        friends.setText(aFriends);
        checkIns.setText(aCheckIns);

    }

    /**
     * The status label and the action button share one spot, so showing the status hides the
     * button.
     */
    public void showFriendshipStatus(String status) {

        friendAction.setVisibility(GONE);
        friendStatus.setVisibility(VISIBLE);
        friendStatus.setText(status);

    }

    /**
     * The mode is recorded before the button is shown, so the next click on it goes to the
     * add-friends listener. The status label is hidden.
     */
    public void showAddFriendsButton(String buttonAction) {

        friendActionStatus = ADD_FRIEND;
        friendAction.setVisibility(VISIBLE);
        friendStatus.setVisibility(GONE);
        friendAction.setText(buttonAction);

    }

    /**
     * Same layout as the add-friend variant, but the mode is recorded as CONFIRM_FRIEND_REQUEST,
     * so clicks reach the confirm listener.
     */
    public void showConfirmFriendButton(String buttonAction) {

        friendActionStatus = CONFIRM_FRIEND_REQUEST;
        friendAction.setVisibility(VISIBLE);
        friendStatus.setVisibility(GONE);
        friendAction.setText(buttonAction);

    }

    public void hideFriendActionsAndStatus() {

        friendStatus.setVisibility(GONE);
        friendAction.setVisibility(GONE);

    }

    private boolean isFriendsProfile(@Nullable String friendshipId) {

        return friendshipId == null;

    }

    public void setOnConfirmFriendClickListener(OnClickListener onClickListener) {

        onConfirmFriendClickListener = onClickListener;

    }

    public void setOnAddFriendsClickListener(OnClickListener onClickListener) {

        onAddFriendsClickListener = onClickListener;

    }

    /**
     * Wired to the button by the binding class. The click is dispatched on the mode from the last
     * button call, and nothing happens when the matching listener was never set.
     */
    @OnClick(R.id.profile_friend_action)
    public void onFriendActionClicked(View view) {

        switch(friendActionStatus) {

            case ADD_FRIEND:
                if(onAddFriendsClickListener != null) {

                    onAddFriendsClickListener.onClick(view);

                }

                break;

            case CONFIRM_FRIEND_REQUEST:
                if(onConfirmFriendClickListener != null) {

                    onConfirmFriendClickListener.onClick(view);

                }
            default:

                break;

        }

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FriendAction {
    }
}
