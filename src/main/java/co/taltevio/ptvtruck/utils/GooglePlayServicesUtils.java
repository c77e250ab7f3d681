/*
 * Lazily created singleton that reports whether Google Play services are usable, checked against
 * the application instance on every call.
 */
package co.taltevio.ptvtruck.utils;

import co.taltevio.ptvtruck.custom.PTVTruckApplication;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GooglePlayServicesUtils {

  private static GooglePlayServicesUtils utils;

  private GooglePlayServicesUtils() {
  }

  //Static Factory Method
  public static GooglePlayServicesUtils getInstance() {
    if (utils == null) {
      utils = new GooglePlayServicesUtils();
    }
    return utils;
  }

  public boolean hasPlayServices() {
    int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(PTVTruckApplication.getInstance());
    // Any status other than SUCCESS, such as a required services update, counts as unavailable.
    return code == ConnectionResult.SUCCESS;
  }
}
