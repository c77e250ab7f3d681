/*
 * Connects ProfileHeaderView to its child views. Each required view is found by id in a source
 * hierarchy, cast to its field type and written into the target's public fields. The friend-action
 * button's clicks are sent through a debouncing listener to onFriendActionClicked. unbind reverses
 * all of this: it nulls the fields, detaches the click listener, and refuses a second call.
 */
package co.taltevio.ptvtruck.custom.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderView_ViewBinding implements Unbinder {

    private ProfileHeaderView target;
    /**
     * Kept so that unbind can detach the click listener from this same button.
     */
    private View friendActionView;

    @UiThread
    public ProfileHeaderView_ViewBinding(ProfileHeaderView target) {

        // The target serves as its own lookup root. This works because ProfileHeaderView inflates
        // its layout into itself.
        this(target, target);

    }

    @UiThread
    public ProfileHeaderView_ViewBinding(final ProfileHeaderView target,
                                         View source) {

        this.target = target;
        // Each lookup searches the source by id and casts the result to the field type. The quoted
        // description names the field in the error raised when the view is missing or has the
        // wrong type.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'avatar'",
                CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
        target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'",
                TextView.class);
        target.friends = Utils.findRequiredViewAsType(source, R.id.friends, "field 'friends'",
                TextView.class);
        target.checkIns = Utils.findRequiredViewAsType(source, R.id.check_ins, "field 'checkIns'",
                TextView.class);
        View view = Utils.findRequiredView(source, R.id.profile_friend_action, "field 'friendAction' " +
                "and method 'onFriendActionClicked'");
        target.friendAction = Utils.castView(view, R.id.profile_friend_action, "field 'friendAction'",
                Button.class);
        friendActionView = view;
        // The debouncing listener drops rapid repeated clicks before they reach the target's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {

                target.onFriendActionClicked(clickedView);

            }
        });
        target.friendStatus = Utils.findRequiredViewAsType(source, R.id.profile_friend_status, "field 'friendStatus'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {

        ProfileHeaderView target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // again.
        if(target == null) {

            throw new IllegalStateException("Bindings already cleared.");

        }

        // Cleared before the fields so that any later call hits the guard above.
        this.target = null;

        target.avatar = null;
        target.name = null;
        target.nickname = null;
        target.ranking = null;
        target.friends = null;
        target.checkIns = null;
        target.friendAction = null;
        target.friendStatus = null;

        // Removing the listener drops the anonymous listener's reference to the target.
        friendActionView.setOnClickListener(null);
        friendActionView = null;

    }
}
