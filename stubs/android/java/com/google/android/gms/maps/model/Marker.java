// Stand-in for Google Maps (com.google.android.gms.maps): a marker placed on a map.
package com.google.android.gms.maps.model;

public final class Marker {

    private LatLng position;
    private final boolean draggable;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.draggable = options.isDraggable();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
