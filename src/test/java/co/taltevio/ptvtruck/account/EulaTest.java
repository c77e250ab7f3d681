package co.taltevio.ptvtruck.account;

import org.junit.Test;

import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.helpers.NavigationHelper;
import co.taltevio.ptvtruck.ui.eula.EulaFragment;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Accepting the terms (EULA, then terms of service) at start and at login. */
public class EulaTest extends HomeAppTest {

    static boolean termsAccepted(String token) {
        // Asks the server directly, bypassing the app, whether this token's user has accepted the
        // terms.
        return api("GET", "/api/v3/terms_of_service", token).getAsJsonObject("response").get("terms_of_service").getAsBoolean();
    }

    @Test
    public void homeAsksForNewTermsAndStoresTheAcceptance() {
        passFirstRun();
        signIn(3, "carla_r", "seed-token-carla");
        HomeActivity home = home();

        // The terms were accepted on this device before, but the server holds newer ones.
        SignUpTest.acceptTerms(home);

        // The acceptance reaches the server only through this request, so the test waits for it
        // before reading the server's state.
        idleUntil(() -> requested("PUT /api/v3/terms_of_service"));
        shown(home, HomeMapFragment.class);
        assertTrue(termsAccepted("seed-token-carla"));
        assertFalse(PreferenceHelper.getBooleanFromPreferences("SHOW_EULA", true));
    }

    @Test
    public void goingBackLeavesTheTermsUnaccepted() {
        passFirstRun();
        // Only the second terms flag is raised, and no user is signed in.
        PreferenceHelper.saveBooleanToPreferences(true, "SHOW_EULA_383");
        HomeActivity home = home();
        shown(home, EulaFragment.class);

        // Back dismisses the terms without accepting them, so the flag must stay true.
        home.onBackPressed();
        shown(home, HomeMapFragment.class);
        assertTrue(PreferenceHelper.getBooleanFromPreferences("SHOW_EULA_383", false));

        // Asked again on the next start; without a user the acceptance stays on the device.
        home.finish();
        HomeActivity again = home();
        SignUpTest.acceptTerms(again);
        // Waits for the terms screen to leave rather than for any particular screen to appear.
        idleUntil(() -> !(NavigationHelper.withFragment(again).getCurrentMainFragment() instanceof EulaFragment));
        assertFalse(PreferenceHelper.getBooleanFromPreferences("SHOW_EULA_383", true));
        assertFalse(requested("PUT /api/v3/terms_of_service"));
    }
}
