package com.selderex.connectionbuddy.cache;

import com.selderex.connectionbuddy.ConnectionBuddy;

/**
 * Defines utility methods for managing in memory cached network state.
 */
public class ConnectionBuddyCache {

    /* Hidden constructor */
    private ConnectionBuddyCache() {}

    /**
     * Method which clears the last network state from in memory cache for given provider id.
     * @param networkStateHolderId Id of the network state holder for which we want to clear the state value.
     */
    public static void clearLastNetworkState(Object networkStateHolderId) {
        // Keys are the id's toString(), so ids with equal strings share one entry. After removal
        // the state reads as true again.
        ConnectionBuddy.getInstance()
                .getConfiguration()
                .getInMemoryCache()
                .remove(networkStateHolderId.toString());
    }

    /**
     * Method which returns last stored network state for given provider id from in memory cache.
     * @param networkStateHolderId Id of the network state holder for which we want to get the network state value.
     * @return o If provider has no state stored into cache, true will be default.
     *         o If provider id is already present in cache, this will return the last stored network state,
     *           either true or false.
     */
    public static boolean getLastNetworkState(Object networkStateHolderId) {
        // Falls back to true when no state is stored, so an unknown holder reads as true. The
        // stored value must be a Boolean for the cast to unbox.
        return isLastNetworkStateStored(networkStateHolderId) ? (boolean) ConnectionBuddy.getInstance()
                .getConfiguration()
                .getInMemoryCache()
                .get(networkStateHolderId.toString()) : true;
    }

    /**
     * Method which verifies whether we have any stored network state for given provider id.
     * @param networkStateHolderId Id of the network state holder which we want to verify.
     * @return o True if it is present in cache, false if it is not.
     */
    public static boolean isLastNetworkStateStored(Object networkStateHolderId) {
        // Looks up the id's toString() in a snapshot of the cache; a null id throws before the
        // lookup.
        return ConnectionBuddy.getInstance()
                .getConfiguration()
                .getInMemoryCache()
                .snapshot()
                .containsKey(networkStateHolderId.toString());
    }

    /**
     * Method which sets latest network state for given network state holder id.
     * @param networkStateHolderId Id of the network state holder for which we want to set the state value.
     * @param networkState Network state result that needs to be stored in cache.
     */
    public static void setLastNetworkState(Object networkStateHolderId, boolean networkState) {
        // Overwrites any earlier state stored under the same toString() key.
        ConnectionBuddy.getInstance()
                .getConfiguration()
                .getInMemoryCache()
                .put(networkStateHolderId.toString(), networkState);
    }

}
