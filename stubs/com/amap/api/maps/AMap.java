// Stand-in for the AMap (Gaode) map, com.amap.api.maps.AMap. No map tiles can be loaded here: the
// map keeps the markers, camera (target and zoom) and my-location settings the app gives it, and
// holds its listeners. Camera animations end at once. Points lie on the view in Web Mercator at the
// camera's zoom (256-pixel tiles), the target in the middle; a tap on the map view clicks the
// topmost marker within a finger's reach of it.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface CancelableCallback {
        void onFinish();
    }

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private int nextMarkerId;
    private LatLng target;
    private float zoom = 10;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;

    AMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, "Marker" + nextMarkerId++, options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        zoom = (update.zoom != null ? update.zoom : zoom) + update.zoomBy;
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** The markers that lie within the map view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : markers) {
            double[] at = toScreen(marker.getPosition());
            if (at != null && at[0] >= 0 && at[1] >= 0 && at[0] < view.getWidth() && at[1] < view.getHeight()) {
                shown.add(marker);
            }
        }
        return shown;
    }

    /** A tap on the map view at (x, y): the topmost marker within 24 dp of it is clicked. */
    void tap(float x, float y) {
        Marker hit = null;
        for (Marker marker : getMapScreenMarkers()) {
            double[] at = toScreen(marker.getPosition());
            if ((hit == null || marker.getZIndex() >= hit.getZIndex())
                    && Math.hypot(at[0] - x, at[1] - y) <= 24 * view.getResources().getDisplayMetrics().density) {
                hit = marker;
            }
        }
        if (hit != null && onMarkerClickListener != null) {
            onMarkerClickListener.onMarkerClick(hit);
        }
    }

    private double[] toScreen(LatLng point) {
        if (target == null || point == null) {
            return null;
        }
        double scale = 256 * Math.pow(2, zoom);
        return new double[]{(x(point) - x(target)) * scale + view.getWidth() / 2.0, (y(point) - y(target)) * scale + view.getHeight() / 2.0};
    }

    private static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double y(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
