/* Plain stand-in for Google Play services Maps (com.google.android.gms.maps): the real SDK needs the
 * Play services app. Nothing draws zoom or my-location buttons and only drag-to-pan is a
 * gesture here, so only scrollGestures changes what the map does. Defaults as the real map's. */
package com.google.android.gms.maps;

public final class UiSettings {

    boolean zoomControls = true;
    boolean myLocationButton = true;
    boolean rotateGestures = true;
    boolean scrollGestures = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        // The real call also switches zoom and tilt gestures, which this stub does not have.
        rotateGestures = enabled;
        scrollGestures = enabled;
    }
}
