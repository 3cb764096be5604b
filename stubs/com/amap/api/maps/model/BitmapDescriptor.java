// Stand-in for the AMap (Gaode) map SDK's marker image, com.amap.api.maps.model.BitmapDescriptor:
// keeps what the image was made from (a resource id, a bitmap or a view).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }

    public void recycle() {
        if (source instanceof Bitmap) {
            ((Bitmap) source).recycle();
        }
    }
}
