// Stand-in for the Baidu map SDK's overlay image, com.baidu.mapapi.map.BitmapDescriptor: keeps
// what the image was made from (a resource id or a view).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    private Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }

    public void recycle() {
        source = null;
    }
}
