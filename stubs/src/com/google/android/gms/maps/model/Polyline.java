/* Plain stand-in for Google Play services Maps (com.google.android.gms.maps.model): the real SDK needs
 * the Play services app. A polyline is made by GoogleMap.addPolyline
 * and kept in that map's collection, which remove() takes it out of. */
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Polyline {

    private final Collection<Polyline> owner;

    public Polyline(Collection<Polyline> owner) {
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
