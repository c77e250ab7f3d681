/*
 * Checks the general settings screen and the language list reached from it. The screen must load
 * the drivers count from the server and show the app version. The unit and friends-on-map choices
 * must be written to preferences and shown as stored on a fresh screen. Picking a new language
 * updates the current user; leaving the list then finishes the home activity, starts a new one,
 * stores the language on the server and queues a job. Leaving without a pick changes nothing.
 */
package co.taltevio.ptvtruck.account;

import android.app.job.JobScheduler;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.constants.AppConstants;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.settings.general.SettingsFragment;
import co.taltevio.ptvtruck.ui.settings.language.LanguageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The general settings; choosing the app's language. */
public class SettingsTest extends HomeAppTest {

    /**
     * Opens settings from the drawer and returns the fragment once it is the shown screen.
     */
    private SettingsFragment openSettings(HomeActivity home) {
        tapDrawerItem(home, R.id.menu_item_settings);
        return shown(home, SettingsFragment.class);
    }

    /** Taps the language of that native name in the language list. */
    private static void pickLanguage(LanguageFragment screen, String nativeName) {
        RecyclerView list = screen.requireView().findViewById(R.id.language_list_view);
        // A one-element array lets the lambda record the found row, since a captured local must be
        // effectively final.
        View[] row = new View[1];
        // Rescans on each poll until the row is laid out. Only attached children are searched, so
        // a row scrolled out of view is not found.
        idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.language_tv);
                // contentEquals compares with any CharSequence; if several rows match, the last
                // one wins.
                if (nativeName.contentEquals(name.getText())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    @Test
    public void settingsShowCountsAndKeepChoices() {
        passFirstRun();
        HomeActivity home = home();
        SettingsFragment settings = openSettings(home);

        // Waits until the drivers count reads as formatted with "4" and expects a counts request
        // to have been made.
        idleUntil(() -> home.getString(R.string.num_of_drivers, "4").equals(text(settings, R.id.settingsDriversCount)));
        assertTrue(requested("GET /api/v3/counts"));
        assertEquals(home.getString(R.string.app_version, "4.2.0"), text(settings, R.id.settingsAppVersion));

        click(settings, R.id.settingsMiles);
        click(settings, R.id.settingsFriendsOnMap);
        // Both choices must already be in preferences right after the clicks.
        assertEquals(AppConstants.MILES, PreferenceHelper.getStringFromPreferences("distanceUnits", null));
        assertTrue(PreferenceHelper.getBooleanFromPreferences("displayFriends", false));

        // Shown again as stored.
        home.onBackPressed();
        // A new fragment is built here, so its checked states can only come from the stored
        // preferences.
        SettingsFragment again = openSettings(home);
        assertTrue(((CompoundButton) again.requireView().findViewById(R.id.settingsMiles)).isChecked());
        assertTrue(((CompoundButton) again.requireView().findViewById(R.id.settingsFriendsOnMap)).isChecked());
    }

    @Test
    public void languageChangeReachesProfileAndRestartsHome() {
        passFirstRun();
        signIn(1, "anna_trucker", "seed-token-anna");
        HomeActivity home = home();
        click(openSettings(home), R.id.settingsLanguageRow);
        LanguageFragment languages = shown(home, LanguageFragment.class);

        // Picks the row by the native name exactly as the list shows it.
        pickLanguage(languages, "\u010ce\u0161tina");
        assertEquals("cs_CZ", CurrentUser.getInstance().getLanguage());
        home.onBackPressed();

        // After a language change, leaving the list finishes the home screen; the next started
        // activity must be a new HomeActivity.
        idleUntil(home::isFinishing);
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("cs_CZ", api("GET", "/api/v3/my_profile", "seed-token-anna").getAsJsonObject("response").get("language").getAsString());
        // A pending job with id 12 must also be in the system JobScheduler.
        assertNotNull("category refresh queued", RuntimeEnvironment.getApplication()
                .getSystemService(JobScheduler.class).getPendingJob(12));
    }

    @Test
    public void keepingTheLanguageChangesNothing() {
        passFirstRun();
        HomeActivity home = home();
        click(openSettings(home), R.id.settingsLanguageRow);
        shown(home, LanguageFragment.class);

        // Backing out without a pick returns to settings, keeps the activity running and sends no
        // profile update.
        home.onBackPressed();
        shown(home, SettingsFragment.class);
        assertFalse(home.isFinishing());
        assertFalse(requested("PUT /api/v3/my_profile"));
    }
}
