// Stand-in for the Google Maps SDK (play-services-maps, not served by Maven Central): the part of the world a camera shows, from its target, its zoom and the size of the map view (256 px tiles).
package com.google.android.gms.maps;

import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public class Projection {
    private final CameraPosition camera;
    private final int widthPx;
    private final int heightPx;

    Projection(CameraPosition camera, View view) {
        this.camera = camera;
        int width = view != null ? view.getWidth() : 0;
        int height = view != null ? view.getHeight() : 0;
        if ((width == 0 || height == 0) && view != null) {
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        this.widthPx = width;
        this.heightPx = height;
    }

    public VisibleRegion getVisibleRegion() {
        double degreesPerPx = 360.0 / (256.0 * Math.pow(2, camera.zoom));
        double halfLng = Math.min(180, widthPx * degreesPerPx / 2);
        double halfLat = Math.min(90, heightPx * degreesPerPx / 2);
        LatLng target = camera.target;
        LatLng southwest = new LatLng(Math.max(-90, target.latitude - halfLat), target.longitude - halfLng);
        LatLng northeast = new LatLng(Math.min(90, target.latitude + halfLat), target.longitude + halfLng);
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }
}
