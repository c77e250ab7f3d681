/* Plain stand-in for Google Play services Maps (com.google.android.gms.maps.model): the real SDK needs
 * the Play services app. When the bounds cross the 180th meridian,
 * southwest.longitude is greater than northeast.longitude. */
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (southwest.latitude > northeast.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
