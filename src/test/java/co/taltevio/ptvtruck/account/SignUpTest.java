/*
 * Creates accounts through the home screen in three ways. The first signs up by email with an
 * avatar: the crop result is fed back to the activity, then the upload and presign requests are
 * awaited. The second checks the form locally and then by the server. The third signs in with
 * Google as an unknown account, which opens the sign-up form prefilled. Each successful path
 * passes acceptTerms, waits for the success toast and reads the new profile back from the server
 * with the token the app now holds.
 */
package co.taltevio.ptvtruck.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.ui.eula.EulaFragment;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment;
import co.taltevio.ptvtruck.ui.login.SignUpChooserFragment;
import co.taltevio.ptvtruck.ui.signup.SignUpFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating an account by email (with a cropped and uploaded avatar) or from Google. */
public class SignUpTest extends HomeAppTest {

    /**
     * The path runs drawer header, login chooser, create account, then email.
     */
    private SignUpFragment openEmailSignUp(HomeActivity home) {
        tapDrawerHeader(home);
        click(shown(home, LoginChooserFragment.class), R.id.createAccountButton);
        click(shown(home, SignUpChooserFragment.class), R.id.emailButton);
        return shown(home, SignUpFragment.class);
    }

    /**
     * The password pair is typed only when password is non-null, so a caller can leave both fields
     * as they are.
     */
    private static void fill(SignUpFragment form, String first, String last, String nick, String email, String password, String confirm) {
        type(form, R.id.firstNameInput, first);
        type(form, R.id.lastNameInput, last);
        type(form, R.id.nicknameInput, nick);
        type(form, R.id.emailInput, email);
        if (password != null) {
            type(form, R.id.passwordInput, password);
            type(form, R.id.confirmPasswordInput, confirm);
        }
    }

    private static CharSequence error(SignUpFragment form, int layout) {
        // Null when the field shows no error.
        return ((TextInputLayout) form.requireView().findViewById(layout)).getError();
    }

    /** Reads the terms and accepts them (two presses), as the EULA screen asks. */
    static void acceptTerms(HomeActivity home) {
        // After the first press, the title must read the terms-of-service title; only then does
        // the second press accept.
        EulaFragment eula = shown(home, EulaFragment.class);
        click(eula, R.id.acceptButton);
        assertEquals(home.getString(R.string.tos_title), text(eula, R.id.eulaTitle));
        click(eula, R.id.acceptButton);
    }

    @Test
    public void emailSignUpWithAvatar() throws IOException {
        passFirstRun();
        HomeActivity home = home();
        SignUpFragment form = openEmailSignUp(home);

        click(form, R.id.addPhotoButton);
        // Takes the crop request the form started for a result, so it can be answered below.
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        // A real 8x8 PNG in the cache dir gives the upload a readable file named avatar.png; PNG
        // ignores the quality 100.
        File cropped = new File(home.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers as the crop screen would, with the file's Uri under the extra the form reads.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(cropped)));
        // Waits for the upload and for the progress dialog to close; a presign request must also
        // have been made.
        idleUntil(() -> requested("POST /uploads") && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(requested("GET /presign"));

        // Values that pass every local check, so the request goes to the server.
        fill(form, "Erik", "Larsen", "erik_l", "erik@example.com", "secret99", "secret99");
        click(form, R.id.registerButton);
        acceptTerms(home);

        idleUntil(() -> home.getString(R.string.registered_successfully).equals(ShadowToast.getTextOfLatestToast()));
        String token = CurrentUser.getInstance().getAuthToken();
        JsonObject profile = api("GET", "/api/v3/my_profile", token).getAsJsonObject("response");
        assertEquals("erik_l", profile.get("nick_name").getAsString());
        // The avatar URL must end in the uploaded file name under /static/uploads/.
        assertTrue(profile.get("avatar_url").getAsString().matches(".*/static/uploads/.*/avatar\\.png"));
        // The server must also hold the terms as accepted for the new account.
        assertTrue(api("GET", "/api/v3/terms_of_service", token).getAsJsonObject("response").get("terms_of_service").getAsBoolean());
    }

    @Test
    public void formIsCheckedBeforeAndByTheServer() {
        passFirstRun();
        HomeActivity home = home();
        SignUpFragment form = openEmailSignUp(home);

        // A blank first name, empty last name and nickname, a malformed email, a password the form
        // rejects and a confirmation that differs. Each must show its own error, and no
        // registration request may be sent.
        fill(form, " ", "", "", "not-an-email", "12345", "54321");
        click(form, R.id.registerButton);
        assertEquals(home.getString(R.string.error_first_name), error(form, R.id.firstNameInputLayout));
        assertEquals(home.getString(R.string.error_last_name), error(form, R.id.lastNameInputLayout));
        assertEquals(home.getString(R.string.error_nickname), error(form, R.id.nicknameInputLayout));
        assertEquals(home.getString(R.string.error_email_address), error(form, R.id.emailInputLayout));
        assertEquals(home.getString(R.string.error_password_invalid), error(form, R.id.passwordInputLayout));
        assertEquals(home.getString(R.string.error_password_match), error(form, R.id.confirmPasswordInputLayout));
        assertFalse(requested("POST /api/v3/registrations/email"));

        // A nickname someone already has is refused by the server, shown at its field.
        fill(form, "Nora", "Berg", "anna_trucker", "nora@example.com", "secret99", "secret99");
        click(form, R.id.registerButton);
        // Only the nickname field gets the server's error; the email field must stay without one.
        idleUntil(() -> "has already been taken".equals(String.valueOf(error(form, R.id.nicknameInputLayout))));
        assertNull(error(form, R.id.emailInputLayout));
        assertFalse(CurrentUser.getInstance().isLoggedIn());
    }

    @Test
    public void unknownGoogleAccountSignsUp() {
        passFirstRun();
        HomeActivity home = home();
        tapDrawerHeader(home);
        click(shown(home, LoginChooserFragment.class), R.id.googleButton);
        // Answers the Google sign-in with an email and a display name that no seeded user has.
        answerGoogleSignIn(home, "olaf@example.com", "Olaf Lund");

        // Nobody has this Google account yet: the sign-up form opens, filled from it.
        SignUpFragment form = shown(home, SignUpFragment.class);
        assertEquals("olaf@example.com", text(form, R.id.emailInput));
        // The form fills email and last name from the Google account; the first name is checked on
        // the server below.
        assertEquals("Lund", text(form, R.id.lastNameInput));
        type(form, R.id.nicknameInput, "olaf_l");
        click(form, R.id.registerButton);
        acceptTerms(home);

        idleUntil(() -> home.getString(R.string.registered_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // A Google sign-up uses the social registration endpoint, not the email one.
        assertTrue(requested("POST /api/v3/registrations/social"));
        JsonObject profile = api("GET", "/api/v3/my_profile", CurrentUser.getInstance().getAuthToken()).getAsJsonObject("response");
        assertEquals("Olaf", profile.get("first_name").getAsString());
        assertEquals("olaf_l", profile.get("nick_name").getAsString());
    }
}
