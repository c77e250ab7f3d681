/* Plain stand-in for Google Play services Maps (com.google.android.gms.maps.model): the real SDK needs
 * the Play services app. A marker is made by GoogleMap.addMarker;
 * Owner is how it reaches that map (the real SDK uses an internal delegate the same way). */
package com.google.android.gms.maps.model;

public final class Marker {

    /** Implemented by the map that holds the marker. */
    public interface Owner {
        void remove(Marker marker);

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);
    }

    private final LatLng position;
    private final String snippet;
    private final Owner owner;

    public Marker(MarkerOptions options, Owner owner) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position is specified");
        }
        position = options.position;
        snippet = options.snippet;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getSnippet() {
        return snippet;
    }

    public void remove() {
        owner.remove(this);
    }

    public void showInfoWindow() {
        owner.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        owner.hideInfoWindow(this);
    }
}
