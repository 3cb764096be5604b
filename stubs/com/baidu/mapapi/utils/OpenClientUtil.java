// Stand-in for the Baidu SDK's link to the Baidu Maps app download,
// com.baidu.mapapi.utils.OpenClientUtil. There is no app store or outside network here, so
// nothing is opened.
package com.baidu.mapapi.utils;

import android.content.Context;
import android.util.Log;

public class OpenClientUtil {

    public static void getLatestBaiduMapApp(Context context) {
        Log.i("OpenClientUtil", "no Baidu Maps download on this host");
    }
}
