/*
 * Checks push-token registration by starting either the home screen or FirebaseIntentService with
 * a NEW_TOKEN intent. Each test then runs the registration job and waits until the token stored
 * under KEY_FIREBASE_TOKEN equals the current Firebase token. The recorded server requests then
 * show whether the device was posted and whether an older token was deleted first. The last test
 * checks that nothing is sent without a user, and that a rejected session clears the registration
 * state.
 */
package co.taltevio.ptvtruck.system;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import co.taltevio.ptvtruck.account.HomeAppTest;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.receivers.FirebaseIntentService;

import com.google.firebase.iid.FirebaseInstanceId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Registering the device's push token with the server (FirebaseRegistrationService). */
public class DeviceRegistrationTest extends HomeAppTest {

    private static final int JOB = 257;

    private static String pushToken() {
        // Task.getResult throws if the task has not completed, so this relies on the instance
        // token being available at once under the test setup.
        return FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
    }

    private static String storedToken() {
        return PreferenceHelper.getStringFromPreferences("KEY_FIREBASE_TOKEN", "");
    }

    @Test
    public void homeRegistersTheDeviceOfASignedInUser() throws Exception {
        passFirstRun();
        signIn(1, "anna_trucker", "seed-token-anna");
        home();
        runJob(JOB);

        idleUntil(() -> pushToken().equals(storedToken()));
        assertTrue(PreferenceHelper.getBooleanFromPreferences("deviceRegistered", false));
        assertEquals(1, count("POST /api/v3/devices"));
        assertFalse(requested("DELETE /api/v3/devices/"));
    }

    @Test
    public void newTokenReplacesTheOldOne() throws Exception {
        signIn(1, "anna_trucker", "seed-token-anna");
        // Seeding a different stored token makes the new token a change, so the old registration
        // has to be deleted before the new one is posted.
        PreferenceHelper.saveStringToPreferences("old-token", "KEY_FIREBASE_TOKEN");
        Robolectric.buildService(FirebaseIntentService.class, new Intent("com.google.firebase.messaging.NEW_TOKEN")
                .putExtra("token", pushToken())).create().startCommand(0, 1);
        runJob(JOB);

        idleUntil(() -> pushToken().equals(storedToken()));
        assertTrue(requests().indexOf("DELETE /api/v3/devices/") < requests().indexOf("POST /api/v3/devices"));
    }

    @Test
    public void nothingIsRegisteredWithoutAValidUser() throws Exception {
        Robolectric.buildService(FirebaseIntentService.class, new Intent("com.google.firebase.messaging.NEW_TOKEN")
                .putExtra("token", pushToken())).create().startCommand(0, 1);
        runJob(JOB);
        assertTrue(requests().isEmpty());

        // A user whose session the server no longer knows is left unregistered.
        signIn(1, "anna_trucker", "expired-token");
        // Marks the device as registered beforehand, so the wait below can observe the flag being
        // cleared once the server rejects the expired token.
        PreferenceHelper.saveBooleanToPreferences(true, "deviceRegistered");
        Robolectric.buildService(FirebaseIntentService.class, new Intent("com.google.firebase.messaging.NEW_TOKEN")
                .putExtra("token", pushToken())).create().startCommand(0, 1);
        runJob(JOB);
        idleUntil(() -> !PreferenceHelper.getBooleanFromPreferences("deviceRegistered", true));
        // A rejected session also resets the stored token, not only the registered flag.
        assertEquals("", storedToken());
    }
}
