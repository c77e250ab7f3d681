/*
 * Checks that the scoreboard opened from the drawer loads the server's ranks page for signed-in
 * user 1 in a WebView. The URL carries the user id in its path and the session token and language
 * as query parameters. Robolectric's WebView shadow records the URL rather than fetching it, and
 * opening the screen also sends a profile update.
 */
package co.taltevio.ptvtruck.social;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import co.taltevio.ptvtruck.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scoreboard, the server's ranks page for the signed-in user. */
public class ScoreboardTest extends SocialBase {

    @Test
    public void drawerScoreboardLoadsTheUsersRanksPage() {
        signIn(1, "anna_trucker", "seed-token-anna");
        Fragment board = drawer(home(), R.id.menu_item_scoreboard);
        // Polls until the web view exists and has a recorded URL, since the load happens after the
        // screen appears.
        idleUntil(() -> board.getView().findViewById(R.id.webView) != null
                && shadowOf((WebView) board.getView().findViewById(R.id.webView)).getLastLoadedUrl() != null);
        assertEquals(server.origin() + "/api/v3/ranks/1?auth_token=seed-token-anna&language=en_GB",
                shadowOf((WebView) board.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(requested("PUT /api/v3/my_profile"));
    }
}
