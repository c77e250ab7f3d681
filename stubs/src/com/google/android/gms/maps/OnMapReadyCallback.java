/* Plain stand-in for Google Play services Maps (com.google.android.gms.maps): the real SDK needs the
 * Play services app. See SupportMapFragment. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
