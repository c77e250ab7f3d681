/* Plain stand-in for Google Play services Maps (com.google.android.gms.maps): the real SDK needs the
 * Play services app and draws Google's map tiles. This map keeps its camera, markers, polylines, map
 * type, UiSettings and listeners, and works out what its view shows with Projection's Web-Mercator
 * maths. No tiles, markers or lines are drawn; the one thing drawn is a shown info window, above its
 * marker. A tap on the map view (SupportMapFragment's view) within TAP_RADIUS_DP of a marker clicks
 * it, a tap on the shown info window clicks that, and a drag pans the camera. The camera-change
 * listener is called after each camera move, at the end of a drag and when the view gets its size. */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Process;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private static final float MIN_ZOOM = 2;
    private static final float MAX_ZOOM = 21;
    private static final double MAX_LATITUDE = 85.05112878;
    private static final int TAP_RADIUS_DP = 24;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Marker.Owner markerOwner = new MarkerOwner();
    private CameraPosition camera;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View view;
    private Marker infoWindowMarker;
    private View infoWindow;

    GoogleMap(Context context, CameraPosition camera) {
        this.context = context;
        setCamera(camera);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return view == null ? new Projection(camera, 0, 0)
                : new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.applyTo(camera));
        cameraChanged();
    }

    /** The camera gets there at once; the callback, if any, then hears the move has finished. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /** Like the real map, the location layer needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid())
                        != PackageManager.PERMISSION_GRANTED
                && context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid())
                        != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markerOwner);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        // The options are not passed to the Polyline, whereas a line from the real map carries its
        // points, colour and width.
        Polyline polyline = new Polyline(polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        hideInfoWindow();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    // What the map view (SupportMapFragment.MapLayout) asks of its map.

    void attach(View view) {
        this.view = view;
    }

    void cameraChanged() {
        if (view != null) {
            view.invalidate();
        }
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    /** Moves the camera target to the view point (x, y); the caller reports the change. */
    void panTo(float x, float y) {
        if (uiSettings.scrollGestures) {
            setCamera(new CameraPosition(getProjection().fromScreenLocation(x, y), camera.zoom, camera.tilt,
                    camera.bearing));
            view.invalidate();
        }
    }

    /** A tap at (x, y) of the view: on the shown info window, else on the topmost marker near it. */
    void tap(float x, float y) {
        RectF window = infoWindowBounds();
        if (window != null && window.contains(x, y)) {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(infoWindowMarker);
            }
            return;
        }
        Projection projection = getProjection();
        // A marker is hit within this circle round its position, whatever its icon, where the real
        // map hit-tests the icon itself.
        float radius = TAP_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            PointF point = projection.toScreenLocation(marker.getPosition());
            if (Math.hypot(point.x - x, point.y - y) <= radius) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    // The real map's default: centre the marker and show its info window.
                    moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
                    marker.showInfoWindow();
                }
                return;
            }
        }
        hideInfoWindow();
    }

    void drawInfoWindow(Canvas canvas) {
        RectF window = infoWindowBounds();
        if (window != null) {
            int save = canvas.save();
            canvas.translate(window.left, window.top);
            infoWindow.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    /** The shown info window sits just above its marker's tap circle. */
    private RectF infoWindowBounds() {
        if (infoWindow == null || view == null) {
            return null;
        }
        PointF point = getProjection().toScreenLocation(infoWindowMarker.getPosition());
        float bottom = point.y - TAP_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        float left = point.x - infoWindow.getWidth() / 2f;
        return new RectF(left, bottom - infoWindow.getHeight(), left + infoWindow.getWidth(), bottom);
    }

    private void hideInfoWindow() {
        infoWindowMarker = null;
        infoWindow = null;
        if (view != null) {
            view.invalidate();
        }
    }

    private void setCamera(CameraPosition position) {
        double latitude = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, position.target.latitude));
        camera = new CameraPosition(new LatLng(latitude, position.target.longitude),
                Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom)), position.tilt, position.bearing);
    }

    private final class MarkerOwner implements Marker.Owner {

        @Override
        public void remove(Marker marker) {
            if (markers.remove(marker) && marker == infoWindowMarker) {
                GoogleMap.this.hideInfoWindow();
            }
        }

        /**
         * Asks the adapter for the window (or, failing that, its contents). Without either nothing
         * is shown: the default window shows a title, and these markers have none.
         */
        @Override
        public void showInfoWindow(Marker marker) {
            if (!markers.contains(marker)) {
                return;
            }
            View window = null;
            if (infoWindowAdapter != null) {
                window = infoWindowAdapter.getInfoWindow(marker);
                if (window == null) {
                    // The contents become the whole window, without the default frame and
                    // background the real map puts round them.
                    window = infoWindowAdapter.getInfoContents(marker);
                }
            }
            if (window == null) {
                return;
            }
            window.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            infoWindowMarker = marker;
            infoWindow = window;
            if (view != null) {
                view.invalidate();
            }
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (marker == infoWindowMarker) {
                GoogleMap.this.hideInfoWindow();
            }
        }
    }
}
