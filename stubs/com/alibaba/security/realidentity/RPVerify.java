// Stand-in for Alibaba real-person (face) verification, com.alibaba.security.realidentity.RPVerify.
// Verification needs a camera and Alibaba's service, neither of which is here: every start ends
// not verified (AUDIT_NOT, as when the user cancels), reported on the main thread.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {

    public static void init(Context context) {
    }

    public static void start(Context context, String token, final RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(RPResult.AUDIT_NOT, "-1", "not verified"));
    }
}
