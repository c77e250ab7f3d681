/*
 * Simulates incoming Firebase messages by starting FirebaseIntentService with a MESSAGING_EVENT
 * intent whose extras carry the message fields, then inspects the shadow NotificationManager. A
 * honk is posted on a channel with the honk sound and opens the sender's profile. Two messages in
 * a row merge into one stacked notification that opens the notifications list, and nothing is
 * posted when no user is signed in. A tap is imitated by open, which starts HomeActivity with the
 * intent saved in the notification's PendingIntent.
 */
package co.taltevio.ptvtruck.system;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.account.HomeAppTest;
import co.taltevio.ptvtruck.enums.NotificationAction;
import co.taltevio.ptvtruck.fragments.FriendProfileFragment;
import co.taltevio.ptvtruck.receivers.FirebaseIntentService;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.notifications.NotificationsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages shown as notifications (FirebaseIntentService) and opened from there. */
public class PushTest extends HomeAppTest {

    private static void push(String type, String senderId, String message) {
        // Each call builds and starts a new service instance, so successive pushes share only
        // application state such as the posted notifications.
        Robolectric.buildService(FirebaseIntentService.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("notification_type", type).putExtra("user_id", senderId)
                .putExtra("title", "Parking app").putExtra("message", message).putExtra("from", "1234"))
                .create().startCommand(0, 1);
    }

    private static List<Notification> notifications() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Taps the notification: the app opens with what its intent carries. */
    private HomeActivity open(Notification notification) {
        // The Robolectric shadow of the PendingIntent exposes the intent it wraps, and start runs
        // HomeActivity with that intent as a tap would.
        return start(HomeActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
    }

    @Test
    public void honkIsShownAndOpensTheFriend() {
        passFirstRun();
        signIn(1, "anna_trucker", "seed-token-anna");
        push("honk", "2", "ben_m honked at you.");

        Notification honk = notifications().get(0);
        // From Android 8 on only the channel's sound plays, so honks have a channel with the honk.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // getSound returns the channel's Uri, and String.valueOf turns it into text to compare
        // with the android.resource address built from the package name and the raw resource id.
        assertEquals("android.resource://co.taltevio.ptvtruck/" + R.raw.honk_sound, String.valueOf(manager.getNotificationChannel(honk.getChannelId()).getSound()));
        assertEquals("ben_m honked at you.", honk.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(honk.contentIntent).getSavedIntent();
        // The action travels as a serializable extra under HomeActivity.EXTRA_NOTIFICATION_ACTION,
        // and the next line checks that it leads to the friend's profile.
        assertEquals(NotificationAction.OPEN_FRIEND_PROFILE, tap.getSerializableExtra(HomeActivity.EXTRA_NOTIFICATION_ACTION));

        shown(open(honk), FriendProfileFragment.class);
    }

    @Test
    public void laterMessagesAreStacked() {
        passFirstRun();
        signIn(1, "anna_trucker", "seed-token-anna");
        push("friend_request", "4", "dave_n wants to be your friend.");
        push("friend_checkin", "3", "carla_r checked in.");

        // Two pushes leave one notification, so the second one replaced the first rather than
        // being added beside it.
        assertEquals(1, notifications().size());
        Notification stacked = notifications().get(0);
        Context app = RuntimeEnvironment.getApplication();
        // The visible text is stacked_notifications_title formatted with the count 2, while the
        // earlier message must still appear in the expanded big text.
        assertEquals(app.getString(R.string.stacked_notifications_title, 2), stacked.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(String.valueOf(stacked.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)).contains("dave_n wants to be your friend."));
        shown(open(stacked), NotificationsFragment.class);
    }

    @Test
    public void nothingIsShownWithoutUser() {
        push("honk", "2", "ben_m honked at you.");
        // passFirstRun and signIn are not called in this test, so there is no current user.
        assertTrue(notifications().isEmpty());
    }
}
