/*
 * Tests login from the drawer header against the StubServer's seed accounts. Results are checked
 * through toasts, the current user, the request log and the drawer. Each test first marks the
 * first run as passed, so home opens on the map, and then opens the chooser from the header.
 * answerGoogleSignIn plays the account screen for the Google button.
 */
package co.taltevio.ptvtruck.account;

import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Logging in with email and password or with Google, from the drawer header. */
public class LoginTest extends HomeAppTest {

    /**
     * Waits until the chooser is the main fragment with a resumed view, so the following typing
     * and clicks find its fields.
     */
    private LoginChooserFragment openLogin(HomeActivity home) {
        tapDrawerHeader(home);
        return shown(home, LoginChooserFragment.class);
    }

    @Test
    public void emailLoginFromDrawerHeader() {
        passFirstRun();
        HomeActivity home = home();
        LoginChooserFragment login = openLogin(home);

        type(login, R.id.usernameInput, "anna@example.com");
        type(login, R.id.passwordInput, "parking123");
        click(login, R.id.signInButton);

        // The success toast marks the end of the asynchronous login; the token and favorites are
        // checked only after it.
        idleUntil(() -> home.getString(R.string.login_successful).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("seed-token-anna", CurrentUser.getInstance().getAuthToken());
        // The server's favorites for this account, ids "1" and "6", end up in local preferences.
        // containsAll lets other stored favorites pass.
        assertTrue(PreferenceHelper.getAllFavorites().containsAll(Arrays.asList("1", "6")));
        // Both the profile update and the terms check have happened by the time the toast shows.
        assertTrue(requested("PUT /api/v3/my_profile") && requested("GET /api/v3/terms_of_service"));
        // The logged-in event refreshes the drawer and fetches the privacy choices.
        idleUntil(() -> requested("GET /api/v3/user_settings"));
        // The header shows the account's nickname, not the e-mail used to log in.
        NavigationView navigation = home.findViewById(R.id.navigationView);
        assertEquals("anna_trucker", ((TextView) navigation.getHeaderView(0).findViewById(R.id.username)).getText().toString());
        assertTrue(navigation.getMenu().findItem(R.id.menu_item_sign_out).isVisible());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        passFirstRun();
        HomeActivity home = home();
        LoginChooserFragment login = openLogin(home);

        // With both fields empty, the form refuses locally: each layout shows the blank error and
        // no request is sent.
        click(login, R.id.signInButton);
        String blank = home.getString(R.string.blank_field_error);
        assertEquals(blank, ((TextInputLayout) login.requireView().findViewById(R.id.usernameInputLayout)).getError());
        assertEquals(blank, ((TextInputLayout) login.requireView().findViewById(R.id.passwordInputLayout)).getError());
        assertFalse(requested("POST /api/v3/sessions/email"));

        type(login, R.id.usernameInput, "anna@example.com");
        type(login, R.id.passwordInput, "wrong-password");
        click(login, R.id.signInButton);
        // The server's refusal shows up as a dialog with this message, and no user is stored.
        assertEquals("Invalid email or password.", dialogMessage());
        assertFalse(CurrentUser.getInstance().isLoggedIn());
    }

    @Test
    public void googleLoginOfKnownAccount() {
        passFirstRun();
        HomeActivity home = home();
        LoginChooserFragment login = openLogin(home);

        click(login, R.id.googleButton);
        // The e-mail selects a known account. Login goes through the social sessions endpoint and
        // takes the nickname from the server.
        answerGoogleSignIn(home, "ben@example.com", "Ben Müller");

        idleUntil(() -> CurrentUser.getInstance().isLoggedIn());
        assertEquals("ben_m", CurrentUser.getInstance().getUser().getNickname());
        assertTrue(requested("POST /api/v3/sessions/social"));
    }

    @Test
    public void cancelledGoogleSignInFails() {
        passFirstRun();
        HomeActivity home = home();
        LoginChooserFragment login = openLogin(home);

        click(login, R.id.googleButton);
        // A null e-mail presses Cancel, so the app gets a cancelled result and never calls the
        // server.
        answerGoogleSignIn(home, null, null);

        idleUntil(() -> home.getString(R.string.login_unsuccessful).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(requested("POST /api/v3/sessions/social"));
        assertFalse(CurrentUser.getInstance().isLoggedIn());
    }

    @Test
    public void loginWaitsForTheTerms() {
        passFirstRun();
        HomeActivity home = home();
        LoginChooserFragment login = openLogin(home);
        type(login, R.id.usernameInput, "carla@example.com");
        type(login, R.id.passwordInput, "parking123");
        click(login, R.id.signInButton);

        // This account must accept newer terms before login completes. The acceptance is then
        // stored on the server for its token.
        SignUpTest.acceptTerms(home);
        idleUntil(() -> home.getString(R.string.login_successful).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("carla_r", CurrentUser.getInstance().getUser().getNickname());
        assertTrue(EulaTest.termsAccepted("seed-token-carla"));
    }
}
