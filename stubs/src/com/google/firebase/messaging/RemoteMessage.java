/* Plain stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): a message as
 * FirebaseMessagingService gets it, from the extras of a com.google.firebase.MESSAGING_EVENT intent.
 * Its data are the string extras but FCM's reserved keys ("from", "message_type", "collapse_key" and
 * those starting "google." or "gcm."). */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle extras) {
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !key.equals("from") && !key.equals("message_type")
                    && !key.equals("collapse_key") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
