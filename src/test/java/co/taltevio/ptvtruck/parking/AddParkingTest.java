/*
 * Tests adding a parking through the four-page add flow from the drawer, and editing an existing
 * unverified parking. The flow moves between pages only through next(). The test therefore reads
 * the pager's current item to see whether a page's input was accepted: an empty name keeps it on
 * page 0. After publishing, the result is read back from the server with a direct call, not from
 * the UI.
 */
package co.taltevio.ptvtruck.parking;

import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.fragments.ParkingInformationFragment;
import co.taltevio.ptvtruck.fragments.ParkingLocationFragment;
import co.taltevio.ptvtruck.fragments.RateParkingFragment;
import co.taltevio.ptvtruck.helpers.NavigationHelper;
import co.taltevio.ptvtruck.ui.addparking.AddParkingFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Adding a parking in four steps from the drawer, and editing an unverified one. */
public class AddParkingTest extends UserSteps {

    /**
     * Taps the shared next button; whether the page changes depends on the current page's input.
     */
    private void next(AddParkingFragment add) {
        tap(add.getView().findViewById(R.id.nextButton));
    }

    @Test
    public void aNewParkingIsPinnedDescribedPublishedAndThenRated() {
        refreshCategories();
        consent(true, true);
        locate(53.55, 10.0);
        signIn(4, "dave_n", "seed-token-dave");
        openHome();
        chooseInDrawer(R.id.menu_item_add_parking);
        AddParkingFragment add = shown(AddParkingFragment.class);
        ViewPager pager = add.getView().findViewById(R.id.viewPager);
        ParkingLocationFragment location = shown(ParkingLocationFragment.class);
        // Once the map rests, the address of its centre comes from xLocate.
        idleFor(1500);
        request("POST /xlocate/rs/XLocate/findLocation");
        idleUntil(() -> location.parkingAddress.getText().toString().contains("Hamburg"));
        // The name is cleared after the address is filled, so the next tap is refused and the
        // pager stays on page 0.
        location.parkingName.setText("");
        next(add);
        assertEquals(0, pager.getCurrentItem());

        location.parkingName.setText("Autohof Elbbrücken");
        next(add);
        assertEquals(1, pager.getCurrentItem());
        ((EditText) shown(ParkingInformationFragment.class).getView().findViewById(R.id.number_of_parking_places)).setText("30");
        next(add);
        // The rating page needs no input, so two taps go from page 1 to page 3, the publish page.
        next(add);
        assertEquals(3, pager.getCurrentItem());
        tap(add.getView().findViewById(R.id.publishButton));
        request("POST /api/v3/parking_places");
        confirm(waitDialog("Your parking place has been published. You earned 20 points."));
        shown(RateParkingFragment.class);
        // limit=1 at the user's own position returns only the nearest place, which should be the
        // one just added.
        String found = call("GET", "/api/v3/parking_places/search?reference_latitude=53.55&reference_longitude=10.0&limit=1", null, null);
        assertTrue(found, found.contains("\"name\":\"Autohof Elbbrücken\"") && found.contains("\"number_of_parking_spots\":30")
                && found.contains("\"category\":\"normal\""));
    }

    @Test
    public void addingAParkingAsksToSignInFirstAndThenGoesOn() {
        openHome();
        chooseInDrawer(R.id.menu_item_add_parking);
        // The sign-in screen appears first; after signing in, the add flow opens on its own.
        signInOnScreen("anna@example.com", "parking123");
        shown(AddParkingFragment.class);
        assertTrue(NavigationHelper.withFragment(home).getCurrentMainFragment() instanceof AddParkingFragment);
    }

    @Test
    public void anUnverifiedParkingIsEditedWithItsDetailsPreloaded() {
        refreshCategories();
        signIn(1, "anna_trucker", "seed-token-anna");
        openDetails(5);
        // The edit item appears for this signed-in user on parking 5.
        assertTrue(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.parking_edit).isVisible());
        chooseInToolbar(R.id.parking_edit);
        AddParkingFragment add = shown(AddParkingFragment.class);
        ParkingLocationFragment location = shown(ParkingLocationFragment.class);
        // The name is loaded asynchronously, so the test waits until it matches the stored
        // parking.
        idleUntil(() -> location.parkingName.getText().toString().equals("Parkplatz Hallertau"));
        next(add);
        EditText spots = shown(ParkingInformationFragment.class).getView().findViewById(R.id.number_of_parking_places);
        spots.setText("14");
        next(add);
        next(add);
        tap(add.getView().findViewById(R.id.publishButton));
        request("PUT /api/v3/parking_places/5");
        confirm(waitDialog("Your changes have been saved. You earned 5 points."));
        assertTrue(call("GET", "/api/v3/parking_places/5", null, null).contains("\"number_of_parking_spots\":14"));
        // An edit sends a PUT to the parking's own path and no POST that would create a new one.
        assertNull(sent("POST /api/v3/parking_places"));
    }
}
