/*
 * Tracks a usage session as start and end times in milliseconds kept in preferences, where 0 means
 * not set. `startSession` records the start and clears the end, and `endSession` records the end.
 * The session length and the gap since the last end are computed from those two values.
 */
package co.taltevio.ptvtruck.helpers;

import co.taltevio.ptvtruck.custom.PreferenceHelper;

import org.joda.time.Duration;
import org.joda.time.Instant;
import org.joda.time.Minutes;

public class SessionHelper {
    private static final int MAX_TIME_BETWEEN_SESSIONS_IN_MINUTES = 90;

    private SessionHelper() {
    }

    public static void endSession() {
        // Writes only the end time, so the start from `startSession` is kept and the duration
        // stays measurable.
        PreferenceHelper.saveSessionEndTime(Instant.now().getMillis());
    }

    public static Duration getSessionDuration() {
        long startTime = PreferenceHelper.getSessionStartTime();
        long endTime = PreferenceHelper.getSessionEndTime();
        // An unset end means the session is still running, so it is measured up to now.
        if (endTime == 0) {
            endTime = Instant.now().getMillis();
        }

        // Returns null when no start was ever saved.
        if (startTime == 0 || endTime == 0) {
            return null;
        }

        return new Duration(startTime, endTime);
    }

    public static boolean isSessionResumedAfterTooLong() {
        long endTime = PreferenceHelper.getSessionEndTime();
        // A session still running, or never ended, is never too old.
        if (endTime == 0) {
            return false;
        }

        Duration sessionEndToNow = new Duration(new Instant(endTime), Instant.now());
        Duration maxDurationBetweenSessions = Minutes.minutes(MAX_TIME_BETWEEN_SESSIONS_IN_MINUTES).toStandardDuration();
        // Strictly longer than 90 minutes: an end 100 minutes ago gives true, and exactly 90 gives
        // false.
        return sessionEndToNow.isLongerThan(maxDurationBetweenSessions);
    }

    public static void startSession() {
        PreferenceHelper.saveSessionStartTime(Instant.now().getMillis());
        // Clears the previous end so a new session counts as running and is not judged by the gap
        // after an old end.
        PreferenceHelper.saveSessionEndTime(0L);
    }
}
