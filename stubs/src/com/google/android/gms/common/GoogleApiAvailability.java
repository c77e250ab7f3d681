/* Plain stand-in for Google Play services base (com.google.android.gms.common): the real check asks
 * the Play services app. The stand-ins of this build play that app's part, so they are always there. */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * The real check can also report Play services as missing, outdated or disabled.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
