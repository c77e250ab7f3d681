/*
 * Signs out from the drawer in two cases. When the device was registered, the device is removed,
 * the user is signed out, the flag is cleared, and after the confirmation the privacy choices and
 * a guest drawer appear. When no push token was stored, the server refuses the removal, the user
 * stays signed in and no dialog replaces the progress one.
 */
package co.taltevio.ptvtruck.account;

import android.app.Dialog;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyFragment;
import co.taltevio.ptvtruck.ui.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Signing out from the drawer. */
public class SignOutTest extends HomeAppTest {

    @Test
    public void signOutFromDrawer() throws Exception {
        passFirstRun();
        signIn(1, "anna_trucker", "seed-token-anna");
        HomeActivity home = home();
        // Runs job 257, then waits for the device-registered flag, so sign-out has a registered
        // device to remove.
        runJob(257);
        idleUntil(() -> PreferenceHelper.getBooleanFromPreferences("deviceRegistered", false));

        tapDrawerItem(home, R.id.menu_item_sign_out);
        assertEquals(home.getString(R.string.logout_successful), dialogMessage());
        assertTrue(requested("DELETE /api/v3/devices/"));
        assertFalse(CurrentUser.getInstance().isLoggedIn());
        // The default is true, so a missing key would fail; the flag must be stored as false.
        assertFalse(PreferenceHelper.getBooleanFromPreferences("deviceRegistered", true));

        pressDialog(DialogAction.POSITIVE);
        // After the confirmation, the privacy choices show again and the drawer shows a guest
        // header with sign-out hidden.
        shown(home, PrivacyFragment.class);
        NavigationView navigation = home.findViewById(R.id.navigationView);
        assertEquals(home.getString(R.string.sign_in_or_register),
                ((TextView) navigation.getHeaderView(0).findViewById(R.id.username)).getText().toString());
        assertFalse(navigation.getMenu().findItem(R.id.menu_item_sign_out).isVisible());
    }

    @Test
    public void refusedDeviceRemovalKeepsTheUserSignedIn() {
        passFirstRun();
        signIn(1, "anna_trucker", "seed-token-anna");
        HomeActivity home = home();

        // No push token was ever stored here, so the server refuses to remove the device.
        tapDrawerItem(home, R.id.menu_item_sign_out);
        // Keeps the progress dialog shown at sign-out, to check later that no result dialog
        // followed it.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Waits for the removal request and for the progress dialog to close.
        idleUntil(() -> requested("DELETE /api/v3/devices/") && !progress.isShowing());
        assertTrue(CurrentUser.getInstance().isLoggedIn());
        assertTrue(ShadowDialog.getLatestDialog() == progress);
    }
}
