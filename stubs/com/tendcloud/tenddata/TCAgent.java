// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata.TCAgent): a host that sends
// app events to the vendor's servers. Here events only go to the log.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TCAgent {
    private static final String TAG = "TCAgent";

    public static void init(Context context) {
        Log.d(TAG, "init");
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, ?> map) {
        Log.d(TAG, eventId + " " + label + " " + map);
    }
}
