// Stand-in for the AMap (Gaode) map SDK's marker, com.amap.api.maps.model.Marker: one of the
// markers the map stand-in keeps.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> markers;
    private final String id;
    private final MarkerOptions options;
    private float zIndex;

    public Marker(List<Marker> markers, String id, MarkerOptions options) {
        this.markers = markers;
        this.id = id;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setPosition(LatLng position) {
        options.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon = icon;
    }

    public String getTitle() {
        return options.title;
    }

    public void setTitle(String title) {
        options.title = title;
    }

    public float getZIndex() {
        return zIndex;
    }

    /** Puts the marker above all the others of its map. */
    public void setToTop() {
        for (Marker marker : markers) {
            zIndex = Math.max(zIndex, marker.zIndex + 1);
        }
    }

    public void remove() {
        markers.remove(this);
    }
}
