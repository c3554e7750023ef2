// Stand-in for Google Maps (com.google.android.gms.maps): told when a map object can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
