/* Plain stand-in for Firebase Analytics (com.google.firebase.analytics): the real SDK sends events to
 * Google's servers, which are not rebuilt. Events are kept in memory instead (the last MAX_EVENTS), and
 * none are kept while collection is turned off. */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;

public final class FirebaseAnalytics {

    private static final int MAX_EVENTS = 500;
    private static FirebaseAnalytics instance;

    private final Deque<Event> events = new ArrayDeque<>();
    private boolean collectionEnabled = true;

    private static final class Event {
        final String name;
        final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        // Names are not checked here; real Analytics drops events with invalid names, such as ones
        // over 40 characters.
        events.addLast(new Event(name, params == null ? new Bundle() : new Bundle(params)));
        if (events.size() > MAX_EVENTS) {
            events.removeFirst();
        }
    }

    /** Logged as a screen_view event; the screen class is the activity's unless overridden. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class",
                screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName());
        logEvent("screen_view", params);
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
