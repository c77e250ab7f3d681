/*
 * Tests check-in from a parking's details: a check-in is sent and then shows up for another user
 * at that place. Without the check-in consent, a dialog appears and nothing is sent. A parking
 * also lists the friends checked in there. The check-in consent is the second argument of
 * consent().
 */
package co.taltevio.ptvtruck.parking;

import android.widget.TextView;

import org.junit.Test;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.fragments.CheckInFragment;
import co.taltevio.ptvtruck.fragments.FriendsHereFragment;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Checking in at a parking and seeing the friends checked in there. */
public class CheckInTest extends UserSteps {

    @Test
    public void aCheckInIsSentAndShowsToFriendsAtThePlace() {
        consent(true, true);
        signIn(1, "anna_trucker", "seed-token-anna");
        // Parking 1 is the Fläming rest area named on the check-in screen below.
        ParkingDetailsFragment details = openDetails(1);
        idleUntil(() -> details.checkInButton.isShown());
        tap(details.checkInButton);
        CheckInFragment checkIn = shown(CheckInFragment.class);
        assertEquals("Rastplatz Fläming", ((TextView) checkIn.getView().findViewById(R.id.checkInParkingName)).getText().toString());
        tap(checkIn.getView().findViewById(R.id.checkInButton));
        // The check-in is sent as a timecard.
        request("POST /api/v3/timecards");
        shown(ParkingDetailsFragment.class);
        // Read with another seeded user's token: that view of parking 1 lists the user who just
        // checked in.
        assertTrue(call("GET", "/api/v3/parking_places/1", "seed-token-ben", null).contains("\"nick_name\":\"anna_trucker\""));
    }

    @Test
    public void checkInNeedsTheCheckInConsent() {
        // Location consent stays on and the check-in consent is off, so only the check-in is
        // blocked.
        consent(true, false);
        signIn(1, "anna_trucker", "seed-token-anna");
        ParkingDetailsFragment details = openDetails(1);
        idleUntil(() -> details.checkInButton.isShown());
        tap(details.checkInButton);
        waitDialog(home.getString(R.string.check_in_disabled_alert));
        // The alert replaces the check-in screen, and no timecard is sent.
        assertNull(sent("POST /api/v3/timecards"));
    }

    @Test
    public void friendsCheckedInAtThePlaceAreListed() {
        signIn(1, "anna_trucker", "seed-token-anna");
        // Parking 2 already has a friend checked in, so the wrapper appears without a check-in
        // first.
        ParkingDetailsFragment details = openDetails(2);
        idleUntil(() -> details.friendsHereWrapper.isShown());
        tap(details.getView().findViewById(R.id.parking_details_friends_here_wrapper));
        waitText(shown(FriendsHereFragment.class).getView(), "ben_m");
    }
}
