/* Plain stand-in for Google Play services Tasks (com.google.android.gms.tasks): completed tasks for the
 * other stand-ins (sign-in, Firebase), whose answers are known at once. */
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Task<>(null, e);
    }
}
