/* Plain stand-in for Google Play services Maps (com.google.android.gms.maps): the real SDK needs the
 * Play services app. This fragment's view is a plain FrameLayout that passes taps and drags to its
 * GoogleMap (see there). getMapAsync hands the map over on the main thread once the view exists, and
 * only while it still does; the camera is kept in the saved state, as the real fragment keeps it. */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one GoogleMap for the fragment's whole life: the first onCreateView builds it from the
 * restored camera, each new MapLayout is attached to it, and onDestroyView detaches it. Callbacks
 * asked for before the view exists wait until onViewCreated posts them. The bundle carries the
 * camera as five doubles: latitude, longitude, zoom, tilt and bearing.
 */
public class SupportMapFragment extends Fragment {

    private static final String CAMERA = "com.google.android.gms.maps.camera";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private CameraPosition savedCamera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null) {
            main.post(() -> deliver(callback));
        } else {
            waiting.add(callback);
        }
    }

    /** A view destroyed before the map got ready takes its callbacks with it. */
    private void deliver(OnMapReadyCallback callback) {
        if (getView() != null) {
            callback.onMapReady(map);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA);
        if (camera != null) {
            savedCamera = new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2], (float) camera[3],
                    (float) camera[4]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(requireContext().getApplicationContext(), savedCamera);
        }
        MapLayout view = new MapLayout(requireContext(), map);
        map.attach(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waiting) {
            main.post(() -> deliver(callback));
        }
        waiting.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map.attach(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CameraPosition camera = map != null ? map.getCameraPosition() : savedCamera;
        outState.putDoubleArray(CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom,
                camera.tilt, camera.bearing});
    }

    /** The map's view: a tap goes to GoogleMap.tap, a drag pans the camera. */
    static final class MapLayout extends FrameLayout {

        private final GoogleMap map;
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean dragging;

        MapLayout(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setWillNotDraw(false);
        }

        /** The visible region changed, as after the real map's first layout. */
        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            post(map::cameraChanged);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            map.drawInfoWindow(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            // Only single-finger drags and taps are handled, so pinch and double-tap do not zoom
            // here, unlike the real map, where zoom gestures are on by default.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = x;
                    downY = lastY = y;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        map.panTo(getWidth() / 2f + lastX - x, getHeight() / 2f + lastY - y);
                        lastX = x;
                        lastY = y;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        if (map.getUiSettings().scrollGestures) {
                            map.cameraChanged();
                        }
                    } else {
                        map.tap(x, y);
                        performClick();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
