/*
 * Feeds the fused Play Services location provider into the base manager. onCreate builds and
 * connects a GoogleApiClient. onConnected stores the last location, starts updates and posts a
 * connected event on the EventBus, and each later update goes through setLastKnownLocation.
 * onStart and onStop start and stop updates, and both do nothing until the client is connected.
 * reconnect rebuilds the client from the application context.
 */
package co.taltevio.ptvtruck.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.custom.EventBusClasses;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.helpers.PermissionHelper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import de.greenrobot.event.EventBus;

public class PlayServicesLocationManager extends BaseLocationManager implements
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Google API client
     */
    private GoogleApiClient googleAPIClient;
    private LocationRequest locationRequest;


    private void startLocationUpdates() {
        // Returns silently while no client exists or it is not yet connected; onConnected calls
        // this again once the connection completes.
        if (googleAPIClient == null || !googleAPIClient.isConnected())
            return;

        // The request is built once and reused: 1 s interval, 10 m minimum displacement, high
        // accuracy.
        if (locationRequest == null) {
            locationRequest = new LocationRequest();
            locationRequest.setInterval(LOCATION_UPDATE_INTERVAL_IN_MILLS);
            locationRequest.setSmallestDisplacement(LOCATION_UPDATE_MINIMAL_DISTANCE_IN_METERS);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }

        // Updates are requested only when location permission is granted and the user's
        // my-location privacy setting is on. Otherwise nothing is registered and the stored
        // location stays as last set.
        if (PermissionHelper.isLocationPermissionGranted()) {
            if (PreferenceHelper.getUserPrivacySettings().getMyLocation()) {
                LocationServices.FusedLocationApi
                        .requestLocationUpdates(googleAPIClient, locationRequest, this);
            }
        }
    }

    private void stopLocationUpdates() {
        if (googleAPIClient == null || !googleAPIClient.isConnected())
            return;

        LocationServices.FusedLocationApi.removeLocationUpdates(googleAPIClient, this);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Without permission the connection is ignored: no location is stored, no updates start
        // and no connected event is posted.
        if (PermissionHelper.isLocationPermissionGranted()) {
            // getLastLocation can return null, which then replaces the stored location and makes
            // isLocationAvailable false.
            setLastKnownLocation(LocationServices.FusedLocationApi.getLastLocation(googleAPIClient));
            startLocationUpdates();
            EventBus.getDefault().post(new EventBusClasses.LocationConnectionListener(true));
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {}

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onCreate(@NonNull Context context) {
        // Each call builds a new client and disconnects the one it replaces.
        stopLocationUpdates();
        if (googleAPIClient != null) {
            googleAPIClient.disconnect();
        }
        googleAPIClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        if (!googleAPIClient.isConnected()) {
            googleAPIClient.connect();
        }

        // The system LocationManager goes into the inherited public field; nothing in this class
        // reads it.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onStart() {
        startLocationUpdates();
    }

    @Override
    public void onStop() {
        stopLocationUpdates();
    }

    @Override
    public void reconnect() {
        onCreate(PTVTruckApplication.getInstance().getApplicationContext());
    }

    @Override
    public void onLocationChanged(Location location) {
        setLastKnownLocation(location);
    }
}
