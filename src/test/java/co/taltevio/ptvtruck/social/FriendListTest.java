/*
 * Checks the friends screen opened from the drawer: its rows, narrowing them with the search
 * field, opening a friend's profile, and the cases of no friends, a refused token and a signed-out
 * drawer. Each test signs in where needed and builds its own HomeActivity through home(). The
 * tests use idleUntil because the list contents arrive asynchronously.
 */
package co.taltevio.ptvtruck.social;

import android.view.Menu;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import java.util.Arrays;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.fragments.FriendProfileFragment;
import co.taltevio.ptvtruck.ui.friends.AddFriendsFragment;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The friend list. */
public class FriendListTest extends SocialBase {

    @Test
    public void drawerFriendsListsTheFriendsToFilterAndOpen() {
        signIn(1, "anna_trucker", "seed-token-anna");
        HomeActivity home = home();
        Fragment list = drawer(home, R.id.menu_item_friends);
        RecyclerView rows = list.getView().findViewById(R.id.friendListView);
        // User 1 is expected to have two friends; each row gives a display name and a nickname to
        // texts.
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals(Arrays.asList("Ben Müller", "ben_m", "Carla Rossi", "carla_r"), texts(rows));

        ((EditText) list.getView().findViewById(R.id.searchQuery)).setText("carl");
        // Typing "carl" leaves one row; the filter runs asynchronously, hence the wait.
        idleUntil(() -> rows.getChildCount() == 1);
        assertEquals(Arrays.asList("Carla Rossi", "carla_r"), texts(rows));
        tap(rows.getChildAt(0));
        assertTrue(current(home) instanceof FriendProfileFragment);
        // 3 is the id of the tapped friend, handed to the profile screen as its EXTRA_USER_ID
        // argument.
        assertEquals(3, current(home).getArguments().getInt(FriendProfileFragment.EXTRA_USER_ID));
    }

    @Test
    public void aTapWhileTheListChangesIsDropped() {
        signIn(1, "anna_trucker", "seed-token-anna");
        HomeActivity home = home();
        Fragment list = drawer(home, R.id.menu_item_friends);
        RecyclerView rows = list.getView().findViewById(R.id.friendListView);
        idleUntil(() -> rows.getChildCount() == 2);
        // A filter pass hands the list new rows; until they are laid out the old ones have no position.
        rows.getAdapter().notifyDataSetChanged();
        tap(rows.getChildAt(0));
        // The tap is dropped, so the list stays the current screen and no profile opens for a row
        // without a position.
        assertEquals(list, current(home));
    }

    @Test
    public void userWithoutFriendsIsOfferedToAddSome() {
        // User 4 is signed in, and the test expects this user to have no friends.
        signIn(4, "dave_n", "seed-token-dave");
        HomeActivity home = home();
        Fragment list = drawer(home, R.id.menu_item_friends);
        idleUntil(() -> list.getView().findViewById(R.id.friendListEmptyState).isShown());
        // With no friends, the empty state shows and the search view stays hidden.
        assertFalse(list.getView().findViewById(R.id.searchView).isShown());
        tap(list.getView().findViewById(R.id.empty_state_button));
        assertTrue(current(home) instanceof AddFriendsFragment);
    }

    @Test
    public void refusedSessionSignsTheUserOut() {
        // The session token here is one the server refuses, unlike the seed token used elsewhere.
        signIn(1, "anna_trucker", "expired-token");
        HomeActivity home = home();
        drawer(home, R.id.menu_item_friends);
        // Once the refusal comes back, the app lands on the privacy screen, and the next line
        // checks the user was signed out.
        idleUntil(() -> current(home) instanceof PrivacyFragment);
        assertFalse(CurrentUser.getInstance().isLoggedIn());
    }

    @Test
    public void signedOutDrawerHasNoSocialItems() {
        // No signIn precedes home(), so the drawer is built for a signed-out user; the loop checks
        // that all four social items are hidden.
        Menu menu = ((NavigationView) home().findViewById(R.id.navigationView)).getMenu();
        for (int item : new int[]{R.id.menu_item_friends, R.id.menu_item_add_friends, R.id.menu_item_notifications, R.id.menu_item_scoreboard}) {
            assertFalse(menu.findItem(item).isVisible());
        }
    }
}
