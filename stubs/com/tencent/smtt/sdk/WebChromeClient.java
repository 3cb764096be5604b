// Stand-in for the Tencent X5 (TBS) com.tencent.smtt.sdk.WebChromeClient: the app's client is
// reached from a platform android.webkit.WebChromeClient set on the WebView stand-in's inner view.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    public abstract static class FileChooserParams {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }

    /** Older engines' file chooser; the platform's WebView asks through onShowFileChooser. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    android.webkit.WebChromeClient bridge(final WebView view) {
        return new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView v, int newProgress) {
                WebChromeClient.this.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView v, String title) {
                WebChromeClient.this.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView v, android.webkit.ValueCallback<Uri[]> callback,
                                             android.webkit.WebChromeClient.FileChooserParams params) {
                // The app gets an empty FileChooserParams, so none of the platform's values
                // (accept types, mode, capture flag, chooser intent) reach it, whereas X5's
                // FileChooserParams exposes them.
                return WebChromeClient.this.onShowFileChooser(view, callback::onReceiveValue,
                        new WebChromeClient.FileChooserParams() {
                        });
            }
        };
    }
}
