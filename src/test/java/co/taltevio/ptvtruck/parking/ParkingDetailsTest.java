/*
 * Exercises the parking details screen: loading a place's data, directions and sharing, the info
 * page and the full map, an unknown id, occupancy reports, reporting a place and the actions that
 * need a signed-in user. Each test reaches the details through openDetails or detailsLoaded, acts
 * through taps and toolbar choices, and reads both the screen and the server's request log.
 * Several tests also query the server directly through call to confirm what it stored. Sign-in
 * state and location are set before the details open, because they decide which controls the
 * screen shows.
 */
package co.taltevio.ptvtruck.parking;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment;
import co.taltevio.ptvtruck.fragments.ParkingReportFragment;
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5, 8 and 10: a parking's details, reporting its occupancy and reporting the parking. */
public class ParkingDetailsTest extends UserSteps {

    @Test
    public void detailsShowThePlaceWithDirectionsAndSharing() {
        // openDetails returns only after the name has loaded, so the name can be asserted at once.
        ParkingDetailsFragment details = openDetails(2);
        assertEquals("Autohof Leipzig-Ost", details.parkingDetailsName.getText().toString());
        waitText(details.getView(), "Am Autohof 1, 04316 Leipzig");
        waitText(details.getView(), "1.659 €");
        waitText(details.getView(), "Hot meals 24/7");
        waitText(details.parkingDetailsCommentsWrapper, "Saubere Duschen");
        // The spot count is embedded in a longer label, so only containment is checked.
        assertTrue(details.parkingDetailsNumberOfSpots.getText().toString().contains("120"));

        tap(details.directionsButton);
        // getNextStartedActivity takes the next intent the activity started. Directions are a geo
        // URI whose query holds the place's coordinates.
        assertEquals("geo:0,0?q=51.26,12.9", shadowOf(home).getNextStartedActivity().getDataString());

        // One app is registered to answer plain-text sends, so the share action has a target to
        // offer.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new android.content.pm.ActivityInfo();
        sharer.activityInfo.packageName = "com.example.chat";
        sharer.activityInfo.name = "Share";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(send, sharer);
        chooseInToolbar(R.id.parking_share);
        // Sharing starts a chooser. The actual send intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the server origin followed by the place's path, for example origin +
        // "/parking-places/2".
        assertEquals(server.origin() + "/parking-places/2", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theInfoPageAndTheFullMapOpenFromTheDetails() {
        ParkingDetailsFragment details = openDetails(6);
        // The info row is tapped only once it is visible, because it appears after the details
        // fill it.
        idleUntil(() -> details.additionalInfoContainer.isShown());
        tap(details.additionalInfoContainer);
        assertEquals("https://www.example.com/truck-parking-muenchen-nord", shadowOf(home).getNextStartedActivity().getDataString());
        tap(details.getView().findViewById(R.id.map_overlay));
        // The overlay starts the map screen by intent. Building the activity from that same intent
        // hands it the extras the details put there.
        ParkingMapActivity map = Robolectric.buildActivity(ParkingMapActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        assertEquals("Truck Parking München-Nord", map.getParkingPlace().getDetails().getName());
    }

    @Test
    public void anUnknownPlaceShowsTheServersAnswer() {
        openHome();
        // No place with id 99 exists on the server, so the dialog shows the server's own error
        // text.
        open(ParkingDetailsFragment.newInstance("99"));
        waitDialog("No parking place with id 99");
    }

    @Test
    public void occupancyNearThePlaceIsReportedForPointsOnceSignedIn() {
        consent(true, true);
        // The device is placed near place 1 and check-in is allowed, so the occupancy panel
        // appears.
        locate(52.065, 13.2);
        ParkingDetailsFragment details = openDetails(1);
        idleUntil(() -> details.occupancyLayout.isShown());
        tap(details.occupancyLayout.fullOccupancyView);
        shown(LoginChooserFragment.class);
        // While signed out, the tap leads to sign-in and no occupancy is posted.
        assertNull(sent("POST /api/v3/parking_places/1/occupancy"));

        back();
        signIn(2, "ben_m", "seed-token-ben");
        ParkingDetailsFragment again = shown(ParkingDetailsFragment.class);
        idleUntil(() -> again.occupancyLayout.isShown());
        tap(again.occupancyLayout.fullOccupancyView);
        // After sign-in the same tap posts the report. The toast then shows the points earned, and
        // the server's copy of the place records the report as full.
        request("POST /api/v3/parking_places/1/occupancy");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("You earned 5 points"));
        assertTrue(call("GET", "/api/v3/parking_places/1", null, null).contains("\"type\":\"full\""));
    }

    @Test
    public void occupancyIsNotAskedFarFromThePlace() {
        consent(true, true);
        // The device is placed only 0.435 degrees of latitude further north than in the previous
        // test, about 48 km. Here the panel must stay hidden.
        locate(52.5, 13.2);
        signIn(2, "ben_m", "seed-token-ben");
        ParkingDetailsFragment details = openDetails(1);
        // Waiting for the reviews request lets the details finish loading, so the hidden panel is
        // not checked too early.
        request("GET /api/v3/parking_places/1/reviews");
        assertFalse(details.occupancyLayout.isShown());
    }

    @Test
    public void reportingAPlaceAwardsPointsOnce() {
        signIn(4, "dave_n", "seed-token-dave");
        openDetails(4);
        chooseInToolbar(R.id.parking_report);
        tap(shown(ParkingReportFragment.class).btnParkingNotForTrucks);
        assertTrue(request("POST /api/v3/parking_places/4/report").length() > 0);
        // The report earns 2 points. Confirming closes the dialog so that the details come back.
        confirm(waitDialog("Thank you for your report. You earned 2 points."));

        // A second report by the same user on the same place, even with another reason, is
        // refused.
        detailsLoaded();
        chooseInToolbar(R.id.parking_report);
        tap(shown(ParkingReportFragment.class).btnParkingDuplicate);
        waitDialog("You have already reported this parking place.");
    }

    @Test
    public void theDetailsKeepTheirMenuAfterTheSignInScreen() {
        openDetails(6);
        chooseInToolbar(R.id.parking_report);
        shown(LoginChooserFragment.class);
        back();
        detailsLoaded();
        // Delayed work is allowed to run before the menu is read, so all four items must still be
        // present after it settles.
        idleFor(1000);
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        for (int item : new int[]{R.id.parking_favorite, R.id.parking_share, R.id.parking_report, R.id.parking_edit}) {
            assertNotNull(menu.findItem(item));
        }
    }

    @Test
    public void signedOutUsersAreAskedToSignInToStarRateOrReserve() {
        ParkingDetailsFragment details = openDetails(6);
        chooseInToolbar(R.id.parking_favorite);
        shown(LoginChooserFragment.class);
        back();
        // The details are read again after each back, so each tap hits the fragment that is now
        // resumed with a view.
        details = detailsLoaded();
        tap(details.parkingDetailsRatingWrapper);
        shown(LoginChooserFragment.class);
        back();
        details = detailsLoaded();
        tap(details.reserveParkingButton);
        shown(LoginChooserFragment.class);
        // The "POST /api/v3" prefix matches any POST to the API. No such call and no profile fetch
        // may have happened while signed out.
        assertNull(sent("POST /api/v3"));
        assertNull(sent("GET /api/v3/my_profile"));
    }
}
