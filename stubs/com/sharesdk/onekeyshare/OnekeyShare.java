// Stand-in for ShareSDK's one-click share sheet, com.sharesdk.onekeyshare.OnekeyShare. Sharing is
// a host that can't be reached here: show() opens nothing and the share ends as cancelled.
package com.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

public class OnekeyShare {

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setSilent(boolean silent) {
    }

    public void setText(String text) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setUrl(String url) {
    }

    public void setImagePath(String imagePath) {
    }

    public void show(Context context) {
        Log.d("OnekeyShare", "share cancelled: no share host");
    }
}
