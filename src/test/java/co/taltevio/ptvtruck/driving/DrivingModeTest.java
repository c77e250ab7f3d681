/*
 * Tests driving mode toward Munich from a Berlin position: the parkings listed ahead, finishing
 * from the menu, automatic cancellation when the driving time has run out or the app was away too
 * long, the empty state, friends on the route and occupancy reports. Each test sets up driving
 * through the DrivingBase helpers, opens HomeActivity and follows the UI. It then reads the stored
 * driving state back through PreferenceHelper, and reads the server's request log through
 * requested or server.requestLog.
 */
package co.taltevio.ptvtruck.driving;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.fragments.DrivingModeFragment;
import co.taltevio.ptvtruck.models.DrivingModeState;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Driving mode along a planned route. */
public class DrivingModeTest extends DrivingBase {

    @Test
    public void drivingModeShowsTheParkingsAheadUntilTheDriverFinishes() {
        // The argument is the driving time in hours, as the hours parameter of
        // DrivingWidgetTest.drivingWithWidget shows, so this drive allows five hours.
        drivingToMunich(5);
        HomeActivity home = inBerlin(OPEN);
        View driving = current(home).getView();
        TextView closest = driving.findViewById(R.id.closest_parking_name);
        idleUntil(closest::isShown);
        assertEquals("Rastplatz Fläming", closest.getText().toString());
        RecyclerView ahead = driving.findViewById(R.id.list_view_driving_mode);
        assertEquals(2, ahead.getAdapter().getItemCount());
        assertTrue(texts(ahead).contains("Autohof Leipzig-Ost"));
        assertEquals("Munich, Germany", home.getSupportActionBar().getTitle().toString());
        // The corridor search runs from the Berlin fix (52.52, 13.405) to the Munich finish
        // latitude; the check is a prefix, so later parameters are not pinned.
        assertTrue(requested("GET /api/v3/parking_places/corridor_search?reference_latitude=52.52&reference_longitude=13.405&finish_latitude=48.1351"));

        shadowOf(home).clickMenuItem(R.id.action_driving_mode_finish);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil(() -> current(home) instanceof HomeMapFragment);
        assertEquals(DrivingModeState.CANCELED, PreferenceHelper.getDrivingModeState());
        // Finishing clears the stored destination as well as setting the state to CANCELED.
        assertFalse(PreferenceHelper.hasDestinationInput());
    }

    @Test
    public void drivingTimeUsedUpEndsDrivingMode() {
        drivingToMunich(4);
        // 5 * 3_600_000 ms is 18,000,000 ms, a start five hours ago, which is one hour past the
        // four-hour drive set above.
        PreferenceHelper.setDrivingStartedTime(System.currentTimeMillis() - 5 * 3_600_000L);
        int before = server.requestLog().size();
        HomeActivity home = inBerlin(OPEN);
        assertEquals(DrivingModeState.CANCELED, PreferenceHelper.getDrivingModeState());
        assertFalse(current(home) instanceof DrivingModeFragment);
        // Driving mode is cancelled before any corridor search is sent for it.
        assertFalse(server.requestLog().subList(before, server.requestLog().size()).toString().contains("corridor_search"));
    }

    @Test
    public void appReopenedMoreThan90MinutesLaterEndsDrivingMode() {
        drivingToMunich(9);
        // The session started two hours ago, and ended 91 * 60_000 ms = 91 minutes ago, one minute
        // past the 90-minute limit in the test name.
        PreferenceHelper.saveSessionStartTime(System.currentTimeMillis() - 2 * 3_600_000L);
        PreferenceHelper.saveSessionEndTime(System.currentTimeMillis() - 91 * 60_000L);
        HomeActivity home = inBerlin(OPEN);
        assertEquals(DrivingModeState.CANCELED, PreferenceHelper.getDrivingModeState());
        assertFalse(current(home) instanceof DrivingModeFragment);
    }

    @Test
    public void noParkingWithinTheDrivingTimeShowsTheEmptyState() {
        // 0.25 hours is 15 minutes, too short to reach any parking, so the empty view is expected.
        drivingToMunich(0.25);
        HomeActivity home = inBerlin(OPEN);
        View empty = current(home).getView().findViewById(R.id.ll_no_parking_places);
        idleUntil(empty::isShown);
        // The closest-parking block is hidden while the empty state shows.
        assertFalse(current(home).getView().findViewById(R.id.closest_parking_wrapper).isShown());
    }

    @Test
    public void signedInDriverSeesFriendsOnTheRouteAndSharesOwnPosition() {
        signIn(1, "anna_trucker", "seed-token-anna");
        drivingToMunich(5);
        HomeActivity home = inBerlin(OPEN);
        RecyclerView ahead = current(home).getView().findViewById(R.id.list_view_driving_mode);
        // It waits for both at once: the third row (a friend on the route) and the POST that
        // shares the driver's own position.
        idleUntil(() -> ahead.getAdapter().getItemCount() == 3 && requested("POST /api/v3/locations"));
        assertTrue(texts(ahead).contains("Ben Müller"));
    }

    @Test
    public void nearAParkingTheDriverReportsItsOccupancy() {
        signIn(1, "anna_trucker", "seed-token-anna");
        drivingToMunich(5);
        HomeActivity home = home();
        // The fix 52.06, 13.2 is the position of parking 1 (HomeMapTest's directions link uses
        // it), so the occupancy report below goes to parking 1.
        fix(home, 52.06, 13.2);
        tapAgain(OPEN);
        View popup = current(home).getView().findViewById(R.id.driving_mode_occupancy_container);
        runUntil(popup::isShown);
        tap(current(home).getView().findViewById(R.id.parking_place_report_occupancy_button));
        RecyclerView choices = current(home).getChildFragmentManager().findFragmentByTag("occupancyBottomSheet")
                .getView().findViewById(R.id.bottom_sheet_options);
        // The first option in the occupancy sheet is picked; the test checks only that a report is
        // sent, not which level.
        choices.getChildAt(0).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank you for reporting the occupancy."));
        assertTrue(requested("POST /api/v3/parking_places/1/occupancy"));
    }
}
