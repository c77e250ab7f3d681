/*
 * Exercises location following with three helpers. allow grants or withholds the location
 * permissions and writes the privacy consents. fix feeds GPS fixes through the shadow
 * LocationManager, and known reads the application's last known location. The first test launches
 * through the splash screen in Android's order and checks that two fixes one second apart both
 * arrive and that the latitude is saved in preferences. The other two tests check that a missing
 * location consent or a missing permission leaves no known location.
 */
package co.taltevio.ptvtruck.system;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import co.taltevio.ptvtruck.account.HomeAppTest;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettings;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Following the driver's position (PlayServicesLocationManager), with permission and consent only. */
public class LocationTest extends HomeAppTest {

    /** The app may ask for the position (or not); the user agreed (or not) to be located and to share usage. */
    static void allow(boolean permission, boolean locationConsent, boolean usageConsent) {
        if (permission) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // The first three consent arguments all take locationConsent and the fourth takes
        // usageConsent; the last four are always true, so only these two choices vary between
        // tests.
        PreferenceHelper.saveUserPrivacySettings(new UserPrivacySettings(locationConsent, locationConsent, locationConsent,
                usageConsent, true, true, true, true));
    }

    /** A GPS fix, as the system's location service reports it to the screen's location client. */
    static void fix(Activity screen, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Accuracy, wall-clock time and elapsed-realtime nanos are all set, so the fix is complete
        // in the sense of Location.isComplete.
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private static Location known() {
        return PTVTruckApplication.getInstance().getLocationManager().getLastKnownLocation();
    }

    @Test
    public void consentedTrackingFollowsTheDriverFromTheSplashOn() {
        passFirstRun();
        allow(true, true, true);
        // As Android launches: the splash pauses, the home screen starts, then the splash stops.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-element array lets the lambda store the started intent, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        splash.pause();
        HomeActivity home = start(HomeActivity.class, next[0]);
        splash.stop().destroy();

        fix(home, 52.52, 13.40);
        idleUntil(() -> known() != null && known().getLatitude() == 52.52);
        // Updates come at most once a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fix(home, 48.14, 11.58);
        // After the first fix known() is already non-null, so its latitude can be read here
        // without a null check.
        idleUntil(() -> known().getLatitude() == 48.14);
        // The preference holds a float, so 48.14 is compared with a tolerance of 1e-4 rather than
        // exactly.
        assertEquals(48.14f, PreferenceHelper.getFloatFromPreferences("LAST_KNOWN_LATITUDE", 0), 1e-4);
    }

    @Test
    public void withoutConsentThePositionIsNotFollowed() {
        passFirstRun();
        allow(true, false, true);
        HomeActivity home = home();
        fix(home, 52.52, 13.40);
        // Two seconds of main-looper time are run so that any pending update would have been
        // delivered before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(known());
    }

    @Test
    public void withoutPermissionThePositionIsNotRead() {
        passFirstRun();
        allow(false, true, true);
        HomeActivity home = home();
        fix(home, 52.52, 13.40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(known());
        // The stored latitude stays at the default 0 because no position was ever saved.
        assertEquals(0f, PreferenceHelper.getFloatFromPreferences("LAST_KNOWN_LATITUDE", 0), 0);
    }
}
