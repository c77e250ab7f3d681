/*
 * Shows the app's push and beacon notifications and builds the ongoing driving-mode notification
 * for a widget service. showNotification adds each message text to an in-memory stack, cancels all
 * notifications the app is showing, and posts one notification with id 0. That notification is a
 * plain one while the stack holds a single message, and otherwise a summary listing the stacked
 * texts in big-text style. Registered listeners receive the stack size on the main thread after
 * each push, and after clearNotificationStack empties a non-empty stack. Before each post,
 * registerNotificationChannel ensures the default and honk channels exist on Android O and later.
 */
package co.taltevio.ptvtruck.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.enums.NotificationAction
import co.taltevio.ptvtruck.enums.NotificationType
import co.taltevio.ptvtruck.executors.MainThreadExecutor
import co.taltevio.ptvtruck.models.PushMessage
import co.taltevio.ptvtruck.ui.home.HomeActivity

object NotificationUtils {

    /**
     * Receives the current number of stacked messages, always on the main thread, through
     * triggerNotificationListeners.
     */
    interface OnNotificationListener {
        fun onNewNotification(stackedNotificationCount: Int)
    }

    /**
     * Counts pushes shown with shouldIndicate set. Only clearNotificationStack resets it to 0, and
     * only when the stack was non-empty.
     */
    var indicatedNotificationCount = 0
        private set

    private const val CHANNEL_ID = "TruckParkingChannel"
    private const val HONK_CHANNEL_ID = "TruckParkingHonkChannel"
    private const val WIDGET_NOTIFICATION_CHANNEL_ID = "TPEwidget"

    /**
     * Holds the message texts received since the last clear, with a null message stored as an
     * empty string. Its size decides between the single and the stacked layout.
     */
    private val stackedNotifications = ArrayList<String>()
    /**
     * addOnNotificationListener keeps entries unique, so each listener is called once per event.
     */
    private val notificationListenerList = ArrayList<OnNotificationListener>()

    private val mainThreadExecutor = MainThreadExecutor()

    /**
     * The request code is the action's key, so this intent and the stop intent stay separate
     * PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras of an existing one. FLAG_IMMUTABLE
     * exists only from API 23, hence the version check.
     */
    private fun createDrivingModeIntent(context: Context): PendingIntent {
        val intent = Intent(context, HomeActivity::class.java).apply {
            putExtra("EXTRA_NOTIFICATION_ACTION", NotificationAction.OPEN_DRIVING_MODE)
        }
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getActivity(context, NotificationAction.OPEN_DRIVING_MODE.key, intent, flags)
    }

    private fun createNotification(
        context: Context,
        pushMessage: PushMessage,
        intent: PendingIntent,
        style: NotificationCompat.Style?
    ) {
        // Honk messages use the honk channel. On Android O and later the channel's sound, set at
        // registration, takes precedence over the builder's setSound.
        val channelId = if (pushMessage.notificationType == NotificationType.HONK) HONK_CHANNEL_ID else CHANNEL_ID
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.truck_notification_icon)
            .setColor(ContextCompat.getColor(context, R.color.primary_color))
            .setContentTitle(pushMessage.title)
            .setSound(getSoundUri(pushMessage.notificationType))
            .setContentIntent(intent)
            .setStyle(style)
            .setContentText(pushMessage.message)
            .setAutoCancel(true)

        // The fixed id 0 makes each post replace the previous one, including the beacon
        // notification, so this path shows at most one notification.
        NotificationManagerCompat.from(context).notify(0, builder.build())
    }

    private fun createOneNotification(context: Context, pushMessage: PushMessage) {
        // A missing notification type falls back to opening the home screen.
        val notificationAction = pushMessage.notificationType?.notificationAction ?: NotificationAction.OPEN_HOME_SCREEN
        val intent = HomeActivity.newIntent(context, pushMessage.userId, notificationAction).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // FLAG_ONE_SHOT lets the tap intent fire only once.
        val flags =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }
        // Keying the request code by action keeps PendingIntents for different actions from
        // replacing each other.
        val pendingIntent = PendingIntent.getActivity(context, notificationAction.key, intent, flags)
        createNotification(context, pushMessage, pendingIntent, null)
    }

    private fun createStackedNotifications(context: Context, pushMessage: PushMessage) {
        val intent = HomeActivity.newIntent(context, pushMessage.userId, NotificationAction.OPEN_NOTIFICATIONS).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // This overwrites the caller's message with a count line. showNotification adds the
        // current message before calling here, so the count includes it: a second message after a
        // clear produces the title formatted with 2.
        pushMessage.message = context.getString(R.string.stacked_notifications_title, stackedNotifications.size)

        // Each text is followed by a newline, so the expanded view shows one message per line.
        val stringBuilder = StringBuilder()
        stackedNotifications.forEach { message ->
            stringBuilder.append(message).appendLine()
        }
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }
        val pendingIntent = PendingIntent.getActivity(context, NotificationAction.OPEN_NOTIFICATIONS.key, intent, flags)
        createNotification(context, pushMessage, pendingIntent, NotificationCompat.BigTextStyle().bigText(stringBuilder.toString()))
    }

    private fun createStopDrivingIntent(context: Context): PendingIntent {
        val intent = Intent(context, HomeActivity::class.java).apply {
            putExtra("EXTRA_NOTIFICATION_ACTION", NotificationAction.STOP_DRIVING_MODE)
        }
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getActivity(context, NotificationAction.STOP_DRIVING_MODE.key, intent, flags)
    }

    /**
     * Only builds the notification; the caller posts it. The tap opens driving mode and the action
     * button stops it. On O and later its channel must first be created by
     * registerWidgetNotificationChannel.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N)
    fun createWidgetNotification(context: Context): Notification {
        return NotificationCompat.Builder(context, WIDGET_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_driving_mode)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentText(context.getString(R.string.driving_mode_in_progress))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .addAction(
                R.drawable.ic_finish_driving_mode,
                context.getString(R.string.stop_driving),
                createStopDrivingIntent(context)
            )
            .setContentIntent(createDrivingModeIntent(context))
            .build()
    }

    /**
     * Combines the app's package name and the raw resource id into an android.resource URI that
     * both the channel and the builder can play.
     */
    private fun getHonkSoundUri(): Uri {
        return Uri.parse("android.resource://${PTVTruckApplication.getInstance().packageName}/${R.raw.honk_sound}")
    }

    private fun getSoundUri(type: NotificationType?): Uri {
        return if (type == NotificationType.HONK) {
            getHonkSoundUri()
        } else {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
    }

    /**
     * This runs before every post. Creating a channel whose id already exists does not change its
     * sound or importance, so the honk sound applies from the first registration.
     */
    private fun registerNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.app_name_local),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // If the service is not a NotificationManager, both channels are silently skipped.
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            manager?.createNotificationChannel(channel)
            val honkChannel = NotificationChannel(
                HONK_CHANNEL_ID,
                context.getString(R.string.app_name_local),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setSound(
                    getHonkSoundUri(),
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                )
            }
            manager?.createNotificationChannel(honkChannel)
        }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun registerWidgetNotificationChannel(context: Context) {
        val channel = NotificationChannel(
            WIDGET_NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.service_notification_name),
            NotificationManager.IMPORTANCE_NONE
        ).apply {
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            description = context.getString(R.string.service_notification_description)

        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.createNotificationChannel(channel)
    }

    /**
     * The size is read inside the posted block, so listeners get the stack size at the time the
     * block runs on the main thread.
     */
    private fun triggerNotificationListeners() {
        mainThreadExecutor.execute {
            val count =  stackedNotifications.size
            notificationListenerList.forEach { listener ->
                listener.onNewNotification(count)
            }
        }
    }

    fun addOnNotificationListener(onNotificationListener: OnNotificationListener) {
        if (!notificationListenerList.contains(onNotificationListener)) {
            notificationListenerList.add(onNotificationListener)
        }
    }

    /**
     * Listeners are notified only when something was actually cleared, but cancelAll always
     * removes the app's notifications.
     */
    fun clearNotificationStack(context: Context) {
        if (stackedNotifications.isNotEmpty()) {
            stackedNotifications.clear()
            indicatedNotificationCount = 0
            triggerNotificationListeners()
        }
        NotificationManagerCompat.from(context).cancelAll()
    }

    fun removeOnNotificationListener(onNotificationListener: OnNotificationListener) {
        notificationListenerList.remove(onNotificationListener)
    }

    /**
     * Leaves the stack, the counter and the listeners untouched. Its UNKNOWN type selects the
     * default channel and sound, and id 0 replaces any push notification currently shown.
     */
    fun showBeaconNotification(context: Context, pendingIntent: PendingIntent) {
        registerNotificationChannel(context)
        val pushMessage = PushMessage().apply {
            userId = 0
            title = context.getString(R.string.app_name_local)
            message = context.getString(R.string.beacon_notification_text)
            notificationType = NotificationType.UNKNOWN
        }
        createNotification(context, pushMessage, pendingIntent, null)
    }

    fun showNotification(context: Context, pushMessage: PushMessage, shouldIndicate: Boolean) {
        registerNotificationChannel(context)
        // Clears the previous single or summary notification before the new one is posted.
        NotificationManagerCompat.from(context).cancelAll()

        if (shouldIndicate) {
            indicatedNotificationCount++
        }
        // The message is added before the layout choice, so the first push after a clear takes the
        // single branch and the second push the stacked branch.
        stackedNotifications.add(pushMessage.message ?: "")

        if (stackedNotifications.size == 1) {
            createOneNotification(context, pushMessage)
        } else {
            createStackedNotifications(context, pushMessage)
        }
        triggerNotificationListeners()
    }
}
