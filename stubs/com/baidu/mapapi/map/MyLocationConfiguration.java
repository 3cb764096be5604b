// Stand-in for the Baidu map SDK's my-location display settings,
// com.baidu.mapapi.map.MyLocationConfiguration.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {

    /**
     * Only NORMAL and FOLLOWING exist here; the SDK also has COMPASS.
     */
    public enum LocationMode {
        NORMAL, FOLLOWING
    }

    final LocationMode locationMode;
    final boolean enableDirection;
    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
