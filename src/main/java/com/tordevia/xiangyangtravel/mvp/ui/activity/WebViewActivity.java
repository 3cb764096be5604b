/*
 * Shows an H5 page whose address and title come from the launching intent, after clearing the
 * WebView cache, history and cache databases. The JavaScript bridge is attached only when the page
 * host matches the host of Api.API_HOST_H5. A load failure swaps the WebView for a no-network
 * layout through the loadError flag, which onReceivedError sets and onPageFinished reads and then
 * clears; tapping that layout reloads the same URL. The back key walks the WebView history before
 * leaving, and the title back button does the same unless a "type" extra is present. File-chooser
 * requests and activity results are passed to WebCameraHelper.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.Api;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.app.utils.h5tojava.JsToJava;
import com.tordevia.xiangyangtravel.app.utils.takephoto.WebCameraHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCEInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 用于加载H5页面
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys for the page address and the title; StartPageActivity, for one, puts its
     * ad URL under URL_LOAD.
     */
    public static final String URL_LOAD = "URL";
    public static final String URL_TITLE = "TITLE";

    private String url;
    private String title;
    /**
     * Set by an error callback and read once by the next onPageFinished, which then resets it, so
     * each load decides the no-network layout on its own.
     */
    private boolean loadError;
    @BindView(R.id.webview)
    GeneralWebView progressWebView;
    /*标题*/
    @BindView(R.id.title)
    public TextView titleText;
    /*返回*/
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    /*更多*/
    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;

    /*无网络页面*/
    @BindView(R.id.ll_no_net)
    public RelativeLayout llNoNet;

    private ProgressBar mProgressBar;

    /**
     * -1 when the intent has no "tag_hce_info_from" extra; any other value makes leaving open
     * HCEInfoActivity.
     */
    private int hecInfoFrom;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        url = getIntent().getStringExtra(URL_LOAD);
        title = getIntent().getStringExtra(URL_TITLE);
        hecInfoFrom = getIntent().getIntExtra("tag_hce_info_from", -1);

        tvTitleMore.setVisibility(View.GONE);
        Logger.e("" + url);
        // Without a URL nothing is loaded and the JavaScript and bridge setup in logingWeb is
        // skipped.
        if (!TextUtils.isEmpty(url)) {
            logingWeb();
        }
        // This runs after logingWeb has already called loadUrl, and the client set here replaces
        // the one logingWeb set.
        if (progressWebView != null) {//清除缓存
            progressWebView.clearCache(true);
            progressWebView.clearHistory();
            deleteDatabase("WebView.db");
            deleteDatabase("WebViewCache.db");
            progressWebView.setWebViewClient(new WebViewClientLine());
            progressWebView.setWebChromeClient(new WebChromeClientLine());
        }
        llNoNet.setOnClickListener(this);
        // Horizontal progress bar 10 pixels tall, added as a child of the WebView;
        // WebChromeClientLine shows it, updates it and hides it.
        mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10);
        mProgressBar.setLayoutParams(layoutParams);
        mProgressBar.setProgress(0);
        progressWebView.addView(mProgressBar);
    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_more})
    public void click(View view) {
        if (view.getId() == R.id.tv_title_back) {
            // With a "type" extra, as StartPageActivity sets for ads, the button starts
            // MainActivity without walking history and without finishing this activity.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                goNextActivity();
            } else {
                if (progressWebView.canGoBack()) {
                    progressWebView.goBack();
                } else {
                    if (!TextUtils.isEmpty(title) && title.equals("")) {
                        EventBus.getDefault().post("tag", "unread_messages");
                    }
                    // Leaving a page opened from the HCE flow reopens HCEInfoActivity with the
                    // from value 2 before finishing.
                    if (hecInfoFrom != -1) {
                        Intent intent = new Intent(this, HCEInfoActivity.class);
                        intent.putExtra("tag_hce_info_from", 2);
                        startActivity(intent);
                    }
                    finish();
                }
            }
        } else if (view.getId() == R.id.tv_title_more) {
            // Calls the page's own openAlert function; the button starts hidden in initData.
            progressWebView.loadUrl("javascript:openAlert()");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intet) {
        super.onActivityResult(requestCode, resultCode, intet);
        // Passes every result to WebCameraHelper so it can answer the file-chooser callback that
        // WebChromeClientLine stored.
        WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, intet);
    }

    /*监听事件*/
    @Subscriber(tag = "add_eliminate")
    private void addRemove(String data) {
        if (data.equals("")) {
            tvTitleMore.setVisibility(View.VISIBLE);
            tvTitleMore.setText(data);
        } else {
            tvTitleMore.setVisibility(View.GONE);
            tvTitleMore.setText("");
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is hidden and destroyed after the base teardown; the null check covers a
        // view that was never bound.
        if (progressWebView != null) {
            progressWebView.setVisibility(View.GONE);
            progressWebView.destroy();
        }
    }

    private void goNextActivity() {
        // Starts MainActivity only; each caller decides whether this activity also finishes.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void logingWeb() {
        //WebView加载web资源
        progressWebView.getSettings().setJavaScriptEnabled(true);
        // Only the host parts are compared, so the scheme, port and path may differ from
        // Api.API_HOST_H5. JavaScript itself is enabled whatever the host is.
        if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(Api.API_HOST_H5).getHost())) {//the bridge only for the app's own H5 pages
            progressWebView.addJavascriptInterface(new JsToJava(this, progressWebView), "android");
        }
        progressWebView.setWebViewClient(new WebViewClientLine());
        progressWebView.loadUrl(url);//加载web资源
    }

    public boolean isLogin() {
        return UserCacheImpl.getInstance().getUser(this) != null;
    }

    /**
     * No Dagger component is built, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. It goes back in history when possible; otherwise it
        // leaves, first starting HCEInfoActivity and then MainActivity when their extras call for
        // it, before finish.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (progressWebView.canGoBack()) {//返回上一页面
                progressWebView.getSettings().setCacheMode(-1);
                progressWebView.goBack();
            } else {//退出当前页面
                if (!TextUtils.isEmpty(title) && title.equals("")) {
                    EventBus.getDefault().post("tag", "unread_messages");
                }
                if (hecInfoFrom != -1) {
                    Intent intent = new Intent(this, HCEInfoActivity.class);
                    intent.putExtra("tag_hce_info_from", 2);
                    startActivity(intent);
                }
                if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                    goNextActivity();
                }
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View view) {
        // Only the no-network layout uses this listener, so any click here retries the URL from
        // the intent, not the page that last failed.
        llNoNet.setVisibility(View.GONE);
        progressWebView.setVisibility(View.VISIBLE);
        progressWebView.loadUrl(url);
    }


    public class WebViewClientLine extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                // An error during this load keeps the no-network layout showing; the flag is
                // cleared afterwards either way.
                if (!loadError) {
                    //显示H5页面
                    llNoNet.setVisibility(View.GONE);
                    progressWebView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }
            loadError = false;
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.contains("androidamap://navi?")) {
                boolean aMapInstallStatus = APPUtils.isAvilible("com.autonavi.minimap", view.getContext());
                if (!aMapInstallStatus) {
                    Toast.makeText(view.getContext(), "未安装高德地图", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }
            // Returning false lets the WebView load the URL itself; returning true means the app
            // has handled it.
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (url.contains("")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.contains("androidamap://navi?")) {
                boolean aMapInstallStatus = APPUtils.isAvilible("com.autonavi.minimap", view.getContext());
                if (!aMapInstallStatus) {
                    Toast.makeText(view.getContext(), "未安装高德地图", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On Android M and later only the request-based overload below reacts, so one failure
            // does not switch the layout through both callbacks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            view.setVisibility(View.GONE);
            llNoNet.setVisibility(View.VISIBLE);
            progressWebView.setVisibility(View.GONE);
            loadError = true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures switch to the no-network layout; a failing image or script
            // leaves the page visible.
            if (request.isForMainFrame()) {
                view.setVisibility(View.GONE);
                llNoNet.setVisibility(View.VISIBLE);
                progressWebView.setVisibility(View.GONE);
                loadError = true;
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            Logger.e("" + url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels that load instead of proceeding, and super is not
            // called.
            handler.cancel();
        }
    }

    public class WebChromeClientLine extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides. Any lower value shows the bar again if it is hidden and sets
            // its progress, so each new navigation reuses the same bar.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (mProgressBar.getVisibility() == View.GONE) {
                    mProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                }
                mProgressBar.setProgress(newProgress);//设置进度值
            }
            Log.e("", newProgress + "");
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.e("", "");
            // The multi-Uri callback is stored on the WebCameraHelper singleton, and a second
            // request overwrites it. Returning true tells the WebView that the result will come
            // through that callback.
            WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
            WebCameraHelper.getInstance().showOptions(WebViewActivity.this);
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // Single-Uri variant of the same flow, stored in mUploadMessage instead; neither
            // openFileChooser overload carries @Override.
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            WebCameraHelper.getInstance().showOptions(WebViewActivity.this);
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            Log.e("", "");
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            WebCameraHelper.getInstance().showOptions(WebViewActivity.this);
        }

        /**
         * 获取网页标题
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            try {
                // Uses the current history item's title rather than the title argument. The title
                // is set only when that item's title is non-empty and the argument is non-null,
                // and a NullPointerException leaves the old title in place.
                WebBackForwardList mWebBackForwardList = progressWebView.copyBackForwardList();
                if (mWebBackForwardList != null) {
                    WebHistoryItem item = mWebBackForwardList.getCurrentItem();
                    if (item != null && !TextUtils.isEmpty(item.getTitle())) {
                        if (null != titleText && null != title) {
                            titleText.setText(item.getTitle());
                        }
                    }
                }
            } catch (NullPointerException npe) {

            }
        }
    }
}
