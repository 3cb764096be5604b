// Stand-in for the Baidu SDK's hand-off to the Baidu Maps app for navigation,
// com.baidu.mapapi.navi.BaiduMapNavigation. That app is not on this host, so nothing was opened
// and there is nothing to close.
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {

    public static void finish(Context context) {
    }
}
