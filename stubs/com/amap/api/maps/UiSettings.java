// Stand-in for the AMap (Gaode) map SDK's map controls, com.amap.api.maps.UiSettings. The map
// stand-in draws no controls.
package com.amap.api.maps;

public final class UiSettings {
    boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
