/*
 * Starts HomeActivity through its newIntent with an AppUpdateInfo, follows the activity that
 * screen launches to UpdateActivity, and checks the update screen's title, buttons and the intent
 * its update button starts. A mandatory update hides skip and close and finishes on back. An
 * optional update hides the mandatory graphic, opens the store's web page when no app handles
 * market links, and finishes on skip. Update info that carries its own download address opens that
 * address instead.
 */
package co.taltevio.ptvtruck.system;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.account.HomeAppTest;
import co.taltevio.ptvtruck.data.network.models.AppUpdateInfo;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.update.UpdateActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update screen, opened over the home screen when the start reports an update. */
public class UpdateTest extends HomeAppTest {

    private static final String STORE_APP = "market://details?id=co.taltevio.ptvtruck";

    /** The home screen started with update info, and the update screen it opens on top. */
    private UpdateActivity update(AppUpdateInfo info) {
        passFirstRun();
        HomeActivity home = start(HomeActivity.class, HomeActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), info, 0, null));
        // getNextStartedActivity returns null if the home screen started nothing, so a missing
        // update screen fails on the next line.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        return start(UpdateActivity.class, next);
    }

    private static String title(UpdateActivity screen) {
        return ((TextView) screen.findViewById(R.id.updateTitle)).getText().toString();
    }

    @Test
    public void mandatoryUpdateCannotBeDismissed() {
        // Registers a viewer for the market link, so the update button is expected to open that
        // link itself; the optional test leaves this out and gets the web address instead.
        installViewerFor(STORE_APP);
        UpdateActivity screen = update(new AppUpdateInfo(true, null));
        assertEquals(screen.getString(R.string.pov_mandatory_available), title(screen));
        // isShown is false for a view that is not visible or that has a hidden ancestor, so this
        // fails if either button appears on screen.
        assertFalse(screen.findViewById(R.id.skipButton).isShown() || screen.findViewById(R.id.closeButton).isShown());

        screen.findViewById(R.id.updateButton).performClick();
        assertEquals(STORE_APP, shadowOf(screen).getNextStartedActivity().getDataString());
        // Back leaves the whole app.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void optionalUpdateCanBeSkipped() {
        UpdateActivity screen = update(new AppUpdateInfo(false, null));
        assertEquals(screen.getString(R.string.pov_optional_update), title(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.mandatoryUpdateGraphic).getVisibility());

        // Without the store app the store's web page opens.
        screen.findViewById(R.id.updateButton).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=co.taltevio.ptvtruck",
                shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.skipButton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void testBuildInstallsFromItsOwnAddress() {
        // The second AppUpdateInfo argument is a download address; when it is set, the button
        // opens that address rather than any store link.
        UpdateActivity screen = update(new AppUpdateInfo(false, "https://labs.example/truck.apk"));
        screen.findViewById(R.id.updateButton).performClick();
        assertEquals("https://labs.example/truck.apk", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
