/*
 * Tests the route planning that comes before driving mode by working the home screen as a user
 * would. The steps are the destination search, the driving-time entry and the restriction check
 * boxes. Each test checks one of three things: the fragment current at the end, the values saved
 * through PreferenceHelper, or the corridor search requests the test server logged. Most tests
 * start a step directly with NavigationHelper, after DrivingBase has saved a route or a GPS fix,
 * instead of going through the earlier steps.
 */
package co.taltevio.ptvtruck.driving;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.fragments.DrivingModeFragment;
import co.taltevio.ptvtruck.helpers.NavigationHelper;
import co.taltevio.ptvtruck.models.Location;
import co.taltevio.ptvtruck.models.DrivingModeState;
import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationFragment;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.DrivingRestrictionsFragment;
import co.taltevio.ptvtruck.ui.driving.driving_time.DrivingTimeFragment;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment;
import co.taltevio.ptvtruck.ui.settings.general.SettingsFragment;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Planning a route (destination, driving time, restrictions) before driving mode. */
public class PlanRouteTest extends DrivingBase {

    /**
     * Prefix of the corridor search request; tests add or match the query after the "?".
     */
    private static final String CORRIDOR = "GET /api/v3/parking_places/corridor_search?";

    @Test
    public void widgetStartPlansRouteToMunichAndStartsDrivingMode() {
        HomeActivity home = inBerlin(START);
        Fragment search = current(home);
        assertTrue(search instanceof DrivingLocationFragment);

        ((EditText) search.getView().findViewById(R.id.et_search_location)).setText("Muni");
        RecyclerView places = search.getView().findViewById(R.id.locations_recycler_view);
        // Place suggestions for the typed text arrive later, so the list is empty until the looper
        // has run the answer.
        idleUntil(() -> places.getChildCount() > 0);
        assertEquals("Munich, Germany", ((TextView) places.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        places.getChildAt(0).performClick();
        // Choosing a suggestion moves the flow on to the driving-time step.
        idleUntil(() -> current(home) instanceof DrivingTimeFragment);

        ((EditText) current(home).getView().findViewById(R.id.et_time)).setText("0430");
        // "0430" means 4 h 30 min, which is 16200 seconds in the request. The fix set in Berlin is
        // the reference point, and the Munich suggestion is the finish. runUntil lets posted
        // delays pass until both the fragment and the request are there.
        runUntil(() -> current(home) instanceof DrivingModeFragment && requested(CORRIDOR
                + "reference_latitude=52.52&reference_longitude=13.405&finish_latitude=48.1351&finish_longitude=11.582&driving_time=16200"));
        // 4.5 h is stored in milliseconds: 4.5 × 3,600,000 = 16,200,000.
        assertEquals(4.5 * 3_600_000, PreferenceHelper.getDrivingModeDuration(), 0);
        assertEquals("Munich, Germany", PreferenceHelper.getDrivingModeDestination());
        assertEquals(DrivingModeState.RUNNING, PreferenceHelper.getDrivingModeState());

        // A new route starts from the search history, before anything is typed.
        tapAgain(START);
        // Read from the fragment shown after the second START tap, before any text is entered.
        RecyclerView history = current(home).getView().findViewById(R.id.locations_recycler_view);
        idleUntil(() -> history.getChildCount() == 1);
        assertEquals("Munich, Germany", ((TextView) history.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }

    /** The driving-time step for a destination out at sea, which no route reaches. */
    private static void timeStepAtSea(HomeActivity home) {
        // Builds the destination directly, without the search, so the time step can be tested
        // alone.
        Location atSea = new Location();
        atSea.setLatitude(45.0);
        atSea.setLongitude(-30.0);
        NavigationHelper.withFragment(home).replace(DrivingTimeFragment.newInstance(atSea, "Atlantic"), false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tooLongTimeIsCutToTheMaximumAndUnreachableDestinationKeepsTheStep() {
        HomeActivity home = home();
        timeStepAtSea(home);
        Fragment time = current(home);

        ((EditText) time.getView().findViewById(R.id.et_time)).setText("1200");
        // "1200" asks for 12 h; the step answers with a MaterialDialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // The stored duration is 9 h (32,400,000 ms), not the 12 h typed.
        assertEquals(9 * 3_600_000L, PreferenceHelper.getDrivingModeDuration());
        assertEquals(home.getString(R.string.destination_not_reachable),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertTrue(time.getView().findViewById(R.id.btn_next).isEnabled());
        // Two seconds of posted delays pass; the flow must still be on the time step afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(current(home) instanceof DrivingTimeFragment);
    }

    @Test
    public void aTimeCorrectedAfterTheFirstEntryIsTaken() {
        HomeActivity home = home();
        timeStepAtSea(home);
        EditText time = current(home).getView().findViewById(R.id.et_time);
        time.setText("1200");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);

        // Removes the four digits of "1200" one at a time, leaving the field empty.
        for (int i = 0; i < 4; i++) {
            time.getText().delete(time.length() - 1, time.length());
        }
        // Adds "0430" digit by digit, as a user types it, after the first entry has already opened
        // a dialog.
        for (String digit : new String[]{"0", "4", "3", "0"}) {
            time.getText().append(digit);
        }
        // The second entry replaces the first: 4.5 h instead of the 9 h cap.
        assertEquals(4.5 * 3_600_000, PreferenceHelper.getDrivingModeDuration(), 0);
        // The destination stays out of reach, and the step waits for another entry.
        idleUntil(() -> current(home).getView().findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void deniedLocationPermissionClosesTheDestinationSearch() {
        // Overrides the grants made by DrivingBase's set-up for this test only.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = home(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).setAction(START));
        // The request the screen made when it opened with START; its code and permissions are sent
        // back as they were asked for.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // With both answers denied, the flow returns to the map instead of staying on the search.
        assertTrue(current(home) instanceof HomeMapFragment);
    }

    /** The restrictions step for the drive to Munich, as the driving-time step opens it. */
    private static Fragment restrictionsStep(HomeActivity home) {
        // 16200 seconds is the 4.5 h that drivingToMunich(4.5) saves in the tests below.
        NavigationHelper.withFragment(home).setFragmentType("fragmentTypeNormal")
                .replace(DrivingRestrictionsFragment.newInstance("Munich, Germany", 16200), false);
        shadowOf(Looper.getMainLooper()).idle();
        return current(home);
    }

    @Test
    public void restrictionsStepSendsHazmatAndBorderCrossingWithTheRoute() {
        // Saves a running route to Munich so the restriction step has a destination and a
        // duration.
        drivingToMunich(4.5);
        HomeActivity home = home();
        fix(home, 52.52, 13.405);
        Fragment restrictions = restrictionsStep(home);
        tap(restrictions.getView().findViewById(R.id.restrictions_hazmat_check));
        tap(restrictions.getView().findViewById(R.id.restrictions_border_crossing_check));
        tap(restrictions.getView().findViewById(R.id.restrictions_next_button));

        // The request must carry both chosen restrictions at its end, after the route part of the
        // query.
        runUntil(() -> current(home) instanceof DrivingModeFragment && server.requestLog().stream()
                .anyMatch(r -> r.startsWith(CORRIDOR) && r.endsWith("is_hazmat=true&allow_cross_border=true")));
        assertTrue(PreferenceHelper.isHazmatCargo() && PreferenceHelper.isAllowedBorderCrossing());
    }

    @Test
    public void aRestrictionCheckedBeforeARotationIsStored() {
        drivingToMunich(4.5);
        HomeActivity home = home();
        fix(home, 52.52, 13.405);
        tap(restrictionsStep(home).getView().findViewById(R.id.restrictions_hazmat_check));
        // The tap on hazmat happens before the recreation; the stored choice must survive it.
        HomeActivity rotated = rotated();
        // The recreated home screen shows its map over the step; back returns to it.
        rotated.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After back, the current fragment is the restriction step again.
        tap(current(rotated).getView().findViewById(R.id.restrictions_next_button));
        assertTrue(PreferenceHelper.isHazmatCargo());
        // Border crossing was never tapped, so it must stay false.
        assertFalse(PreferenceHelper.isAllowedBorderCrossing());
    }

    @Test
    public void leavingTheRestrictionsStepBeforeItsLookupAnswersStaysAway() throws InterruptedException {
        drivingToMunich(4.5);
        HomeActivity home = home();
        fix(home, 52.52, 13.405);
        Fragment restrictions = restrictionsStep(home);
        // Background work waits until the user has left the step.
        CountDownLatch left = new CountDownLatch(1);
        // Wraps every task that RxJava schedules. A task off the main looper blocks on the latch,
        // so the lookup cannot answer until the user has left. Main-looper tasks run at once.
        RxJavaPlugins.setScheduleHandler(work -> () -> {
            try {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    left.await();
                }
                work.run();
            } catch (InterruptedException cancelled) {
                // An interrupted wait skips the task and keeps the thread's interrupt flag set.
                Thread.currentThread().interrupt();
            }
        });
        try {
            // Clicked without idling the looper, so the lookup is still waiting when the step is
            // replaced.
            restrictions.getView().findViewById(R.id.restrictions_next_button).performClick();
            NavigationHelper.withFragment(home).replace(new SettingsFragment(), false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Lets the blocked background tasks run only after SettingsFragment is in place.
            left.countDown();
            // About two seconds in all, so the background threads can finish and the main looper
            // can run whatever they post.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Removes the handler even on failure, so later tests schedule normally.
            RxJavaPlugins.reset();
        }
        // The late answer must not navigate back into driving mode.
        assertTrue(current(home) instanceof SettingsFragment);
    }
}
