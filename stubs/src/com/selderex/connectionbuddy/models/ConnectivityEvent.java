/* Stand-in for ConnectionBuddy 1.x (com.selderex.connectionbuddy, a renamed zplesac ConnectionBuddy), not served by any registry: the event handed to a ConnectivityChangeListener. */
package com.selderex.connectionbuddy.models;

public class ConnectivityEvent {

    private final ConnectivityState state;

    public ConnectivityEvent(ConnectivityState state) {
        this.state = state;
    }

    public ConnectivityState getState() {
        return state;
    }
}
