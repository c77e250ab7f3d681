/* Stand-in for ConnectionBuddy 1.x (com.selderex.connectionbuddy, a renamed zplesac ConnectionBuddy), not served by any registry: reads connectivity from ConnectivityManager and, per registered object, listens for CONNECTIVITY_ACTION on that object's context and passes state changes to its listener. The last state delivered to each object is kept in the configuration's cache under the object's toString() (the key the app's cache.ConnectionBuddyCache uses), so one state is never delivered twice in a row. */
package com.selderex.connectionbuddy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.LruCache;

import androidx.fragment.app.Fragment;

import com.selderex.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.selderex.connectionbuddy.models.ConnectivityEvent;
import com.selderex.connectionbuddy.models.ConnectivityState;

import java.util.HashMap;
import java.util.Map;

public class ConnectionBuddy {

    private static final ConnectionBuddy INSTANCE = new ConnectionBuddy();

    private final Map<Object, Registration> registrations = new HashMap<>();

    private ConnectionBuddyConfiguration configuration;

    private ConnectionBuddy() {}

    public static ConnectionBuddy getInstance() {
        return INSTANCE;
    }

    public void init(ConnectionBuddyConfiguration configuration) {
        this.configuration = configuration;
    }

    public ConnectionBuddyConfiguration getConfiguration() {
        return configuration;
    }

    public boolean hasNetworkConnection() {
        return hasNetworkConnection(configuration.getContext());
    }

    public void registerForConnectivityEvents(Object object, ConnectivityChangeListener listener) {
        registerForConnectivityEvents(object, false, listener);
    }

    public void registerForConnectivityEvents(final Object object, boolean notifyImmediately,
                                              final ConnectivityChangeListener listener) {
        unregisterFromConnectivityEvents(object);
        Context context = contextOf(object);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sticky broadcast replayed on registration is not a change.
                if (!isInitialStickyBroadcast()) {
                    deliver(object, hasNetworkConnection(context), listener);
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registrations.put(object, new Registration(context, receiver));
        if (notifyImmediately) {
            deliver(object, hasNetworkConnection(context), listener);
        }
    }

    public void unregisterFromConnectivityEvents(Object object) {
        Registration registration = registrations.remove(object);
        if (registration != null) {
            try {
                registration.context.unregisterReceiver(registration.receiver);
            } catch (IllegalArgumentException e) {
                // The receiver went with its destroyed context already.
            }
        }
    }

    private void deliver(Object object, boolean connected, ConnectivityChangeListener listener) {
        LruCache<String, Boolean> cache = configuration.getInMemoryCache();
        String key = object.toString();
        if (Boolean.valueOf(connected).equals(cache.get(key))) {
            return;
        }
        cache.put(key, connected);
        listener.onConnectionChange(new ConnectivityEvent(
                connected ? ConnectivityState.CONNECTED : ConnectivityState.DISCONNECTED));
    }

    private Context contextOf(Object object) {
        if (object instanceof Context) {
            return (Context) object;
        }
        if (object instanceof Fragment && ((Fragment) object).getContext() != null) {
            return ((Fragment) object).getContext();
        }
        return configuration.getContext();
    }

    private static boolean hasNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static class Registration {
        final Context context;
        final BroadcastReceiver receiver;

        Registration(Context context, BroadcastReceiver receiver) {
            this.context = context;
            this.receiver = receiver;
        }
    }
}
