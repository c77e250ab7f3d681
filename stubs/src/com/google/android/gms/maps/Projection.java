/* Plain stand-in for Google Play services Maps (com.google.android.gms.maps): the real SDK needs the
 * Play services app. Web-Mercator maths for a camera and a view size in pixels: the world
 * is 256 * 2^zoom pixels wide, the camera target is the view's centre and the bearing turns the view
 * clockwise. Tilt is not modelled (the view looks straight down). */
package com.google.android.gms.maps;

import android.graphics.PointF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Unlike the real Projection, toScreenLocation and fromScreenLocation are package-private and use
 * PointF and float coordinates instead of Point.
 */
public final class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double world;
    private final double centerX;
    private final double centerY;
    private final double cos;
    private final double sin;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        world = 256 * Math.pow(2, camera.zoom);
        centerX = worldX(camera.target.longitude);
        centerY = worldY(camera.target.latitude);
        double bearing = Math.toRadians(camera.bearing);
        cos = Math.cos(bearing);
        sin = Math.sin(bearing);
    }

    public VisibleRegion getVisibleRegion() {
        double south = 90;
        double north = -90;
        double west = Double.MAX_VALUE;
        double east = -Double.MAX_VALUE;
        for (int corner = 0; corner < 4; corner++) {
            double dx = (corner % 2 == 0 ? -width : width) / 2.0;
            double dy = (corner < 2 ? -height : height) / 2.0;
            double wx = dx * cos - dy * sin;
            double wy = dx * sin + dy * cos;
            double latitude = latitude(centerY + wy);
            double longitude = camera.target.longitude + wx / world * 360;
            south = Math.min(south, latitude);
            north = Math.max(north, latitude);
            west = Math.min(west, longitude);
            east = Math.max(east, longitude);
        }
        if (east - west >= 360) {
            // The whole width of the world; LatLng would wrap 180 to -180.
            west = -180;
            east = 180 - 1e-9;
        }
        return new VisibleRegion(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)));
    }

    /** Where a position is in the view, in pixels from its top left corner. */
    PointF toScreenLocation(LatLng position) {
        double wx = worldX(position.longitude) - centerX;
        if (wx > world / 2) {
            wx -= world;
        } else if (wx < -world / 2) {
            wx += world;
        }
        double wy = worldY(position.latitude) - centerY;
        return new PointF((float) (width / 2.0 + wx * cos + wy * sin),
                (float) (height / 2.0 - wx * sin + wy * cos));
    }

    /** The position at a point of the view, in pixels from its top left corner. */
    LatLng fromScreenLocation(float x, float y) {
        double dx = x - width / 2.0;
        double dy = y - height / 2.0;
        double wx = dx * cos - dy * sin;
        double wy = dx * sin + dy * cos;
        return new LatLng(latitude(centerY + wy), camera.target.longitude + wx / world * 360);
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * world;
    }

    private double worldY(double latitude) {
        double sinLatitude = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sinLatitude) / (1 - sinLatitude)) / (4 * Math.PI)) * world;
    }

    private double latitude(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / world))));
    }
}
