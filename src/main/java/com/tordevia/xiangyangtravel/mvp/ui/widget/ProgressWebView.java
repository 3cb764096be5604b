/*
 * Web view with a 3 dp horizontal progress bar added as a child at its top. The constructor
 * installs a chrome client that drives the bar and a web client that forwards load errors to the
 * listener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Web view (X5) with a thin loading bar along its top. Until a screen sets clients of its own,
 * the bar follows the page's progress and a failed page is reported to the ErrorListener.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;
    private ErrorListener errorListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal style with a max of 100, matching the 0–100 progress that the chrome client
        // reports.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Full width and 3 dp tall. Example: density 2 gives 6 px; the int cast truncates, so
        // density 2.75 gives 8 px.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * context.getResources().getDisplayMetrics().density)));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hidden once progress reaches 100, and shown again when a new load reports less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The listener is read when the error arrives, so it may be set after
                // construction; if none is set, nothing happens.
                if (errorListener != null) {
                    errorListener.onError();
                }
            }
        });
    }

    public void setOnErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public interface ErrorListener {
        void onError();
    }
}
