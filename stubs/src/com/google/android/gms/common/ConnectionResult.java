/* Plain stand-in for Google Play services base (com.google.android.gms.common): the real library talks
 * to the Play services app, which is not rebuilt; here only the success code is needed. */
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;
}
