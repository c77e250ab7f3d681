/* Plain stand-in for Google Play services location (com.google.android.gms.location): what a client
 * asks of FusedLocationProviderApi. Defaults as documented for the real class: one hour, no minimum
 * move, balanced power (102). */
package com.google.android.gms.location;

/**
 * Unlike the real setters, these take negative or unknown values without throwing.
 */
public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval = 60 * 60 * 1000L;
    float smallestDisplacement;
    int priority = 102;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
