// Stand-in for the Baidu map SDK's gesture settings, com.baidu.mapapi.map.UiSettings. The map
// stand-in takes no gestures.
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean overlookingGesturesEnabled = true;

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }
}
