/*
 * Drives the first-run privacy choices and the privacy settings screen through the home activity.
 * The tests check what the screen shows, what lands in local preferences and what the test server
 * stores under /api/v3/user_settings. Each test starts from a passed first run, may sign a seeded
 * user in, opens the home screen and taps views by id. Every test routes RxJava's computation
 * scheduler to a TestScheduler, so timed work on it moves only when the test advances that clock;
 * openPrivacySettings and toggle both advance it after acting. The scheduler handler is removed
 * after each test.
 */
package co.taltevio.ptvtruck.account;

import android.widget.CompoundButton;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettings;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyFragment;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment;
import co.taltevio.ptvtruck.ui.settings.general.SettingsFragment;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The first-run privacy choices; privacy settings, data export and account deletion. */
public class PrivacyTest extends HomeAppTest {

    /** A device past language, onboarding and terms, where the privacy choices are still open. */
    private static void privacyNotChosen() {
        // The flag is reset after passFirstRun, so the other first-run steps stay done while the
        // privacy choices open again.
        passFirstRun();
        PreferenceHelper.setPrivacyFlowPassed(false);
    }

    /**
     * Reads the server's copy with the user's token and unwraps "response", so the assertions
     * check what the server kept, not what the app shows.
     */
    private static JsonObject serverSettings(String token) {
        return api("GET", "/api/v3/user_settings", token).getAsJsonObject("response");
    }

    /**
     * The cast covers switches and checkboxes alike; requireView throws if the fragment has no
     * view yet.
     */
    private static boolean checked(SettingsPrivacyFragment screen, int id) {
        return ((CompoundButton) screen.requireView().findViewById(id)).isChecked();
    }

    /** The settings screen gathers switch changes for 100 ms; that time passes on this clock. */
    private final TestScheduler clock = new TestScheduler();

    /**
     * Installed before each test, so any Schedulers.computation() call the screen makes, even
     * while it starts up, gets the test clock.
     */
    @Before
    public void switchesOnTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void switchesOnRealClock() {
        // Null removes the handler, so later tests get the default computation scheduler again.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** Opens the privacy settings and waits until they show the stored consents. */
    private SettingsPrivacyFragment openPrivacySettings(HomeActivity home) {
        tapDrawerItem(home, R.id.menu_item_settings);
        click(shown(home, SettingsFragment.class), R.id.settingsPrivacyRow);
        SettingsPrivacyFragment screen = shown(home, SettingsPrivacyFragment.class);
        // The clock moves only after the stored consents are shown, so the full 100 ms advance
        // flushes whatever the screen gathered while loading.
        idleUntil(() -> screen.requireView().findViewById(R.id.mainContent).isShown());
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        return screen;
    }

    private void toggle(SettingsPrivacyFragment screen, int id) {
        click(screen, id);
        // Each click is followed by the full window, so the gathered change is emitted before the
        // test asserts on it.
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Three of the four answers leave saving disabled, and back keeps the same screen; the fourth
     * answer enables saving. A guest's choices stay local, so no PUT to user_settings is expected.
     */
    @Test
    public void firstRunChoicesNeedAnAnswerEach() {
        privacyNotChosen();
        HomeActivity home = home();
        PrivacyFragment privacy = shown(home, PrivacyFragment.class);

        click(privacy, R.id.userLocationYesBtn);
        click(privacy, R.id.analyticsNoBtn);
        click(privacy, R.id.errorReportingYesBtn);
        assertFalse(privacy.requireView().findViewById(R.id.saveButton).isEnabled());
        // The choices cannot be skipped with back.
        home.onBackPressed();
        // Reference equality proves the same fragment instance is still shown, not a new one.
        assertTrue(shown(home, PrivacyFragment.class) == privacy);

        click(privacy, R.id.notificationsNoBtn);
        click(privacy, R.id.saveButton);
        shown(home, HomeMapFragment.class);
        assertTrue(PreferenceHelper.isPrivacyFlowPassed());
        UserPrivacySettings stored = PreferenceHelper.getUserPrivacySettings();
        // Comparing the whole object fails on any unexpected field, not only on the four answered
        // ones.
        assertEquals(new UserPrivacySettings(true, true, true, false, true, false, false, false), stored);
        assertFalse(requested("PUT /api/v3/user_settings"));
    }

    /**
     * The terms are accepted on the server with the same token before the home screen opens; the
     * saved answers are then read back from the server.
     */
    @Test
    public void signedInChoicesGoToTheServer() {
        privacyNotChosen();
        signIn(3, "carla_r", "seed-token-carla");
        api("PUT", "/api/v3/terms_of_service", "seed-token-carla");
        HomeActivity home = home();
        PrivacyFragment privacy = shown(home, PrivacyFragment.class);
        // One answer per question; as the first test shows, leaving any one out would keep save
        // disabled.
        for (int id : new int[]{R.id.userLocationsNoBtn, R.id.analyticsYesBtn, R.id.errorReportingNoBtn, R.id.notificationsYesBtn}) {
            click(privacy, id);
        }
        click(privacy, R.id.saveButton);

        shown(home, HomeMapFragment.class);
        JsonObject settings = serverSettings("seed-token-carla");
        assertFalse(settings.get("my_location").getAsBoolean());
        assertFalse(settings.get("check_in").getAsBoolean());
        assertTrue(settings.get("improving_user_experience").getAsBoolean());
        assertTrue(settings.get("local_notification").getAsBoolean());
    }

    @Test
    public void settingsChangeConsentsAndExportData() {
        passFirstRun();
        signIn(1, "anna_trucker", "seed-token-anna");
        HomeActivity home = home();
        SettingsPrivacyFragment screen = openPrivacySettings(home);
        // Check-in starts on for this user, so its turning off below is caused by the location
        // switch.
        assertTrue(checked(screen, R.id.checkInSwitch));

        // Turning the location off turns off what depends on it.
        toggle(screen, R.id.myLocationSwitch);
        // Fails if either the check-in switch is still on or its container is still visible.
        assertFalse(checked(screen, R.id.checkInSwitch) || screen.requireView().findViewById(R.id.checkInContainer).isShown());
        // Waits for the local preference first; the server copy must then hold location off, both
        // dependent flags off and analytics still on.
        idleUntil(() -> !PreferenceHelper.getUserPrivacySettings().getMyLocation());
        JsonObject settings = serverSettings("seed-token-anna");
        assertFalse(settings.get("my_location").getAsBoolean());
        assertFalse(settings.get("location_in_drive_mode").getAsBoolean() || settings.get("check_in").getAsBoolean());
        assertTrue(settings.get("improving_user_experience").getAsBoolean());

        click(screen, R.id.retrieveDataButton);
        // The export dialog names the signed-in user's email address.
        assertEquals("We will send a copy of your data to anna@example.com.", dialogMessage());
    }

    @Test
    public void guestSettingsStayOnTheDevice() {
        passFirstRun();
        HomeActivity home = home();
        SettingsPrivacyFragment screen = openPrivacySettings(home);
        // A guest has no stored-data section.
        assertFalse(screen.requireView().findViewById(R.id.storedDataContainer).isShown());

        toggle(screen, R.id.analyticsSwitch);
        // Analytics turns on locally, yet no PUT to the server is made.
        idleUntil(() -> PreferenceHelper.getUserPrivacySettings().getImprovingUserExperience());
        assertFalse(requested("PUT /api/v3/user_settings"));
    }

    @Test
    public void deleteAccount() {
        passFirstRun();
        signIn(4, "dave_n", "seed-token-dave");
        // A push token is stored first; SignOutTest shows the server refusing device removal when
        // none is stored.
        PreferenceHelper.saveStringToPreferences("dave-push-token", "KEY_FIREBASE_TOKEN");
        HomeActivity home = home();
        SettingsPrivacyFragment screen = openPrivacySettings(home);
        click(screen, R.id.deleteAccountButton);
        pressDialog(DialogAction.POSITIVE);
        assertEquals("Your account has been deleted.", dialogMessage());
        // The device removal is expected ahead of the profile deletion in the request log.
        assertTrue(requests().indexOf("DELETE /api/v3/devices/") < requests().indexOf("DELETE /api/v3/my_profile"));
        assertFalse(CurrentUser.getInstance().isLoggedIn());
        // The old token now gets 401, so the account is gone on the server, not only signed out in
        // the app.
        assertEquals(401, api("GET", "/api/v3/my_profile", "seed-token-dave").get("status").getAsInt());
    }
}
