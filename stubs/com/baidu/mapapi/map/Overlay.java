// Stand-in for the Baidu map SDK's overlay, com.baidu.mapapi.map.Overlay: one of the overlays the
// map stand-in keeps.
package com.baidu.mapapi.map;

import java.util.List;

public class Overlay {
    final OverlayOptions options;
    List<Overlay> overlays;

    Overlay(OverlayOptions options) {
        this.options = options;
    }

    public void remove() {
        if (overlays != null) {
            overlays.remove(this);
        }
    }
}
