// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): the served 2018 jar fails
// Java 17's bytecode verifier. Umeng is an analytics host; here initialisation only goes to the log.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init " + channel);
    }
}
