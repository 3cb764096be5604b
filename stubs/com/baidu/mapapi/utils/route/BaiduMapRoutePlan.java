// Stand-in for the Baidu SDK's hand-off to the Baidu Maps app for routes,
// com.baidu.mapapi.utils.route.BaiduMapRoutePlan. That app is not on this host: opening a route
// fails as the SDK does when it is missing, with an exception.
package com.baidu.mapapi.utils.route;

import android.content.Context;

public class BaiduMapRoutePlan {

    public static boolean openBaiduMapWalkingRoute(RouteParaOption option, Context context) {
        throw new IllegalStateException("the Baidu Maps app is not installed");
    }

    public static void finish(Context context) {
    }
}
