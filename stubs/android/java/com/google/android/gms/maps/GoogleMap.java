// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs Google Play services):
// a map object that keeps its camera (target and zoom), markers, style and type, and runs the
// camera idle listener set on it whenever the camera moves. The marker and long-click listener
// types exist for the screens that implement them; no screen registers them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    private CameraPosition camera = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(2).build();
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStyleOptions style;
    private int mapType = MAP_TYPE_NORMAL;
    private Runnable onChange;
    private OnCameraIdleListener onCameraIdleListener;

    /** The placeholder view showing this map registers here to redraw on every change. */
    void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        changed();
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    /** The stand-in does not animate: the camera ends where the update puts it at once. */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Takes the style if its JSON is a style array, as the real map does; false otherwise. */
    public final boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException | NullPointerException e) {
                return false;
            }
        }
        this.style = style;
        changed();
        return true;
    }

    public final void setMapType(int mapType) {
        this.mapType = mapType;
        changed();
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        changed();
        return marker;
    }

    public final void clear() {
        markers.clear();
        changed();
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /** What the placeholder shows: camera, markers, map type and whether a style is set. */
    String describe() {
        return String.format(Locale.US, "%.5f, %.5f  zoom %.1f\n%d marker(s)  type %d%s",
                camera.target.latitude, camera.target.longitude, camera.zoom, markers.size(), mapType,
                style != null ? "  styled" : "");
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
