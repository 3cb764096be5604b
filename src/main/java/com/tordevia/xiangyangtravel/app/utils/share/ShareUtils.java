/*
 * Each public method names a ShareSDK platform and passes its arguments to share, which builds one
 * ShareParams: a null or empty url makes it a text share, otherwise a web page share whose url and
 * title link are both that url. The platform gets the caller's listener before share is called, so
 * completion, error and cancel reach it.
 */
package com.tordevia.xiangyangtravel.app.utils.share;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Shares through ShareSDK: a web page (title, url, description, image) or, without a url, the
 * text alone. The result arrives at the listener.
 */
public class ShareUtils {

    /**
     * WeChat friend.
     */
    public static void shareWechat(String title, String url, String text, String imageUrl, PlatformActionListener listener) {
        share("Wechat", title, url, text, imageUrl, listener);
    }

    /**
     * WeChat moments.
     */
    public static void sharepyq(String title, String url, String text, String imageUrl, PlatformActionListener listener) {
        share("WechatMoments", title, url, text, imageUrl, listener);
    }

    public static void shareQQ(String title, String url, String text, String imageUrl, PlatformActionListener listener) {
        share("QQ", title, url, text, imageUrl, listener);
    }

    public static void shareQzone(String title, String url, String text, String imageUrl, PlatformActionListener listener) {
        share("QZone", title, url, text, imageUrl, listener);
    }

    /**
     * Weibo has no link card: the url is appended to the text.
     */
    public static void shareWeibo(String title, String url, String text, String imageUrl, PlatformActionListener listener) {
        // The url is moved into the text and null is passed as the url, so share picks the text
        // type; text "x" with url "y" becomes "x y".
        share("SinaWeibo", title, null, TextUtils.isEmpty(url) ? text : text + " " + url, imageUrl, listener);
    }

    public static void shareQQText(Context context, String text, PlatformActionListener listener) {
        // No title, url or image, so this is a text-only QQ share.
        share("QQ", null, null, text, null, listener);
    }

    private static void share(String platformName, String title, String url, String text, String imageUrl,
                              PlatformActionListener listener) {
        Platform.ShareParams params = new Platform.ShareParams();
        // Title, text and image are set even when they are null; only the url decides the share
        // type.
        params.setTitle(title);
        params.setText(text);
        params.setImageUrl(imageUrl);
        if (TextUtils.isEmpty(url)) {
            params.setShareType(Platform.SHARE_TEXT);
        } else {
            params.setShareType(Platform.SHARE_WEBPAGE);
            params.setUrl(url);
            params.setTitleUrl(url);
        }
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
