// Stand-in for the Baidu map SDK's marker, com.baidu.mapapi.map.Marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    Marker(MarkerOptions options) {
        super(options);
    }

    private MarkerOptions markerOptions() {
        return (MarkerOptions) options;
    }

    public LatLng getPosition() {
        return markerOptions().position;
    }

    public String getTitle() {
        return markerOptions().title;
    }

    public void setTitle(String title) {
        markerOptions().title = title;
    }

    public int getZIndex() {
        return options.zIndex;
    }

    /** Puts the marker above the other overlays of its map: last in their order, its zIndex kept. */
    public void setToTop() {
        if (overlays != null && overlays.remove(this)) {
            overlays.add(this);
        }
    }
}
