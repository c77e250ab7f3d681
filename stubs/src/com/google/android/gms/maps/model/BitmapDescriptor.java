/* Plain stand-in for Google Play services Maps (com.google.android.gms.maps.model): the real SDK needs
 * the Play services app. Holds a marker icon: a bitmap or a drawable
 * resource id. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
