/*
 * Checks a friend's profile for signed-in user 1: the friend status and its action button, honking
 * with its cool-down, the check-ins list after the clock moves, and unfriending. profile(userId)
 * starts HomeActivity from an intent built by newIntent with the user id and OPEN_FRIEND_PROFILE,
 * as a tapped push would, then waits for the header to show. It stores the activity in home, so
 * profile() must run before anything reads home. text() returns null for a hidden view, so
 * comparing it with a string also fails when the right text is present but not visible.
 */
package co.taltevio.ptvtruck.social;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTimeUtils;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.enums.NotificationAction;
import co.taltevio.ptvtruck.fragments.FriendProfileFragment;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A friend's profile, with friend requests, honks and unfriending. */
public class FriendProfileTest extends SocialBase {

    /**
     * Replaced on each profile() call; the honk test calls it twice, so later reads see the second
     * activity.
     */
    private HomeActivity home;

    /** Anna taps a push about the user with the given id, which opens their profile. */
    private View profile(int userId) {
        signIn(1, "anna_trucker", "seed-token-anna");
        home = home(HomeActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), userId, NotificationAction.OPEN_FRIEND_PROFILE));
        assertTrue(current(home) instanceof FriendProfileFragment);
        View view = current(home).getView();
        // The header turns visible once the profile data is shown, which is the signal that the
        // load finished.
        idleUntil(() -> view.findViewById(R.id.profile_header_view).getVisibility() == View.VISIBLE);
        return view;
    }

    private static String text(View view, int id) {
        TextView text = view.findViewById(id);
        // Yields null for INVISIBLE as well as GONE views.
        return text.getVisibility() == View.VISIBLE ? text.getText().toString() : null;
    }

    @Test
    public void friendsProfileHonksOnceAWhile() {
        View profile = profile(3);
        assertEquals("Carla Rossi", text(profile, R.id.name));
        // User 3 is already a friend, so the status reads friends and the honk button is visible.
        assertEquals(home.getString(R.string.friends), text(profile, R.id.profile_friend_status));
        View honk = profile.findViewById(R.id.fab_honk);
        assertEquals(View.VISIBLE, honk.getVisibility());

        tap(honk);
        // First wait for the honk request to reach the server, then for the confirmation text with
        // the friend's first name.
        idleUntil(() -> requested("POST /api/v3/friends/3/honk"));
        idleUntil(() -> texts(profile).contains(home.getString(R.string.you_just_honked, "Carla")));
        assertFalse(honk.isEnabled());

        // Reopened within ten seconds, the profile still holds the honk back.
        View again = profile(3).findViewById(R.id.fab_honk);
        assertFalse(again.isEnabled());
        // Advancing the main looper ten seconds runs the delayed work that enables the honk again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(again.isEnabled());
    }

    @Test
    public void checkInsStayListedWhenTheStayEnds() {
        profile(3);
        // The list is laid out with the next frames.
        idleUntil(() -> {
            // Each poll advances the looper 100 ms so layout frames run; the list may still be
            // null before its view is inflated.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView list = current(home).getView().findViewById(R.id.checkInsList);
            return list != null && list.getChildCount() > 1;
        });
        RecyclerView checkIns = current(home).getView().findViewById(R.id.checkInsList);
        // Carla's stay ends while her check-ins are shown, and the rows are bound again.
        DateTimeUtils.setCurrentMillisOffset(Duration.ofHours(11).toMillis());
        try {
            checkIns.getAdapter().notifyDataSetChanged();
            // The explicit 480 by 800 measure and layout rebind the rows at once, under the
            // shifted clock, instead of waiting for a frame.
            checkIns.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            checkIns.layout(0, 0, 480, 800);
            // The first row still shows the check-ins heading after the rebind.
            assertEquals(home.getString(R.string.check_ins), text(checkIns.getChildAt(0), R.id.title));
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void requestFromAnotherUserIsConfirmed() {
        View profile = profile(4);
        // User 4 has asked user 1 to be friends, so the action button offers to confirm.
        assertEquals(home.getString(R.string.confirm), text(profile, R.id.profile_friend_action));
        tap(profile.findViewById(R.id.profile_friend_action));
        idleUntil(() -> home.getString(R.string.friends).equals(text(profile, R.id.profile_friend_status)));
        // Confirming sends the accept call for user 4, and the status changes to friends.
        assertTrue(requested("PUT /api/v3/friends/4/accept"));
    }

    @Test
    public void unfriendedUserCanBeAskedAgain() {
        View profile = profile(2);
        ((BaseFragment) current(home)).getDefaultToolbar().getMenu().performIdentifierAction(R.id.options, 0);
        tap(profile.findViewById(R.id.unfriend));
        idleUntil(() -> home.getString(R.string.add_friend).equals(text(profile, R.id.profile_friend_action)));
        assertTrue(requested("DELETE /api/v3/friends/2"));
        // After unfriending, the honk button is gone and the action button offers to add the user
        // again.
        assertEquals(View.GONE, profile.findViewById(R.id.fab_honk).getVisibility());

        tap(profile.findViewById(R.id.profile_friend_action));
        // Asking again sends a new request and leaves the status pending.
        idleUntil(() -> home.getString(R.string.pending_friend).equals(text(profile, R.id.profile_friend_status)));
        assertTrue(requested("POST /api/v3/friends/2/make_request"));
    }
}
