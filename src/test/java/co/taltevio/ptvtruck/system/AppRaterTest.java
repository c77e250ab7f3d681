/*
 * Checks when the store rating prompt appears. Each test writes the first-launch time into the
 * "apprater" preferences, launches HomeActivity, and counts the shown MaterialDialogs whose
 * content is the rating message. ShadowDialog keeps every dialog shown during a test, so prompts()
 * is a running total across the launches in one test. The answers checked are rate, which opens
 * the store and ends the prompts, and later, which asks again after a wait.
 */
package co.taltevio.ptvtruck.system;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.account.HomeAppTest;
import co.taltevio.ptvtruck.ui.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking for a rating in the store 15 days after the first launch (AppRater). */
public class AppRaterTest extends HomeAppTest {

    /**
     * The preferences file the app's rating logic reads, with the keys date_firstlaunch and
     * dontshowagain.
     */
    private static SharedPreferences rater() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);
    }

    private static void firstLaunchDaysAgo(int days) {
        // The extra second puts the launch just past the day count, so 15 gives slightly more than
        // 15 days rather than a tie at the boundary.
        rater().edit().putLong("date_firstlaunch", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days) - 1000).apply();
    }

    /** How often the rating prompt has been shown so far. */
    private static long prompts() {
        String message = RuntimeEnvironment.getApplication().getString(R.string.rate_message);
        // Matching on the rate message counts only rating dialogs among any other dialogs shown.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MaterialDialog
                && message.contentEquals(((MaterialDialog) d).getContentView().getText())).count();
    }

    private HomeActivity launch() {
        HomeActivity home = home();
        idleUntil(() -> true);
        return home;
    }

    @Test
    public void promptAfterFifteenDaysOpensTheStore() {
        passFirstRun();
        firstLaunchDaysAgo(15);
        HomeActivity home = launch();
        // Fifteen days after the first launch, one prompt is shown.
        assertEquals(1, prompts());

        pressDialog(DialogAction.POSITIVE);
        Intent store = shadowOf(home).getNextStartedActivity();
        // Choosing rate opens the store page for the app's package.
        assertEquals("market://details?id=co.taltevio.ptvtruck", store.getDataString());
        home.finish();
        launch();
        // A later launch adds no prompt, so the total stays 1.
        assertEquals(1, prompts());
    }

    @Test
    public void rateWithoutAStoreAppStopsThePrompts() {
        passFirstRun();
        firstLaunchDaysAgo(15);
        launch();
        // With checkActivities on, starting an activity that nothing can handle throws, as on a
        // phone without a store app; rate still sets dontshowagain.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pressDialog(DialogAction.POSITIVE);
        assertTrue(rater().getBoolean("dontshowagain", false));
    }

    @Test
    public void notAskedBeforeFifteenDays() {
        passFirstRun();
        launch();
        // The first launch records its own time when none is stored.
        assertTrue(rater().getLong("date_firstlaunch", 0) > 0);
        // Fourteen days is under the threshold, so the launch after it shows no prompt.
        firstLaunchDaysAgo(14);
        launch();
        assertEquals(0, prompts());
    }

    @Test
    public void laterAsksAgainThreeDaysOn() {
        passFirstRun();
        firstLaunchDaysAgo(20);
        launch();
        // Neutral is the "later" answer.
        pressDialog(DialogAction.NEUTRAL);

        // Two days give no new prompt (the total stays 1) and three days give the second, which is
        // the three-day wait after later.
        firstLaunchDaysAgo(2);
        launch();
        assertEquals(1, prompts());
        firstLaunchDaysAgo(3);
        launch();
        assertEquals(2, prompts());
    }
}
