/* Stand-in for ConnectionBuddy 1.x (com.selderex.connectionbuddy, a renamed zplesac ConnectionBuddy), not served by any registry: the network state carried by a ConnectivityEvent. */
package com.selderex.connectionbuddy.models;

public enum ConnectivityState {
    CONNECTED,
    DISCONNECTED
}
