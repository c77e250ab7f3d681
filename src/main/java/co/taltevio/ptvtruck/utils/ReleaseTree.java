/*
 * Timber tree that forwards messages at every priority other than VERBOSE and DEBUG to the
 * Firebase Crashlytics log, and records any attached throwable as a non-fatal exception.
 */
package co.taltevio.ptvtruck.utils;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class ReleaseTree extends Timber.Tree {
    @Override public void log(int priority, String tag, String message, @Nullable Throwable t) {
        //Verbose and debug logs are not sent to Crashlytics
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return;
        }

        // Only the message text is logged; the tag and priority are not passed to Crashlytics.
        FirebaseCrashlytics.getInstance().log(message);

        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t);
        }

    }
}
