// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs Google Play services):
// a plain placeholder view for one map object. It shows the camera target, zoom and marker count
// as text on a flat colour.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {

    private final GoogleMap map;
    private final TextView label;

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
