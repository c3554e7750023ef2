// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs Google Play services):
// a map object that keeps its camera (target and zoom), markers, style and type, and runs the
// camera idle listener set on it whenever the camera moves. Its view hands it the user's long
// presses, marker taps and marker drags as points of a Web Mercator projection around the camera.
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
    OnMapLongClickListener onMapLongClickListener;
    OnMarkerDragListener onMarkerDragListener;
    OnMarkerClickListener onMarkerClickListener;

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

    public final void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** The point at (x, y) of a view of the given size, 256 dp wide for the world at zoom 0; the camera target when it has no size. */
    LatLng pointAt(float x, float y, int width, int height, float density) {
        if (width == 0 || height == 0) {
            return camera.target;
        }
        double world = worldSize(density);
        double worldX = mercatorX(camera.target) + (x - width / 2.0) / world;
        double worldY = mercatorY(camera.target) + (y - height / 2.0) / world;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY)))), worldX * 360 - 180);
    }

    /** The marker drawn within radius pixels of (x, y), the last added first, or null. */
    Marker markerAt(float x, float y, int width, int height, float density, float radius) {
        double world = worldSize(density);
        for (int i = markers.size() - 1; i >= 0; i--) {
            LatLng position = markers.get(i).getPosition();
            double markerX = width / 2.0 + (mercatorX(position) - mercatorX(camera.target)) * world;
            double markerY = height / 2.0 + (mercatorY(position) - mercatorY(camera.target)) * world;
            if (Math.hypot(markerX - x, markerY - y) <= radius) {
                return markers.get(i);
            }
        }
        return null;
    }

    private double worldSize(float density) {
        return 256 * density * Math.pow(2, camera.zoom);
    }

    private static double mercatorX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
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
