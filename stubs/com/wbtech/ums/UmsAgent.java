// Stand-in for the UMS (Cobub) analytics SDK (com.wbtech.ums.UmsAgent): a host that sends app
// events to an analytics server. Here events only go to the log; there is no update server.
package com.wbtech.ums;

import android.content.Context;
import android.util.Log;

public class UmsAgent {
    private static final String TAG = "UmsAgent";

    public enum LogLevel {
        Verbose
    }

    public enum SendPolicy {
        BATCH
    }

    public static void init(Context context, String url) {
        Log.d(TAG, "init " + url);
    }

    public static void setDebugEnabled(boolean enabled) {
    }

    public static void setDebugLevel(LogLevel level) {
    }

    public static void setDefaultReportPolicy(Context context, SendPolicy policy) {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, eventId);
    }

    public static void bindUserid(Context context, String userId) {
        Log.d(TAG, "user " + userId);
    }

    /** Asks the analytics server for a newer app version; none answers here. */
    public static void update(Context context) {
    }
}
