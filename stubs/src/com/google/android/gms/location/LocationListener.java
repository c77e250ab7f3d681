/* Plain stand-in for Google Play services location (com.google.android.gms.location): see
 * FusedLocationProviderApi. */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
