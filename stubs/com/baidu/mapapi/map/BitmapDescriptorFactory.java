// Stand-in for the Baidu map SDK's image factory, com.baidu.mapapi.map.BitmapDescriptorFactory.
// The map stand-in draws nothing, so an image only keeps its source.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(view);
    }
}
