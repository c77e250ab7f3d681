/*
 * Lists the driving mode states, each tied to a lowercase string key, and converts keys back to
 * states.
 */
package co.taltevio.ptvtruck.models;

import androidx.annotation.NonNull;

public enum DrivingModeState {
    BEGINNING("beginning"),
    RUNNING("running"),
    CANCELED("canceled"),
    PAUSED("paused"),
    UNKNOWN("unknown");

    private String key;

    DrivingModeState(String key) {
        this.key = key;
    }

    /**
     * Scans the values in declaration order with a case-sensitive match and returns UNKNOWN when
     * nothing matches, so both "Paused" and null give UNKNOWN.
     */
    @NonNull
    public static DrivingModeState fromKey(String key) {
        for (DrivingModeState state : DrivingModeState.values()) {
            if (state.getKey().equals(key)) {
                return state;
            }
        }
        return UNKNOWN;
    }

    public String getKey() {
        return key;
    }
}
