// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), kept beside the UMConfigure
// stand-in (the served 2018 Umeng jars fail Java 17's verifier). An analytics host: nothing is
// collected or sent here.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        LEGACY_AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    /** Called before the app kills its own process; there is no unsent data to save here. */
    public static void onKillProcess(Context context) {
    }
}
