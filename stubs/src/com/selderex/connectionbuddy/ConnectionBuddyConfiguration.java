/* Stand-in for ConnectionBuddy 1.x (com.selderex.connectionbuddy, a renamed zplesac ConnectionBuddy), not served by any registry: holds the application context and the in-memory cache of the last state delivered to each registered object (read by the app's cache.ConnectionBuddyCache). */
package com.selderex.connectionbuddy;

import android.content.Context;
import android.util.LruCache;

public class ConnectionBuddyConfiguration {

    private static final int CACHE_SIZE = 32;

    private final Context context;
    private final LruCache<String, Boolean> inMemoryCache = new LruCache<>(CACHE_SIZE);

    private ConnectionBuddyConfiguration(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public LruCache<String, Boolean> getInMemoryCache() {
        return inMemoryCache;
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public ConnectionBuddyConfiguration build() {
            return new ConnectionBuddyConfiguration(context);
        }
    }
}
