/*
 * Tests the home map: searching the area around the user and showing a tapped place's sheet,
 * clusters when there is no location consent, city search with suggestions and history, and
 * signing in from the sheet's details with a return to them. Most tests start with consent and
 * locate before openHome, since those set what the map shows on launch. Map markers are reached by
 * tapping the map view's centre.
 */
package co.taltevio.ptvtruck.parking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.fragments.RateParkingFragment;
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment;
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: browsing the parking map and searching a city on it. */
public class HomeMapTest extends UserSteps {

    private View mapView() {
        // The map's own view is the container's first child, so touches go to the map itself.
        return ((ViewGroup) home.findViewById(R.id.home_map_container)).getChildAt(0);
    }

    /** Taps the place at the user's location once its marker is up; returns the sheet's name. */
    private TextView tapPlaceAtUser() {
        // The user is placed on parking 1, so its marker lands at the map centre.
        consent(true, true);
        locate(52.06, 13.2);
        openHome();
        TextView name = home.findViewById(R.id.home_map_sheet_name);
        View map = mapView();
        // The place's marker appears once its icon has loaded; it sits at the user's location.
        idleUntil(() -> {
            // The tap is repeated on every poll because the marker may not exist yet; the wait
            // ends when the sheet shows a name.
            tapAt(map, map.getWidth() / 2f, map.getHeight() / 2f);
            return name.length() > 0;
        });
        return name;
    }

    @Test
    public void mapAroundTheUserShowsPlacesAndTheSheetOfATappedOne() {
        TextView name = tapPlaceAtUser();
        assertEquals("Rastplatz Fläming", name.getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.home_map_sheet_spots)).getText().toString().contains("45"));
        assertTrue(request("GET /api/v3/parking_places/search?").contains("south_west_latitude=52.0"));
        request("GET /api/v3/parking_places/1/reviews");
        // Near the user the map asks for places, not clusters.
        assertNull(sent("GET /api/v3/parking_places/clusters"));
        tap(home.findViewById(R.id.home_map_sheet_directions));
        // Directions open a geo: URI with the place's coordinates as the query.
        assertEquals("geo:0,0?q=52.06,13.2", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void zoomedOutMapAsksForClustersAndStaysPutWithoutLocationConsent() {
        consent(false, true);
        locate(52.06, 13.2);
        openHome();
        // Without location consent the map stays zoomed out, so clusters are requested. A negative
        // south-west latitude shows that the view spans the equator.
        String clusters = request("GET /api/v3/parking_places/clusters?");
        assertTrue(clusters, clusters.contains("map_width=") && clusters.contains("south_west_latitude=-"));
        // The map never switches to a place search while zoomed out.
        assertNull(sent("GET /api/v3/parking_places/search"));
    }

    @Test
    public void citySearchSuggestsFromThreeLettersMovesTheMapAndKeepsHistory() {
        consent(false, true);
        openHome();
        EditText search = home.findViewById(R.id.search_et);
        search.setText("Mu");
        idleFor(500);
        // Two letters send no autocomplete request even after 500 ms.
        assertNull(sent("GET /maps/api/place/autocomplete"));
        search.setText("Mun");
        idleFor(500);
        // Three letters send one, and it asks for cities only; %28 and %29 are the encoded
        // brackets.
        assertTrue(request("GET /maps/api/place/autocomplete/json").contains("types=%28cities%29"));
        RecyclerView predictions = home.findViewById(R.id.home_map_predictions);
        waitText(predictions, "Munich, Germany");
        tap(predictions.getChildAt(0));
        request("GET /maps/api/place/findplacefromtext/json");
        // Choosing Munich moves the map, so the next search lies around latitude 48 and longitude
        // 11.5.
        assertTrue(request("GET /api/v3/parking_places/search?south_west_latitude=48.").contains("longitude=11.5"));
        assertEquals(View.GONE, predictions.getVisibility());

        search.setText("");
        // Refocusing an empty field brings back the earlier choice from the search history.
        search.clearFocus();
        search.requestFocus();
        waitText(predictions, "Munich, Germany");
    }

    @Test
    public void signingInFromTheSheetsDetailsComesBackToThemAndRates() {
        tapPlaceAtUser();
        tap(home.findViewById(R.id.home_map_sheet_header));
        // Rating needs an account, so a signed-out tap opens the login chooser.
        tap(detailsLoaded().parkingDetailsRatingWrapper);
        shown(LoginChooserFragment.class);
        back();
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(home.findViewById(R.id.home_map_bottom_sheet));
        // Back from login returns to the expanded sheet with its details.
        idleUntil(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        detailsLoaded();
        back();
        assertFalse(home.isFinishing());
        // The second back collapses the sheet and does not leave the app.
        idleUntil(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);

        tap(home.findViewById(R.id.home_map_sheet_header));
        tap(detailsLoaded().parkingDetailsRatingWrapper);
        signInOnScreen("ben@example.com", "parking123");
        // After signing in, the flow goes on to the rating screen it was asked for.
        shown(RateParkingFragment.class);
    }

    @Test
    public void theMapIsTheSingleRootThatBackLeaves() {
        openHome();
        shown(HomeMapFragment.class);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED,
                ((DrawerLayout) home.findViewById(R.id.drawerLayout)).getDrawerLockMode(GravityCompat.START));
        back();
        // The map is the only root, so a single back finishes the activity.
        assertTrue(home.isFinishing());
    }
}
