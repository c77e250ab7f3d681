/* Plain stand-in for Google Play services base (com.google.android.gms.common.api): names an API a
 * GoogleApiClient is built with (LocationServices.API). */
package com.google.android.gms.common.api;

public final class Api {
}
