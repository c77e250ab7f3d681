/*
 * Checks a cold start: the splash screen, once its background work is done, starts the home
 * screen, which must then set up without an uncaught exception.
 */
package co.taltevio.ptvtruck;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void splashOpensHome() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda, and idleUntil keeps pumping
        // the main looper until the splash has started something.
        idleUntil(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, next[0]).setup();
    }
}
