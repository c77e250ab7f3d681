/*
 * Walks the first-run screens and the periodic sign-in prompt. Without passFirstRun, home opens
 * the language screen, then a five-page intro, then the terms, with the privacy choices left last.
 * A usages_count preference counts launches. With 29 stored, the splash launch brings up the
 * tutorial login and the count reads 0 afterwards; with 30 stored, home shows the prompt by
 * itself. Progress is read back from the preference flags each step writes.
 */
package co.taltevio.ptvtruck.account;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyFragment;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment;
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment;
import co.taltevio.ptvtruck.ui.onboarding.OnboardingFragment;
import co.taltevio.ptvtruck.ui.onboarding.TutorialLoginFragment;
import co.taltevio.ptvtruck.ui.settings.language.LanguageFragment;
import co.taltevio.ptvtruck.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The onboarding on first run and from the drawer, and the tutorial login on the 30th launch. */
public class OnboardingTest extends HomeAppTest {

    @Test
    public void firstRunGoesThroughLanguageIntroAndTerms() {
        HomeActivity home = home();
        // Language is the first step on a fresh install; next stores isLanguageSelected before the
        // intro opens.
        click(shown(home, LanguageFragment.class), R.id.language_next_button);

        OnboardingFragment intro = shown(home, OnboardingFragment.class);
        assertEquals(5, ((ViewPager) intro.requireView().findViewById(R.id.onboardingViewPager)).getAdapter().getCount());
        assertTrue(PreferenceHelper.getBooleanFromPreferences("isLanguageSelected", false));
        // Close leaves the intro without paging through it.
        click(intro, R.id.closeButton);

        SignUpTest.acceptTerms(home);
        // The privacy choices, opened first, are what is left.
        shown(home, PrivacyFragment.class);
        // Defaults of true make a missing key fail, so these pass only if the flags were written
        // as false.
        assertFalse(PreferenceHelper.getBooleanFromPreferences("isFirstTime", true));
        assertFalse(PreferenceHelper.getBooleanFromPreferences("SHOW_EULA", true));
    }

    @Test
    public void languageSelectionSurvivesRecreation() {
        // Privacy answered and opened from the widget with no destination: on recreation nothing
        // else is put over the restored language screen.
        PreferenceHelper.setPrivacyFlowPassed(true);
        // The widget action starts home with no destination screen of its own.
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .setAction("co.taltevio.ptvtruck.widget.ACTION_OPEN_DRIVING_MODE"));
        shown(home, LanguageFragment.class);
        // Rebuilds the activity from saved state as on rotation; the language screen must come
        // back and still lead on.
        home = recreate(home);
        click(shown(home, LanguageFragment.class), R.id.language_next_button);
        shown(home, OnboardingFragment.class);
    }

    @Test
    public void introFromDrawerLeadsToSignIn() {
        passFirstRun();
        HomeActivity home = home();
        // The intro's action runs as the drawer finishes closing.
        tapDrawerItem(home, R.id.menu_item_intro);
        click(shown(home, OnboardingFragment.class), R.id.signInButton);
        shown(home, LoginChooserFragment.class);

        // Back from the chooser returns to the intro, not the map.
        home.onBackPressed();
        click(shown(home, OnboardingFragment.class), R.id.closeButton);
        shown(home, HomeMapFragment.class);
    }

    @Test
    public void thirtiethLaunchOffersSignIn() {
        passFirstRun();
        // With 29 stored, the splash counts this start as the thirtieth.
        PreferenceHelper.saveIntToPreferences(29, "usages_count");
        SplashActivity splash = start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Intent[] next = new Intent[1];
        // Home is started with the splash's own intent, so it carries whatever the splash decided.
        idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        HomeActivity home = start(HomeActivity.class, next[0]);
        // The counter restarts at 0 once the prompt is due.
        assertEquals(0, PreferenceHelper.getUsagesCount());

        click(shown(home, TutorialLoginFragment.class), R.id.signInOrRegisterButton);
        LoginChooserFragment login = shown(home, LoginChooserFragment.class);
        type(login, R.id.usernameInput, "dave@example.com");
        type(login, R.id.passwordInput, "parking123");
        click(login, R.id.signInButton);

        idleUntil(() -> home.getString(R.string.login_successful).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(CurrentUser.getInstance().isLoggedIn());
        // The prompt closes with the sign-in it led to.
        shown(home, HomeMapFragment.class);
    }

    @Test
    public void tutorialLoginCanBeSkipped() {
        passFirstRun();
        // With 30 stored and no splash run, home alone decides to show the prompt.
        PreferenceHelper.saveIntToPreferences(30, "usages_count");
        HomeActivity home = home();
        click(shown(home, TutorialLoginFragment.class), R.id.skipLoginButton);
        // Skipping returns to the map with nobody signed in.
        shown(home, HomeMapFragment.class);
        assertFalse(CurrentUser.getInstance().isLoggedIn());
    }
}
