/*
 * Shows a Google Maps SDK map behind the TruckMap interface. load attaches or reuses a
 * SupportMapFragment and requests the native map asynchronously. onMapReady stores that map and
 * notifies the listener, and initMap must run after that to set up the UI, click handlers and info
 * window layout. Almost every operation does nothing while the native map is still null. Markers
 * from addMarkers are kept in a list so the next batch can replace them. A generation counter
 * drops icon loads that finish after a newer batch has started, and each camera move is saved and
 * passed on with the visible bounds.
 */
package co.taltevio.ptvtruck.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.custom.holder.MarkerMarkerHolder;
import co.taltevio.ptvtruck.helpers.PermissionHelper;
import co.taltevio.ptvtruck.map.interfaces.MarkerHolder;
import co.taltevio.ptvtruck.map.interfaces.TruckMap;
import co.taltevio.ptvtruck.map.interfaces.TruckMapListener;
import co.taltevio.ptvtruck.map.interfaces.TruckOnMarkerClickListener;
import co.taltevio.ptvtruck.map.views.MapClusterView;
import co.taltevio.ptvtruck.map.views.MapMarkerView;
import co.taltevio.ptvtruck.models.Point;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.utils.CollectionUtils;
import co.taltevio.ptvtruck.utils.ImageUtils;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter;
import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.ui.IconGenerator;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import static co.taltevio.ptvtruck.map.MapConstants.NORMAL;
import static co.taltevio.ptvtruck.map.MapConstants.SATELLITE;
import static co.taltevio.ptvtruck.map.MapConstants.USER_LOCATION_ZOOM;

public class GoogleMap implements TruckMap, OnMapReadyCallback, OnCameraChangeListener, OnMarkerClickListener,
        InfoWindowAdapter, OnInfoWindowClickListener {

    /**
     * One generator serves every view-based marker: addMarkerFromView sets a content view and
     * makeIcon renders it right away, so the two calls must stay together.
     */
    private final IconGenerator iconGenerator = new IconGenerator(PTVTruckApplication.getInstance());
    /**
     * Null until onMapReady delivers the native map, and reset to null by every load, so callers
     * see no-ops in between.
     */
    private @Nullable
    com.google.android.gms.maps.GoogleMap googleMap;
    /**
     * True when load found an existing map fragment, which keeps its own camera. It is passed to
     * the listener so the caller can decide whether to reposition the camera.
     */
    private boolean stateRestored;
    private TruckOnMarkerClickListener onMarkerClickListener;
    /**
     * Created only when initMap gets a positive layout id. getInfoWindow and the tablet/listener
     * branch of onMarkerClick depend on it.
     */
    private MarkerHolder markerLayout;
    /**
     * The last position reported by onCameraChange, re-applied by initMap.
     */
    private CameraPosition cameraPosition;
    /**
     * Set by the last addMarkers call. When true, a marker tap zooms in instead of opening
     * details.
     */
    private boolean clusters;
    /**
     * Route drawn by the last drawRoute call. removeRoute removes it from the map but keeps the
     * reference.
     */
    private Polyline polyline;
    private TruckMapListener mapListener;
    /**
     * Incremented by each addMarkers call. Asynchronous marker callbacks compare against it to
     * detect that they are stale.
     */
    private int markersGeneration;

    @NonNull
    private List<Marker> markers = new ArrayList<>();

    @Override
    @NonNull
    public TruckMap load(@NonNull FragmentManager fragmentManager, int fragmentContainerResourceId) {
        // Makes the previous native map unusable until the new one arrives in onMapReady.
        googleMap = null;
        // Check if fragment map already exists
        final Fragment fragment = fragmentManager.findFragmentById(fragmentContainerResourceId);
        SupportMapFragment mapFragment;
        // An existing fragment, for example one restored by the FragmentManager, is reused so its
        // saved camera survives.
        if (fragment instanceof SupportMapFragment) {
            stateRestored = true;
            // Fragment exists, load camera from saved state
            mapFragment = (SupportMapFragment) fragment;
        } else {
            // Fragment doesn't exist
            stateRestored = false;
            mapFragment = SupportMapFragment.newInstance();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The fragment is put into the container in both cases, so a freshly created fragment gets
        // attached.
        ft.replace(fragmentContainerResourceId, mapFragment);
        ft.commit();
        // The SDK later calls onMapReady on this object.
        mapFragment.getMapAsync(this);
        return this;
    }

    @Override
    public void onMapReady(@NonNull com.google.android.gms.maps.GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setOnCameraChangeListener(this);
        // If getMapAsync has not registered a listener yet, getMapAsync fires the callback itself
        // once it is called.
        if (mapListener != null) {
            mapListener.onMapReady(stateRestored);
        }
    }

    @Override
    public void initMap(Activity activity, int infoWindowLayoutResId) {
        // Before onMapReady this does nothing, so it has to be called from or after the ready
        // callback.
        if (googleMap != null) {
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            // The blue location dot needs both the runtime permission and the user's privacy
            // preference.
            if (PermissionHelper.isLocationPermissionGranted() && PreferenceHelper.getUserPrivacySettings()
                    .getMyLocation()) {
                googleMap.setMyLocationEnabled(true);
            }
            googleMap.getUiSettings().setRotateGesturesEnabled(true);
            googleMap.setOnMarkerClickListener(this);
            googleMap.setInfoWindowAdapter(this);
            googleMap.setOnInfoWindowClickListener(this);
            // Restores the camera saved by onCameraChange, for example when the map is set up
            // again on this same object.
            if (cameraPosition != null) {
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
            // The id only decides whether an info window holder is created. The layout inflated is
            // always map_custom_window_info.
            if (infoWindowLayoutResId > 0) {
                View markerInfoView = LayoutInflater.from(activity).inflate(R.layout.map_custom_window_info, null);
                markerLayout = new MarkerMarkerHolder(markerInfoView);
            }
        }
    }

    @Override
    public void setOnInfoWindowClickListener(TruckOnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    @Override
    public void getMapAsync(@NonNull TruckMapListener onMapReadyListener) {
        mapListener = onMapReadyListener;
        if (googleMap != null) {
            onMapReadyListener.onMapReady(stateRestored);
        }
    }

    @Override
    public void drawRoute(@NonNull List<Point> points) {
        // Each call replaces the previous route. An empty or null list just removes the old one.
        if (googleMap != null) {
            removeRoute();
            if (!CollectionUtils.isEmpty(points)) {
                setRoute(points);
            }
        }
    }

    @Override
    public void removeRoute() {
        if (polyline != null) {
            polyline.remove();
        }
    }

    /**
     * Joins the points in list order into one red polyline. Only called after drawRoute has
     * checked googleMap.
     */
    private void setRoute(List<Point> routeModels) {
        PolylineOptions options = new PolylineOptions();
        options.color(Color.RED);
        for (Point point : routeModels) {
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            options.add(latLng);
        }
        polyline = googleMap.addPolyline(options);
    }

    @Override
    public void disableMapScrolling() {
        if (googleMap != null) {
            googleMap.getUiSettings().setScrollGesturesEnabled(false);
        }
    }

    @Override
    public void disableAllGestures() {
        if (googleMap != null) {
            googleMap.getUiSettings().setAllGesturesEnabled(false);
        }
    }

    @Override
    public void addMarkers(@NonNull List<TruckMarker> truckMarkers, boolean clusters) {
        this.clusters = clusters;
        // The counter is bumped before the null check, so even a call made before the map is ready
        // invalidates pending callbacks. Example: the first call takes generation 1, a second call
        // takes 2, and when the first call's icon finishes loading it sees 1 != 2 and adds
        // nothing.
        final int generation = ++markersGeneration;

        // A transparent background makes the icon show only the marker or cluster view.
        iconGenerator.setBackground(ContextCompat.getDrawable(PTVTruckApplication.getInstance(),
                android.R.color.transparent));
        if (googleMap != null) {
            // Clean map
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
            for (TruckMarker truckMarker : truckMarkers) {
                // Cluster views are laid out with no callback and added right away. Marker views
                // are added only when their layout callback fires, which can be after later calls.
                if (clusters) {
                    MapClusterView clusterView = new MapClusterView(PTVTruckApplication.getInstance());
                    clusterView.initLayout(truckMarker, null);
                    addMarkerFromView(clusterView, truckMarker);
                } else {
                    final MapMarkerView markerView = new MapMarkerView(PTVTruckApplication.getInstance());
                    markerView.initLayout(truckMarker, () -> {
                        if (generation == markersGeneration) {
                            addMarkerFromView(markerView, truckMarker);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void addMarker(@Nullable TruckMarker marker) {
        // The resource-id path adds the marker at once, while the URL path waits for the image and
        // adds it in addDrawableMarker. Neither path records it in markers, so only clearMap
        // removes it.
        if (googleMap != null && marker != null) {
            final MarkerOptions markerOpt = new MarkerOptions();
            markerOpt.position(new LatLng(marker.getLatitude(), marker.getLongitude()));
            if (marker.getParkingPlaceMarkerUrl() != null) {
                ImageUtils.loadImage(PTVTruckApplication.getInstance(), marker.getParkingPlaceMarkerUrl(),
                        drawable -> addDrawableMarker(markerOpt, drawable));
            } else {
                markerOpt.icon(BitmapDescriptorFactory.fromResource(marker.getParkingPlaceMarker()));
                googleMap.addMarker(markerOpt);
            }
        }
    }

    /**
     * Adds marker with custom icon to the map
     */
    private void addDrawableMarker(MarkerOptions markerOpt, Drawable drawable) {
        // Only bitmap drawables from Glide can be turned into a marker icon. Any other drawable is
        // logged and no marker is added.
        if (drawable instanceof GlideBitmapDrawable) {
            final Bitmap originBitmap = ((GlideBitmapDrawable) drawable).getBitmap();
            // The icon is scaled to these two dimensions without filtering, whatever the source
            // aspect ratio.
            int width = (int) PTVTruckApplication.getInstance()
                    .getResources()
                    .getDimension(R.dimen.friend_location_image_width);
            int height = (int) PTVTruckApplication.getInstance()
                    .getResources()
                    .getDimension(R.dimen.friend_location_image_height);
            markerOpt.icon(BitmapDescriptorFactory.fromBitmap(
                    Bitmap.createScaledBitmap(originBitmap, width, height, false)));
            // Checked again because the image arrives asynchronously and load may have reset the
            // map in the meantime.
            if (googleMap != null) {
                googleMap.addMarker(markerOpt);
            }
        } else {
            Timber.e("Drawable for map marker should be instance of some type of a BitmapDrawable");
        }
    }

    /**
     * Adds marker to the map from given {@code view}. A {@link TruckMarker} object is used to extract
     * the latitude and longitude values for marker display
     */
    private void addMarkerFromView(View view, TruckMarker marker) {
        // The generator renders whatever content view was set last, so this must come directly
        // before createMarker.
        iconGenerator.setContentView(view);
        Marker created = createMarker(marker);
        if (created != null) {
            markers.add(created);
        }
    }

    /**
     * Creates and adds new {@link Marker} to the map
     */
    private Marker createMarker(TruckMarker marker) {
        // The snippet carries the marker's text, which getInfoWindow later parses as ParkingPlace
        // JSON and the click handlers pass on.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.snippet(marker.getSnippetText());
        markerOptions.position(new LatLng(marker.getLatitude(), marker.getLongitude()));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()));
        if (googleMap != null) {
            return googleMap.addMarker(markerOptions);
        }
        // A null marker is not appended to markers by addMarkerFromView.
        return null;
    }

    @Override
    public void setMapToLocation(@Nullable Location location) {
        if (location != null && googleMap != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            LatLng markerLatLng = new LatLng(lat, lng);
            // Never zooms out: a current zoom of 15 stays 15, while a zoom of 5 is raised to 12,
            // the USER_LOCATION_ZOOM value.
            if (googleMap.getCameraPosition().zoom > USER_LOCATION_ZOOM) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerLatLng,
                        googleMap.getCameraPosition().zoom));
            } else {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerLatLng, USER_LOCATION_ZOOM));
            }
        }
    }

    /**
     * @param latitude  Latitude for the map position
     * @param longitude Longitude for the map position
     *
     * @see GoogleMap#setMapToLocation(Location)
     */
    @Override
    public void setMapToLocation(double latitude, double longitude) {
        // A temporary Location so the coordinates go through the same null and zoom handling as
        // the other overload.
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        setMapToLocation(location);
    }

    @Override
    @Nullable
    public View getInfoContents(Marker marker) {

        // Returning null here leaves the default contents. The full window comes from
        // getInfoWindow.
        return null;
    }

    @Override
    public View getInfoWindow(@NonNull Marker marker) {

        // Parses the snippet set in createMarker as ParkingPlace JSON with the application's Gson.
        // The holder is shared, so every info window reuses and refills one view.
        ParkingPlace parkingPlace = PTVTruckApplication.getInstance()
                .getAppComponent()
                .gson()
                .fromJson(marker.getSnippet(), ParkingPlace.class);
        markerLayout.init(parkingPlace);
        return markerLayout.getView();
    }

    /**
     * Zooms in on cluster markers, otherwise shows the info window on tablets or notifies the listener
     *
     * @return always true, the click is handled here
     */
    @Override
    public boolean onMarkerClick(@NonNull final Marker marker) {
        if (clusters && googleMap != null) {
            // Zooms three levels closer around the tapped cluster, for example from 6 to 9.
            float zoomLevel = googleMap.getCameraPosition().zoom + 3;
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), zoomLevel), null);

            // Returning true stops the SDK's default tap handling, so the camera moves only by
            // this animation.
            return true;
        }

        // Does nothing for taps that arrive before initMap has created the info window holder.
        if (googleMap != null && markerLayout != null) {
            if (PTVTruckApplication.isTablet()) {
                //on tablets use google's window info
                marker.showInfoWindow();
            } else if (onMarkerClickListener != null) {
                // The listener gets a new TruckMarker holding only the snippet text. Coordinates
                // and icons are not copied.
                TruckMarker locationMarker = new TruckMarker();
                locationMarker.setSnippetText(marker.getSnippet());
                onMarkerClickListener.onMarkerClick(locationMarker);
            }
        }
        return true;
    }

    @Override
    public void onInfoWindowClick(@NonNull Marker marker) {
        if (onMarkerClickListener != null) {
            // Closes the window before notifying the listener, so it does not stay open behind
            // whatever the listener shows.
            marker.hideInfoWindow();
            TruckMarker truckMarker = new TruckMarker();
            truckMarker.setSnippetText(marker.getSnippet());
            onMarkerClickListener.onMarkerInfoWindowClick(truckMarker);
        }
    }

    @Override
    public boolean setMapType(int mapType) {
        // Returns false both for an unknown type and before the map is ready. supportsMapType
        // answers without needing the map.
        if (googleMap != null) {
            switch (mapType) {
                case NORMAL:
                    googleMap.setMapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL);
                    return true;
                case SATELLITE:
                    googleMap.setMapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE);
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public boolean supportsMapType(int mapType) {
        return mapType == NORMAL || mapType == SATELLITE;
    }

    @Override
    public float getCurrentZoomLevel() {
        // Before the map is ready this reports zoom 0.
        if (googleMap != null) {
            return googleMap.getCameraPosition().zoom;
        }
        return 0f;
    }

    @Override
    public void showMyLocationIcon(boolean show) {
        // Without location permission the current setting is left untouched. Enabling also needs
        // the user's privacy preference.
        if (googleMap != null && PermissionHelper.isLocationPermissionGranted()) {
            googleMap.setMyLocationEnabled(show && PreferenceHelper.getUserPrivacySettings().getMyLocation());
        }
    }

    /**
     * Get the camera center point
     *
     * @return The {@link Location} object representing the map center position
     */
    @Override
    public Location getMapCenter() {
        // Null until the map is ready.
        Location location = null;
        if (googleMap != null) {
            LatLng center = googleMap.getCameraPosition().target;
            location = new Location("");
            location.setLatitude(center.latitude);
            location.setLongitude(center.longitude);
        }
        return location;
    }

    @Override
    public void clearMap() {
        if (googleMap != null) {
            // Removes everything drawn, including tracked markers and the route. The markers list
            // and polyline field still hold their references.
            googleMap.clear();
        }
    }

    /**
     * Saves the position for initMap and gives the listener the camera center, zoom and the
     * corners of the visible area. It is registered only in onMapReady, after googleMap has been
     * assigned.
     */
    @Override public void onCameraChange(@NonNull CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
        if (mapListener != null) {
            LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
            double northEastLatitude = bounds.northeast.latitude;
            double northEastLongitude = bounds.northeast.longitude;
            double southWestLatitude = bounds.southwest.latitude;
            double southWestLongitude = bounds.southwest.longitude;
            float zoom = cameraPosition.zoom;

            LatLng center = cameraPosition.target;
            Location location = new Location("");
            location.setLatitude(center.latitude);
            location.setLongitude(center.longitude);

            mapListener.onMapPositionChanged(location, zoom, northEastLatitude, northEastLongitude, southWestLatitude,
                    southWestLongitude);
        }
    }
}
