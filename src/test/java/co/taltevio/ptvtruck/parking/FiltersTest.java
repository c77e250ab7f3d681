/*
 * Tests the filters screen: two filters tapped, the categories and a dragged spot range change the
 * count on the map button and the parameters of the next map search. The range is set by sending
 * raw touch events to the range bar.
 */
package co.taltevio.ptvtruck.parking;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.ui.filters.FiltersFragment;
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A filter, the categories and a spot range chosen on the filters screen narrow the map. */
public class FiltersTest extends UserSteps {

    /** Drags the range bar's lower thumb from its start to the middle. */
    private static void dragLowerThumbToMiddle(View bar) {
        // All three events share the same down time; only the event times step 50 ms apart.
        long t = SystemClock.uptimeMillis();
        // Every touch is at half the bar's height, so the drag is horizontal.
        float y = bar.getHeight() / 2f;
        // Down at x = 0, where the lower thumb starts, moves to a quarter of the width and lifts
        // at half the width; on a 400 px bar that is 0, 100 and 200 px.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth() / 4f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
    }

    @Test
    public void aFilterTheCategoriesAndASpotRangeNarrowTheMapSearch() {
        refreshCategories();
        consent(true, true);
        locate(51.26, 12.9);
        openHome();
        request("GET /api/v3/parking_places/search?south_west_latitude=51.");
        tap(shown(HomeMapFragment.class).getView().findViewById(R.id.home_map_filters_button));
        View filters = shown(FiltersFragment.class).getView();
        tapText(filters, "Reefer power supply");
        tapText(filters, "Reservable parking");
        dragLowerThumbToMiddle(filters.findViewById(R.id.parkingPlacesNumberRangeBar));
        back();

        HomeMapFragment map = shown(HomeMapFragment.class);
        // One filter and the five categories still on.
        assertEquals("6", ((TextView) map.getView().findViewById(R.id.home_map_filters_count)).getText().toString());
        String search = request("GET /api/v3/parking_places/search?south_west_latitude=51.");
        // %5B%5D is the URL encoding of [], so repeated array parameters carry the ids. Categories
        // 1, 2 and 4 are sent, 3 is not, and the spot minimum must be a three-digit number
        // starting with 1, at the very end of the query.
        assertTrue(search, search.contains("available_filters%5B%5D=-9&category_id%5B%5D=1&category_id%5B%5D=2&category_id%5B%5D=4")
                && !search.contains("category_id%5B%5D=3") && search.matches(".*min_parking_spots_number=1[0-9]{2}$"));
    }
}
