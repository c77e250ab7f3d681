package co.taltevio.ptvtruck.data.managers.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * AnalyticsManager backed by Firebase. Event names and data keys are normalized before logging;
 * screen names and data values are not.
 */
public class FirebaseAnalyticsManager implements AnalyticsManager {

    private FirebaseAnalytics analytics;

    @Inject
    public FirebaseAnalyticsManager(@NonNull Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void sendLanguage(String languageCode) {
        // Language is not reported to Firebase Analytics
    }

    /**
     * Firebase names use underscores instead of spaces, so "Rate a parking" becomes
     * "rate_a_parking". toLowerCase() follows the device default locale.
     */
    private String adjustKeyName(@NonNull String key) {
        return key.replace(" ", "_").toLowerCase();
    }

    /**
     * Sends event with a given name to Analytics backend
     *
     * @param eventName - Analytics event name
     */
    @Override
    public void sendEvent(@NonNull String eventName) {
        // A null bundle logs the event without parameters.
        analytics.logEvent(adjustKeyName(eventName), null);
    }

    /**
     * Sends event with a given name and data to Analytics backend
     *
     * @param eventName - Analytics event name
     * @param eventData - an array of key-value pairs that represent event data (even number of elements)
     */
    @Override
    public void sendEventWithData(@NonNull String eventName, @NonNull Serializable... eventData) {
        // An odd length means a key without a value. The call is rejected before any bundle is
        // built or event logged.
        if (eventData.length % 2 != 0) {
            throw new IllegalArgumentException("There has to be even number of event data key-value pairs");
        }

        Bundle eventBundle = new Bundle();

        for (int i = 0; i < eventData.length; i += 2) {
            Serializable key = eventData[i];
            Serializable value = eventData[i + 1];

            // A key that is not a String is dropped along with its paired value, without any
            // error.
            if (key instanceof String) {
                eventBundle.putSerializable(adjustKeyName((String) key), value);
            }
        }

        analytics.logEvent(adjustKeyName(eventName), eventBundle);
    }

    @Override
    public void sendScreenName(@NonNull Activity activity, @NonNull String screenName) {
        // The screen name is sent without adjustment. The null third argument leaves the screen
        // class override unset.
        analytics.setCurrentScreen(activity, screenName, null);
    }

    public void setEnabled(boolean enabled) {
        analytics.setAnalyticsCollectionEnabled(enabled);
    }
}
