/*
 * Drives the nearby-parking list from the home map. Each test opens it through
 * openNearbyAtLeipzig, which sets consent and a last known location, opens the home screen and
 * waits for the map's area search before tapping the nearby button. The tests then check the
 * search the list sends and what the list shows. The second test saves a spot-count filter before
 * opening, so the list's request carries that filter.
 */
package co.taltevio.ptvtruck.parking;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import com.google.gson.Gson;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.managers.preferences.SharedPreferencesStore;
import co.taltevio.ptvtruck.data.models.ParkingFilterConstrains;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment;
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment;
import co.taltevio.ptvtruck.ui.nearby.NearbyParkingListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The list of parkings nearest to the map's centre, opened from the map. */
public class NearbyTest extends UserSteps {

    /**
     * Check-in consent and a location fix are set before the home screen opens, so the map already
     * has a position when it starts.
     */
    private NearbyParkingListFragment openNearbyAtLeipzig() {
        consent(true, true);
        locate(51.26, 12.9);
        openHome();
        // Waiting for the map's own area search means the nearby button is tapped only after the
        // map has loaded its area.
        request("GET /api/v3/parking_places/search?south_west_latitude=51.");
        tap(shown(HomeMapFragment.class).getView().findViewById(R.id.home_map_nearby_button));
        return shown(NearbyParkingListFragment.class);
    }

    @Test
    public void nearbyListsTheClosestPlacesFirstAndOpensTheirDetails() {
        NearbyParkingListFragment nearby = openNearbyAtLeipzig();
        String search = request("GET /api/v3/parking_places/search?reference_latitude=51.26");
        // The nearby search is centred on the device's latitude and asks for up to 100 places.
        assertTrue(search, search.contains("limit=100"));
        RecyclerView list = nearby.nearbyList;
        waitText(list, "Autohof Leipzig-Ost");
        // Order is checked by child index, with index 0 the closest. The device sits at 51.26,
        // 12.9, the coordinates the details test finds for this place, so it must come first.
        assertNotNull(textView(list.getChildAt(0), "Autohof Leipzig-Ost"));
        assertNotNull(textView(list.getChildAt(1), "Rastplatz Fläming"));
        tapText(list, "Rastplatz Fläming");
        ParkingDetailsFragment details = shown(ParkingDetailsFragment.class);
        // The details load after the screen is shown, and the name view stays empty until then.
        idleUntil(() -> details.parkingDetailsName.length() > 0);
        assertEquals("Rastplatz Fläming", details.parkingDetailsName.getText().toString());
    }

    @Test
    public void nearbyShowsTheEmptyStateWhenNothingMatchesTheFilters() {
        // A spot range chosen on the filters screen earlier.
        new SharedPreferencesStore(PTVTruckApplication.getInstance(), new Gson())
                .saveParkingFilterConstrains(new ParkingFilterConstrains(200, 250));
        // The list reads the saved range when it builds its request, so the range must be stored
        // before the list opens.
        NearbyParkingListFragment nearby = openNearbyAtLeipzig();
        assertTrue(request("GET /api/v3/parking_places/search?reference_latitude=").contains("min_parking_spots_number=200"));
        // The empty state is checked by visibility alone, once the filtered answer has come back.
        idleUntil(() -> nearby.emptyStateLayout.isShown());
    }
}
