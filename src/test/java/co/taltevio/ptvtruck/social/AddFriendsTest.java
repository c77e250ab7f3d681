/*
 * Exercises the add-friends screen reached through the home drawer, whose contact list starts with
 * a header row leading to a user search and to an invite share. Each test goes through
 * addFriends(), which signs in user 2 and stores the HomeActivity in the home field that search()
 * and the assertions read, so addFriends must run first. The search tests type into the query
 * field and wait for either the results list or the recorded server requests. The invite test
 * registers a share target with Robolectric's package manager, so the chooser intent can be
 * inspected.
 */
package co.taltevio.ptvtruck.social;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.fragments.SearchUsersFragment;
import co.taltevio.ptvtruck.ui.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding users and sending friend requests, and inviting others. */
public class AddFriendsTest extends SocialBase {

    /**
     * Set only by addFriends(), and null until then, so any use must come after addFriends() or
     * search().
     */
    private HomeActivity home;

    /** Ben opens "Add friends" from the drawer; returns the header row (search field, invite). */
    private View addFriends() {
        signIn(2, "ben_m", "seed-token-ben");
        home = home();
        // Row 0 of the contact list is the header with the search field and the invite action that
        // the tests tap.
        RecyclerView list = drawer(home, R.id.menu_item_add_friends).getView().findViewById(R.id.contactListView);
        return list.getChildAt(0);
    }

    /** The search screen, opened from the header's search field. */
    private Fragment search() {
        tap(addFriends().findViewById(R.id.search_users_layout));
        // Tapping the field replaces the current screen, so a wrong screen fails here rather than
        // in the view lookups that follow.
        assertTrue(current(home) instanceof SearchUsersFragment);
        return current(home);
    }

    private static EditText field(Fragment search) {
        return search.getView().findViewById(R.id.search_et);
    }

    @Test
    public void searchFindsAUserAndSendsThemAFriendRequest() {
        Fragment search = search();
        field(search).setText("dave");
        RecyclerView users = search.getView().findViewById(R.id.search_users_rv);
        // Results come back asynchronously, so runUntil polls until exactly one row is bound; the
        // four-letter query is long enough to be sent, unlike "dav" in the next test.
        runUntil(() -> users.getChildCount() == 1);
        // texts gathers the row's texts in view order: display name, then nickname.
        assertEquals(Arrays.asList("Dave Novák", "dave_n"), texts(users));

        tap(users.getChildAt(0).findViewById(R.id.icon));
        // The add icon turns disabled after the tap, so the test waits for that before checking
        // that the request for user 4 reached the server.
        idleUntil(() -> !users.getChildAt(0).findViewById(R.id.icon).isEnabled());
        assertTrue(requested("POST /api/v3/friends/4/make_request"));
    }

    @Test
    public void shortQueryAndUnknownNameAreAnswered() {
        Fragment search = search();
        TextView message = search.getView().findViewById(R.id.search_users_empty_state);
        field(search).setText("dav");
        // Pressing the search key with the three-letter query shows the too-short message,
        // formatted with MIN_SEARCH_INPUT, and sends no search request, as the next assertion
        // checks.
        field(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(home.getString(R.string.search_users_query_to_short, SearchUsersFragment.MIN_SEARCH_INPUT), message.getText().toString());
        assertFalse(server.requestLog().contains("GET /api/v3/friends/search/?query=dav"));

        // A long-enough query with no match is sent, and the reply fills the empty state with the
        // not-found text naming the query.
        field(search).setText("zzzz");
        runUntil(() -> message.getText().toString().equals(home.getString(R.string.search_users_not_found, "zzzz")));
    }

    @Test
    public void inviteSharesTheAppThroughAChooser() {
        // The phone has an app that shares text.
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "com.example.chat";
        chat.activityInfo.name = "ShareActivity";
        // Registering the resolve info for ACTION_SEND with type text/plain gives the chooser a
        // target to resolve.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), chat);
        addFriends().findViewById(R.id.action_invite).performClick();
        // The started activity is the chooser; the share intent sits inside it as EXTRA_INTENT,
        // and its EXTRA_TEXT is compared with the share text.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(home.getString(R.string.share_app_share_text),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
