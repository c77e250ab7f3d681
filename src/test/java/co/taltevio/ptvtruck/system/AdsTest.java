/*
 * Checks both ad placements: the banner on the map and the image in the drawer header. It covers
 * the first fetch, the action reports posted for each display, open and click, opening the ad's
 * link, and the timed cycle of the map ad. It also checks that requests without consent carry no
 * user or position. Progress is read from the server's request log, and time is moved on with the
 * main looper's idleFor.
 */
package co.taltevio.ptvtruck.system;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import java.time.Duration;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.account.HomeAppTest;
import co.taltevio.ptvtruck.ui.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-house ads on the map (2 minutes, then a minute's pause) and in the drawer. */
public class AdsTest extends HomeAppTest {

    /**
     * installViewerFor registers an app for this link, so clicking the map ad has an activity to
     * start.
     */
    private static final String LINK = "https://www.example.com/truck-parking";

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void adsShowReportAndOpenTheirLink() {
        passFirstRun();
        signIn(1, "anna_trucker", "seed-token-anna");
        LocationTest.allow(true, true, true);
        installViewerFor(LINK);
        HomeActivity home = home();
        View mapAd = home.findViewById(R.id.advertisementContainer);
        View menuAd = ((NavigationView) home.findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.advertisementMenuImage);
        // One action report arrives once both ads are shown.
        idleUntil(() -> shown(mapAd) && shown(menuAd) && count("POST /api/ads/action") == 1);
        // The first fetch carries the user id and aspect 2 but no position, since no location has
        // been found yet.
        assertTrue(requests().contains("GET /api/ads/next?userId=1&aspect=2"));

        // The drawer ad counts as seen once the drawer is opened.
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        // Opening the drawer adds the second report.
        idleUntil(() -> count("POST /api/ads/action") == 2);
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).closeDrawer(GravityCompat.START, false);

        // Clicking the map image opens the link and posts the third report.
        home.findViewById(R.id.advertisementMapImage).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(LINK, opened.getDataString());
        idleUntil(() -> count("POST /api/ads/action") == 3);

        // Two minutes later the map ad goes; a minute after that the next one is fetched, now with
        // the position found meanwhile.
        LocationTest.fix(home, 52.52, 13.40);
        // After 119 seconds the map ad is still shown; 2 more make 121, past the two minutes, and
        // it is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertTrue(shown(mapAd));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, mapAd.getVisibility());
        // A further 60 seconds end the pause, and the next fetch carries the fix as lat=52.52 and
        // lng=13.4, with 13.40 printed without its trailing zero, and aspect 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        idleUntil(() -> requests().contains("GET /api/ads/next?userId=1&lat=52.52&lng=13.4&aspect=3") && shown(mapAd));
    }

    @Test
    public void withoutConsentAdsAreAskedForAnonymously() {
        passFirstRun();
        signIn(1, "anna_trucker", "seed-token-anna");
        // This setup is the no-consent case the test is named for.
        LocationTest.allow(true, false, false);
        HomeActivity home = home();
        LocationTest.fix(home, 52.52, 13.40);
        idleUntil(() -> shown(home.findViewById(R.id.advertisementContainer)));
        // Idling 181 seconds runs past one 120-second display and 60-second pause, so further
        // fetches happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));

        idleUntil(() -> count("GET /api/ads/next") == 3);
        // Every ad request carries only the aspect, 2 or 3, with no user id and no position.
        assertTrue(requests().stream().filter(r -> r.startsWith("GET /api/ads/next"))
                .allMatch(r -> r.matches("GET /api/ads/next\\?aspect=[23]")));
    }
}
