/* Plain stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): the real SDK sends reports
 * to Google's servers, which are not rebuilt. The user id, log lines and recorded exceptions (the last
 * MAX_RECORDS of each) are kept in memory instead. */
package com.google.firebase.crashlytics;

import java.util.ArrayDeque;
import java.util.Deque;

public final class FirebaseCrashlytics {

    private static final int MAX_RECORDS = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Deque<String> logs = new ArrayDeque<>();
    private final Deque<Throwable> exceptions = new ArrayDeque<>();
    private String userId = "";

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void log(String message) {
        add(logs, message);
    }

    public synchronized void recordException(Throwable throwable) {
        add(exceptions, throwable);
    }

    private static <T> void add(Deque<T> records, T record) {
        records.addLast(record);
        if (records.size() > MAX_RECORDS) {
            records.removeFirst();
        }
    }
}
