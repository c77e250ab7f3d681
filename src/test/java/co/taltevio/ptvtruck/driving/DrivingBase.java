package co.taltevio.ptvtruck.driving;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import co.taltevio.ptvtruck.AppTest;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettings;
import co.taltevio.ptvtruck.helpers.NavigationHelper;
import co.taltevio.ptvtruck.models.DrivingModeState;
import co.taltevio.ptvtruck.services.DrivingModeWidgetService;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.utils.DrivingModeCache;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the driving and social tests: a first run already passed, location allowed and
 * shared, no user signed in, and the process-wide driving state of an earlier test dropped; the home
 * screen is opened and driven as a user does.
 */
public abstract class DrivingBase extends AppTest {

    static final String START = "co.taltevio.ptvtruck.widget.ACTION_START_DRIVING_MODE";
    static final String OPEN = "co.taltevio.ptvtruck.widget.ACTION_OPEN_DRIVING_MODE";

    private final List<ActivityController<HomeActivity>> opened = new ArrayList<>();

    @Before
    public void firstRunPassedInBerlin() {
        DrivingModeCache.getInstance().clearDrivingModeParams();
        DrivingModeWidgetService.WidgetDrivingModeState.getInstance().resetState("");
        DrivingModeWidgetService.WidgetDrivingModeState.getInstance().getParkingPlaces().clear();
        passFirstRun();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PreferenceHelper.saveUserPrivacySettings(new UserPrivacySettings(true, true, true, false, false, true, true, false));
    }

    @After
    public void closeHomeScreens() {
        for (ActivityController<HomeActivity> home : opened) {
            home.pause().stop().destroy();
        }
    }

    /** A GPS fix, as the system's location manager reports it to the app's screen. */
    static void fix(HomeActivity home, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A drive to Munich with the given hours of driving time, as planned and started just now. */
    static void drivingToMunich(double hours) {
        PreferenceHelper.setDrivingStartedTime(System.currentTimeMillis());
        PreferenceHelper.setDrivingModeEndDestinationLatitude(48.1351f);
        PreferenceHelper.setDrivingModeEndDestinationLongitude(11.582f);
        PreferenceHelper.saveDrivingDirectionToPreferences("Munich, Germany");
        PreferenceHelper.saveDrivingModeDuration((long) (hours * 3_600_000));
        PreferenceHelper.setDrivingModeState(DrivingModeState.RUNNING);
    }

    /** The home screen on the map with a fix in Berlin, then tapped with the given widget action. */
    HomeActivity inBerlin(String action) {
        HomeActivity home = home();
        fix(home, 52.52, 13.405);
        tapAgain(action);
        return home;
    }

    protected HomeActivity home() {
        return home(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** The home screen opened with the given intent (as a widget or notification tap sends it). */
    protected HomeActivity home(Intent intent) {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        opened.add(home);
        shadowOf(Looper.getMainLooper()).idle();
        return home.get();
    }

    /** The last home screen created again, as a rotation does; returns the new one. */
    protected HomeActivity rotated() {
        ActivityController<HomeActivity> home = opened.get(opened.size() - 1).recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return home.get();
    }

    /** The same home screen handed a new intent, as a second widget or notification tap does. */
    void tapAgain(String action) {
        ActivityController<HomeActivity> home = opened.get(opened.size() - 1);
        home.newIntent(new Intent(home.get(), HomeActivity.class).setAction(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main looper idles (ButterKnife takes one click per looper turn). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Fragment current(HomeActivity home) {
        return NavigationHelper.withFragment(home).getCurrentMainFragment();
    }

    /** Lets the main looper's clock run (for posted delays) until the condition holds. */
    protected static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether the server got a request starting with the given "METHOD /path". */
    protected static boolean requested(String request) {
        return server.requestLog().stream().anyMatch(r -> r.startsWith(request));
    }

    /** The texts of the visible text views in the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
