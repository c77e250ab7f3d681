/* Plain stand-in for Google Play services location (com.google.android.gms.location): the real fused
 * provider runs in the Play services app; this one reads android.location.LocationManager. */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    public static final Api API = new Api();

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }
}
