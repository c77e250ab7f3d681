/*
 * Single callback signalling that the user profile was updated.
 */
package co.taltevio.ptvtruck.interfaces;

public interface ProfileUpdateListener {
    void onUserProfileUpdated();
}
