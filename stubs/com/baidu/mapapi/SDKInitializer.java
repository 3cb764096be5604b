// Stand-in for the Baidu map SDK's initialiser, com.baidu.mapapi.SDKInitializer. The real SDK
// loads its native engine and checks the app key; the map stand-ins need neither.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
