/* Stand-in for ConnectionBuddy 1.x (com.selderex.connectionbuddy, a renamed zplesac ConnectionBuddy), not served by any registry: callback for network state changes. */
package com.selderex.connectionbuddy.interfaces;

import com.selderex.connectionbuddy.models.ConnectivityEvent;

public interface ConnectivityChangeListener {

    void onConnectionChange(ConnectivityEvent event);
}
