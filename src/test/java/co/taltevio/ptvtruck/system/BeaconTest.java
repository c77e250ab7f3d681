/*
 * Drives the gate notice by calling didEnterRegion on a TpeBootstrapNotifier built on the home
 * screen's beacon manager, then reads what the Robolectric shadow NotificationManager has posted.
 * The first test signs in a KRAVAG member and sees the notice. It clears that notice and sees a
 * second entry stay silent. It then backdates the stored time of the last notice, so that a third
 * entry posts again and its tap opens the reservations. The second test checks that entries with
 * no user signed in and with a signed-in non-member both stay silent.
 */
package co.taltevio.ptvtruck.system;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.account.HomeAppTest;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.managers.ble.IBeaconManagerImpl;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.data.network.models.Community;
import co.taltevio.ptvtruck.models.TruckUser;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.reservations.ReservationsWrapperFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notice on reaching a KRAVAG gate (IBeaconManagerImpl), at most once in 8 hours and
 * for signed-in KRAVAG members only. The beacon library reports the region entry, as on a device
 * when the gate's beacon comes in range.
 */
public class BeaconTest extends HomeAppTest {

    /**
     * The notifier is handed this region directly, so nothing is scanned for in these tests.
     */
    private static final Region GATE = new Region("co.taltevio.ptvtruck",
            Identifier.parse("40106b7b-747c-c100-a320-1a2b3c4d007a"), Identifier.parse("380"), Identifier.parse("7"));

    /**
     * Reads the notifications posted so far from the Robolectric shadow of the system
     * NotificationManager; cancelled notifications drop out of this list, and the first test
     * relies on that after cancelAll.
     */
    private static List<Notification> notifications() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static void reachGate(HomeActivity home) {
        IBeaconManagerImpl beacons = (IBeaconManagerImpl) home.iBeaconManager;
        // TpeBootstrapNotifier is an inner class, so it is created through the beacons instance
        // with a qualified new, and its region callback is invoked as the beacon library would
        // invoke it.
        beacons.new TpeBootstrapNotifier(beacons.getApplication()).didEnterRegion(GATE);
    }

    private static void kravagMember() {
        TruckUser anna = signIn(1, "anna_trucker", "seed-token-anna");
        // The community is set on the returned user and passed back through
        // CurrentUser.updateUser, so the current user the app sees carries the KRAVAG membership.
        anna.setCommunities(Collections.singletonList(Community.KRAVAG));
        CurrentUser.getInstance().updateUser(anna);
    }

    @Test
    public void memberAtTheGateIsToldOnceInEightHours() {
        passFirstRun();
        kravagMember();
        HomeActivity home = home();

        reachGate(home);
        // get(0) throws if nothing was posted, so this line also checks that the first entry
        // produced a notice.
        Notification notice = notifications().get(0);
        assertEquals(home.getString(R.string.beacon_notification_text), notice.extras.getString(Notification.EXTRA_TEXT));

        ((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        reachGate(home);
        assertTrue(notifications().isEmpty());

        // Sets the last-notice time to now minus 28,801,000 ms, which is eight hours plus one
        // second, so the next entry falls just outside the eight-hour window.
        PreferenceHelper.saveLongToPreferences(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(8) - 1000,
                "KEY_LAST_BEACON_NOTIFICATION_TIMESTAMP");
        reachGate(home);
        // Tapping it opens the approved reservations.
        HomeActivity opened = start(HomeActivity.class, shadowOf(notifications().get(0).contentIntent).getSavedIntent());
        shown(opened, ReservationsWrapperFragment.class);
    }

    @Test
    public void othersAreNotTold() {
        passFirstRun();
        HomeActivity home = home();
        reachGate(home);

        // Dave is signed in without a KRAVAG community. The list is checked only after both
        // entries, so the earlier signed-out entry must also have stayed silent.
        signIn(4, "dave_n", "seed-token-dave");
        reachGate(home);
        assertTrue(notifications().isEmpty());
    }
}
