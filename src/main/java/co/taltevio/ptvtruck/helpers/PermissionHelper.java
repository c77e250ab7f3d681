/*
 * Location permission checks and requests: `requestLocationPermission` asks for fine and coarse
 * location together under one request code. The caller's permission result callback then uses
 * `isLocationRequestCode` to recognise that request and `isPermissionGranted` to judge its grant
 * results. `isLocationPermissionGranted` checks both permissions again at any time through the
 * application context.
 */
package co.taltevio.ptvtruck.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import co.taltevio.ptvtruck.custom.PTVTruckApplication;

public class PermissionHelper {
    /**
     * One code for both the activity and fragment requests, so results from either path are
     * recognised the same way.
     */
    private static final int REQUEST_CODE_LOCATION = 100;

    private PermissionHelper() {
    }

    public static boolean isLocationPermissionGranted() {
        final Context context = PTVTruckApplication.getInstance()
                                                   .getApplicationContext();
        // True only when both fine and coarse location are granted; one without the other counts
        // as not granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
                                                                                                                                                                         Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only if every result is granted. An empty array also yields true, since the loop never
     * runs.
     */
    public static boolean isPermissionGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestLocationPermission(@NonNull final Activity activity) {
        ActivityCompat.requestPermissions(activity,
                                          new String[] {
                                              Manifest.permission.ACCESS_FINE_LOCATION,
                                              Manifest.permission.ACCESS_COARSE_LOCATION
                                          },
                                          REQUEST_CODE_LOCATION);
    }

    /**
     * Asks through the fragment, so the result comes back to that fragment's callback, not the
     * activity's.
     */
    public static void requestLocationPermission(Fragment fragment) {
        fragment.requestPermissions(new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        }, REQUEST_CODE_LOCATION);
    }

    public static boolean isLocationRequestCode(final int requestCode) {
        return requestCode == REQUEST_CODE_LOCATION;
    }
}
