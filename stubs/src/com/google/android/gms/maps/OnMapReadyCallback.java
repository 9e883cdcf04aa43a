// Stand-in for the Google Maps SDK (play-services-maps, not served by Maven Central): told when the map object is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
