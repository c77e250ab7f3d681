/*
 * Checks the notifications inbox: its order of friend requests before other notifications,
 * accepting and declining a request, and opening a profile from a row. inbox() signs in the given
 * user, starts HomeActivity with OPEN_NOTIFICATIONS as a tapped push would, waits for rows, and
 * stores the activity in home for the assertions. One test reaches the inbox after signing in
 * through the login form instead. Another has a second user send a request through asUser before
 * the inbox opens.
 */
package co.taltevio.ptvtruck.social;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.enums.NotificationAction;
import co.taltevio.ptvtruck.fragments.FriendProfileFragment;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment;
import co.taltevio.ptvtruck.ui.notifications.NotificationsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The notifications inbox, with friend requests to accept or decline. */
public class NotificationsTest extends SocialBase {

    private HomeActivity home;

    /** The user taps the stacked push, which opens the inbox. */
    private RecyclerView inbox(int userId, String nickname, String token) {
        signIn(userId, nickname, token);
        // The intent carries 0 as the user id and OPEN_NOTIFICATIONS as the action, and opening it
        // lands on the inbox.
        home = home(HomeActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), 0, NotificationAction.OPEN_NOTIFICATIONS));
        assertTrue(current(home) instanceof NotificationsFragment);
        RecyclerView rows = current(home).getView().findViewById(R.id.notificationsListView);
        // Rows are bound after the notifications load, so the test waits for at least one.
        idleUntil(() -> rows.getChildCount() > 0);
        return rows;
    }

    @Test
    public void inboxListsRequestsThenNotificationsAndAcceptsARequest() {
        RecyclerView rows = inbox(1, "anna_trucker", "seed-token-anna");
        // Rows read in order: a header with the request count, each request as name and nickname,
        // then each notification as name, message and relative time.
        assertEquals(Arrays.asList("Friend requests (1)", "Dave Novák", "dave_n",
                "Carla Rossi", "carla_r checked in at Truck Parking München-Nord.", "30 minutes ago",
                "Ben Müller", "ben_m honked at you.", "2 hours ago"), texts(rows));

        // Child 1 is the first request row, right under the header at child 0.
        rows.getChildAt(1).findViewById(R.id.acceptButton).performClick();
        // Accepting is asynchronous; the toast that names the new friend marks its end.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(home.getString(R.string.new_friend_details, "Dave Novák"), ShadowToast.getTextOfLatestToast());
        assertTrue(requested("PUT /api/v3/friends/4/accept"));
        // The adapter shrinks from four items (header, one request, two notifications) to three
        // once the request row is removed, and the header count drops to 0.
        idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("Friend requests (0)", texts(rows).get(0));

        // After the removal, child 2 is the second notification (header 0, first notification 1),
        // which opens the profile of user 2.
        tap(rows.getChildAt(2));
        assertTrue(current(home) instanceof FriendProfileFragment);
        assertEquals(2, current(home).getArguments().getInt(FriendProfileFragment.EXTRA_USER_ID));
    }

    @Test
    public void afterSigningInARequestRowOfTheInboxOpensTheProfileWithItsMenu() {
        // No signIn call precedes this, so the app starts signed out and the user signs in through
        // the drawer header's login button.
        home = home();
        ((NavigationView) home.findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.loginButton).performClick();
        idleUntil(() -> current(home) instanceof LoginChooserFragment && current(home).getView() != null);
        View login = current(home).getView();
        ((TextView) login.findViewById(R.id.usernameInput)).setText("anna@example.com");
        ((TextView) login.findViewById(R.id.passwordInput)).setText("parking123");
        login.findViewById(R.id.signInButton).performClick();
        // Waits until the sign-in completes and the login screen has been left.
        idleUntil(() -> CurrentUser.getInstance().isLoggedIn() && !(current(home) instanceof LoginChooserFragment));
        RecyclerView rows = drawer(home, R.id.menu_item_notifications).getView().findViewById(R.id.notificationsListView);
        // More than one row is needed so that child 1, the first row under the header, exists.
        idleUntil(() -> rows.getChildCount() > 1);
        tap(rows.getChildAt(1));
        FriendProfileFragment profile = (FriendProfileFragment) current(home);
        idleUntil(() -> profile.getView().findViewById(R.id.profile_header_view).getVisibility() == View.VISIBLE);
        // Reached this way, the profile screen still puts its options item in the activity
        // toolbar.
        assertNotNull(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.options));
    }

    @Test
    public void declinedRequestLeavesTheInboxWithoutANewFriend() throws Exception {
        // User 4's token sends user 2 a friend request before the inbox opens; asUser throws on
        // any response code of 300 or more, so a failed setup stops the test.
        asUser("seed-token-dave", "POST", "/api/v3/friends/2/make_request");
        RecyclerView rows = inbox(2, "ben_m", "seed-token-ben");
        // Only the header and the request are compared, since the notifications after them are not
        // part of this check.
        assertEquals(Arrays.asList("Friend requests (1)", "Dave Novák", "dave_n"), texts(rows).subList(0, 3));

        rows.getChildAt(1).findViewById(R.id.declineButton).performClick();
        // Declining sends the decline call for user 4 and removes the request row, leaving two
        // items.
        idleUntil(() -> requested("PUT /api/v3/friends/4/decline") && rows.getAdapter().getItemCount() == 2);
        // Unlike accepting, declining shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
