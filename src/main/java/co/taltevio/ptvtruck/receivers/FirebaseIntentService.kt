/*
 * Turns each incoming Firebase push message into a notification, and starts device re-registration
 * whenever Firebase issues a new token. The message's string data map becomes a Gson JsonObject,
 * is deserialized into a PushMessage with the shared Gson instance, and is shown only while a user
 * is logged in.
 */
package co.taltevio.ptvtruck.receivers

import android.os.Bundle

import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.models.PushMessage
import co.taltevio.ptvtruck.utils.GsonUtils
import co.taltevio.ptvtruck.utils.NotificationUtils

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class FirebaseIntentService : FirebaseMessagingService() {

    /**
     * Shows a notification for the received push message, but only while a user is logged in.
     *
     * @param pushMessage A Push Message that came from Firebase Message Service
     */
    private fun handleFirebaseNotification(pushMessage: PushMessage) {
        if (CurrentUser.getInstance().user != null) {
            NotificationUtils.showNotification(this, pushMessage, true)
        }
    }

    /**
     * Values that parse as JSON are added as JSON trees, so a value such as {"id":5} becomes a
     * nested object that Gson can map to a nested field instead of a quoted string.
     */
    private fun parseMessageToJson(message: RemoteMessage): JsonObject {
        val jsonObject = JsonObject()
        val parser = JsonParser()

        for (key in message.data.keys) {
            val value = message.data[key]

            try {
                val json = parser.parse(value)
                jsonObject.add(key, json)
            } catch (e: Exception) {
                jsonObject.addProperty(key, value)
            }
        }

        return jsonObject
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val remoteMessageJsonObject = parseMessageToJson(message)
        val firebaseMessage = GsonUtils.gson.fromJson(remoteMessageJsonObject, PushMessage::class.java)

        val bundle = Bundle()
        for (entry in message.data.entries) {
            bundle.putString(entry.key, entry.value)
        }

        if (firebaseMessage != null) {
            handleFirebaseNotification(firebaseMessage)
        }
    }

    /**
     * The token argument is not used here, because the registration job fetches the current token
     * itself.
     */
    override fun onNewToken(token: String) {
        FirebaseRegistrationService.start(this)
    }
}
