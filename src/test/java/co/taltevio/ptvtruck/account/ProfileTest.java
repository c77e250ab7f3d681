/*
 * Opens the signed-in user's profile from the drawer header and the editor from the toolbar's edit
 * action. One test saves edits, then checks the reloaded profile, CurrentUser and the server's
 * /api/v3/my_profile. The other checks that blank or malformed input is refused before any
 * request, and that a taken nickname is refused by the server without changing the current user.
 */
package co.taltevio.ptvtruck.account;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.fragments.MyProfileFragment;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.profile.EditProfileFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The signed-in user's profile from the drawer header, and editing it. */
public class ProfileTest extends HomeAppTest {

    /**
     * Waits for the nickname anna_trucker, so this helper only suits that seeded user.
     */
    private static MyProfileFragment openProfile(HomeActivity home) {
        tapDrawerHeader(home);
        MyProfileFragment profile = shown(home, MyProfileFragment.class);
        idleUntil(() -> "anna_trucker".equals(text(profile, R.id.nickname)));
        return profile;
    }

    private static EditProfileFragment openEditor(HomeActivity home) {
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_edit, 0);
        return shown(home, EditProfileFragment.class);
    }

    private static CharSequence error(EditProfileFragment editor, int layout) {
        // Null when the field shows no error.
        return ((TextInputLayout) editor.requireView().findViewById(layout)).getError();
    }

    @Test
    public void profileShowsAndSavesEdits() {
        passFirstRun();
        signIn(1, "anna_trucker", "seed-token-anna");
        HomeActivity home = home();
        assertEquals("Anna Schmidt", text(openProfile(home), R.id.name));
        EditProfileFragment editor = openEditor(home);
        // The editor opens prefilled with the stored phone number.
        assertEquals("+491701234567", text(editor, R.id.phoneInput));

        type(editor, R.id.nicknameInput, "anna_t");
        type(editor, R.id.phoneInput, "+491707654321");
        click(editor, R.id.doneButton);

        // Back on the profile, which loads the saved data again.
        MyProfileFragment reloaded = shown(home, MyProfileFragment.class);
        idleUntil(() -> "anna_t".equals(text(reloaded, R.id.nickname)));
        assertEquals("anna_t", CurrentUser.getInstance().getUser().getNickname());
        JsonObject stored = api("GET", "/api/v3/my_profile", "seed-token-anna").getAsJsonObject("response");
        assertEquals("+491707654321", stored.get("phone").getAsString());
    }

    @Test
    public void editsAreCheckedBeforeAndByTheServer() {
        passFirstRun();
        signIn(1, "anna_trucker", "seed-token-anna");
        HomeActivity home = home();
        openProfile(home);
        EditProfileFragment editor = openEditor(home);

        // A single space counts as an empty nickname and letters fail the phone check; neither
        // edit may reach the server.
        type(editor, R.id.nicknameInput, " ");
        type(editor, R.id.phoneInput, "call me");
        click(editor, R.id.doneButton);
        assertEquals(home.getString(R.string.error_field_required), error(editor, R.id.nicknameInputLayout));
        assertEquals(home.getString(R.string.error_phone_number), error(editor, R.id.phoneInputLayout));
        assertFalse(requested("PUT /api/v3/my_profile"));

        // An empty phone passes the local checks here, so only the server can refuse this save.
        type(editor, R.id.nicknameInput, "ben_m");
        type(editor, R.id.phoneInput, "");
        click(editor, R.id.doneButton);
        // String.valueOf turns a missing error into "null", so the wait keeps polling instead of
        // throwing.
        idleUntil(() -> "has already been taken".equals(String.valueOf(error(editor, R.id.nicknameInputLayout))));
        assertEquals("anna_trucker", CurrentUser.getInstance().getUser().getNickname());
    }
}
