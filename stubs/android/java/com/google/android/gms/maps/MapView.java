// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs Google Play services):
// a plain placeholder view for one map object. It shows the camera target, zoom and marker count
// as text on a flat colour, and turns touches into the map's callbacks: a long press gives the
// point under the finger to the long-click listener, or starts the drag of a draggable marker
// there (moves and the lift report the drag); a tap on a marker goes to the marker-click listener.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {

    private final GoogleMap map;
    private final TextView label;
    private final GestureDetector gestures;
    private Marker dragged;

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, new GoogleMap());
    }

    MapView(Context context, GoogleMap map) {
        this(context, null, map);
    }

    private MapView(Context context, AttributeSet attrs, GoogleMap map) {
        super(context, attrs);
        this.map = map;
        setBackgroundColor(Color.rgb(0xDD, 0xE6, 0xD5));
        label = new TextView(context);
        label.setTextColor(Color.rgb(0x33, 0x3D, 0x2E));
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map.setOnChange(new Runnable() {
            @Override
            public void run() {
                label.setText(MapView.this.map.describe());
            }
        });
        label.setText(map.describe());
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Marker marker = markerAt(e);
                return marker != null && MapView.this.map.onMarkerClickListener != null
                        && MapView.this.map.onMarkerClickListener.onMarkerClick(marker);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Marker marker = markerAt(e);
                if (marker != null && marker.isDraggable()) {
                    dragged = marker;
                    if (MapView.this.map.onMarkerDragListener != null) {
                        MapView.this.map.onMarkerDragListener.onMarkerDragStart(marker);
                    }
                } else if (MapView.this.map.onMapLongClickListener != null) {
                    MapView.this.map.onMapLongClickListener.onMapLongClick(pointAt(e));
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragged == null) {
            return gestures.onTouchEvent(event);
        }
        Marker marker = dragged;
        marker.setPosition(pointAt(event));
        boolean moving = event.getActionMasked() == MotionEvent.ACTION_MOVE;
        if (!moving) {
            dragged = null;
        }
        if (map.onMarkerDragListener != null) {
            if (moving) {
                map.onMarkerDragListener.onMarkerDrag(marker);
            } else {
                map.onMarkerDragListener.onMarkerDragEnd(marker);
            }
        }
        return true;
    }

    private LatLng pointAt(MotionEvent e) {
        return map.pointAt(e.getX(), e.getY(), getWidth(), getHeight(), getResources().getDisplayMetrics().density);
    }

    private Marker markerAt(MotionEvent e) {
        float density = getResources().getDisplayMetrics().density;
        return map.markerAt(e.getX(), e.getY(), getWidth(), getHeight(), density, 24 * density);
    }

    /** Hands the map over on the main thread after this call returns, as the real view does. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
