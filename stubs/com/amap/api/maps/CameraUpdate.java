// Stand-in for the AMap (Gaode) map SDK's camera change, com.amap.api.maps.CameraUpdate: a new
// target and/or zoom (absolute or by a step) for the map stand-in's camera.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;
    final float zoomBy;

    CameraUpdate(LatLng target, Float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }
}
