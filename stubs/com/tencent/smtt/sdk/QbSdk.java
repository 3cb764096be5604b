// Stand-in for the Tencent X5 (TBS) com.tencent.smtt.sdk.QbSdk: no X5 core can be loaded on this
// host, so initialisation reports at once that the platform's WebView is used (X5 not loaded).
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
