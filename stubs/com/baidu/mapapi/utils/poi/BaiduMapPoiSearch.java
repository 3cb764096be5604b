// Stand-in for the Baidu SDK's hand-off to the Baidu Maps app for places,
// com.baidu.mapapi.utils.poi.BaiduMapPoiSearch. That app is not on this host, so nothing was
// opened and there is nothing to close.
package com.baidu.mapapi.utils.poi;

import android.content.Context;

public class BaiduMapPoiSearch {

    public static void finish(Context context) {
    }
}
