// Stand-in for Google Maps (com.google.android.gms.maps): a change of camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** The camera after this update; what it leaves open stays as it was. */
    CameraPosition applyTo(CameraPosition camera) {
        return new CameraPosition.Builder()
                .target(target != null ? target : camera.target)
                .zoom(zoom != null ? zoom : camera.zoom)
                .build();
    }
}
