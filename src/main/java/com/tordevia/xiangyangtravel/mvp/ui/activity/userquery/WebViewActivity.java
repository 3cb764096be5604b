/*
 * Shows a web page named by the "URL" intent extra inside a ProgressWebView, with a thin progress
 * bar, a no-network panel and a title bar that follows the page title. initData reads the extras
 * and loads the page through logingWeb when a URL is present, then installs the page and chrome
 * clients and adds the progress bar. The page client switches between the web view and the llNoNet
 * panel through the shared loadError flag, and sends tel: links and links off the H5 host to
 * outside apps. The chrome client hands file-chooser callbacks to WebCameraHelper, and
 * onActivityResult passes the picked result back to it. Both the title-bar back button and the
 * back key step back through web history or close the screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.Api;
import com.tordevia.xiangyangtravel.app.utils.h5tojava.JsToJava;
import com.tordevia.xiangyangtravel.app.utils.takephoto.WebCameraHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.ui.widget.ProgressWebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Stack;

import org.simple.eventbus.EventBus;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.webview)
    ProgressWebView progressWebView;
    @BindView(R.id.tv_title_back)
    public TextView tvBack;
    @BindView(R.id.title)
    public TextView titleText;
    @BindView(R.id.ll_no_net)
    public RelativeLayout llNoNet;
    /**
     * Created in initData and added as a child of the web view; onProgressChanged shows, hides and
     * advances it.
     */
    private ProgressBar mProgressBar;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    private final static int FILECHOOSER_RESULTCODE = 1;
    private final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    private Uri imageUri;
    private String url;//加载的链接
    Stack<String> titleStack = new Stack<>();
    /**
     * Set by onReceivedError and cleared by onPageFinished, so the finish callback of a failed
     * load does not bring the web view back over the no-network panel.
     */
    private boolean loadError;//是否加载错误
    private String title;//标题
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.parseColor("#1D6CF7"), 0);
        //将顶部白条的颜色修改成深色
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_web_view;
    }

    /**
     * Opens MainActivity and closes this screen, so back leads to the main screen instead of the
     * caller; used whenever the "type" extra is non-empty.
     */
    private void goNextActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    @OnClick({R.id.tv_title_back})
    public void click(View view) {
        switch (view.getId()) {
            //退出当前的界面
            case R.id.tv_title_back: {
                // A non-empty "type" extra wins over web history here: the title-bar back goes
                // straight to the main screen even when the page could go back. onKeyDown checks
                // history first.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                    goNextActivity();
                    return;
                }
                if (progressWebView.canGoBack()) {
                    progressWebView.goBack();
                } else {
                    //通知主界面更新未读消息的标志
                    if (!TextUtils.isEmpty(title) &&title.equals("信息中心")){
                        // Subscribers registered under the "unread_messages" tag receive the
                        // string "tag".
                        EventBus.getDefault().post("tag", "unread_messages");
                    }

                    finish();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public void finish() {


        super.finish();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When "URL" is missing, no page is loaded, but the clients, click listener and progress
        // bar are still set up below.
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("TITLE");
        Logger.e("webview地址" + url);
        if (!TextUtils.isEmpty(url)) {
            logingWeb();
        }
        if (progressWebView != null) {
            // When a URL was present, logingWeb already set a WebViewClientLine; this replaces it
            // with a new instance. The chrome client is installed only here.
            progressWebView.setWebViewClient(new WebViewClientLine());
            progressWebView.setWebChromeClient(new WebChromeClientLine());
        }
        llNoNet.setOnClickListener(this);
        // Horizontal style so setProgress draws a filling bar; the height of 10 is in pixels
        // because LayoutParams takes pixels.
        mProgressBar = new ProgressBar(WebViewActivity.this, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 10 /*10 is progressBar height, set by yourself*/);
        mProgressBar.setLayoutParams(layoutParams);
        mProgressBar.setProgress(0);//设置初始进度
        progressWebView.addView(mProgressBar);
    }

    @Override
    public void onClick(View view) {
        //点击加载失败的提示后重新加载
        llNoNet.setVisibility(View.GONE);
        progressWebView.setVisibility(View.VISIBLE);
        progressWebView.loadUrl(url);
    }

    /**
     * Drives the no-network panel from load results and keeps only H5-host pages inside this web
     * view.
     */
    public class WebViewClientLine extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            try {
                if (!loadError){
                    llNoNet.setVisibility(View.GONE);
                    progressWebView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
            // Cleared after every finish so the next load starts without an error.
            loadError = false;
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
            webView.setVisibility(View.GONE);
            llNoNet.setVisibility(View.VISIBLE);
            progressWebView.setVisibility(View.GONE);
            // Stays true until the next onPageFinished, which then leaves the panel visible.
            loadError = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Example: "tel:123" opens the dialer, and a link on any other host opens in an
            // outside app; both return true, so the web view does not load them. A link on the H5
            // host returns false and loads here. If no app can handle the intent, the exception is
            // ignored and the link is still not loaded.
            if (s.startsWith("tel:") || !isOwnPage(s)) {//links to other sites open outside the app
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
            return false;
        }
    }

    /**
     * True when the user cache holds a user for this context.
     */
    public boolean isLogin() {
        return UserCacheImpl.getInstance().getUser(this) != null;
    }

    /**
     * JavaScript is turned on for every page, but the JsToJava bridge is exposed as "android" only
     * when the starting url is on the H5 host. The check runs once, on the starting url, and is
     * not repeated when later navigation changes host.
     */
    public void logingWeb() {
        progressWebView.getSettings().setJavaScriptEnabled(true);
        if (isOwnPage(url)) {
            JsToJava jsToJava = new JsToJava(this, progressWebView);
            progressWebView.addJavascriptInterface(jsToJava, "android");
        }
        progressWebView.setWebViewClient(new WebViewClientLine());
        progressWebView.loadUrl(url);
    }

    //the app's own H5 pages, on the H5 host
    private boolean isOwnPage(String s) {
        return TextUtils.equals(Uri.parse(s).getHost(), Uri.parse(Api.API_HOST_H5).getHost());
    }


    /**
     * Turns on JavaScript, storage, zoom and wide viewport, and uses a single-column layout. On
     * JELLY_BEAN and later, file URLs may not reach other files or other origins.
     */
    private void initWebView() {
        WebSettings s = progressWebView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true); //支持缩放
        //设置 WebView 支持 localStorage
        s.setAppCacheEnabled(true);
        s.setDatabaseEnabled(true);
        //设置自适应屏幕，两者合用
        s.setSupportZoom(true); //将图片调整到适合webview的大小
        s.setUseWideViewPort(true); // 缩放至屏幕的大小

        //修改WebView排版
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        s.setCacheMode(2);
        //设置是否开启数据库存储API权限
        s.setDisplayZoomControls(true);
        s.setDefaultFontSize(12);
        //设置WebView是否使用预览模式加载界面。
        s.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            s.setAllowFileAccessFromFileURLs(false);
            s.setAllowUniversalAccessFromFileURLs(false);
        }
        //当一个页面包含多媒体内容时，设置播放策略
        s.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            s.setAllowContentAccess(true);
        }
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Every result goes to WebCameraHelper, which holds the upload callback that one of the
        // chrome client's file-chooser methods stored there.
        WebCameraHelper.getInstance().onActivityResult(requestCode,resultCode,intent);

    }

    /**
     * All four file-chooser entry points store their callback in WebCameraHelper and show its
     * options. The three openFileChooser overloads take a single Uri; onShowFileChooser takes a
     * Uri array.
     */
    public class WebChromeClientLine extends WebChromeClient {
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            WebCameraHelper.getInstance().showOptions(WebViewActivity.this);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            Log.e("相册", "打开");
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            WebCameraHelper.getInstance().showOptions(WebViewActivity.this);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            WebCameraHelper.getInstance().showOptions(WebViewActivity.this);
        }
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            Log.e("拍照", "打开");
            WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
            WebCameraHelper.getInstance().showOptions(WebViewActivity.this);
            // Returning true tells the web view the chooser is handled, so the stored callback
            // must be answered later through onActivityResult.
            return true;
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("webview加载",""+newProgress);
            // Only 100 hides the bar; any lower value shows it again, so the bar comes back when a
            // new page starts loading.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);//加载完成的时候，隐藏进度条
            } else {
                if (mProgressBar.getVisibility() == View.GONE)
                    mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);//设置进度值
            }
            Log.e("webview加载",""+newProgress);
        }
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            try {
                // The title shown is the current history item's title, not s; s only has to be
                // non-null. An empty item title leaves the old text in place.
                WebBackForwardList mWebBackForwardList = progressWebView.copyBackForwardList();
                if (mWebBackForwardList != null) {
                    WebHistoryItem mCurrentItem = mWebBackForwardList.getCurrentItem();
                    if (mCurrentItem != null) {
                        if (!TextUtils.isEmpty(mCurrentItem.getTitle())) {
                            if (titleText != null && s != null) {
                                titleText.setText(mCurrentItem.getTitle());
                            }
                        }

                    }
                }
            } catch (NullPointerException e) {
            }
        }
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回按钮的时候关闭
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回按钮事件
            if (progressWebView.canGoBack()) {
                // Changes the cache mode before going back in history.
                progressWebView.getSettings().setCacheMode(-1);
                progressWebView.goBack();
            } else {
                //通知主界面更新未读消息的标志
                if (!TextUtils.isEmpty(title) &&title.equals("信息中心")){
                    EventBus.getDefault().post("tag", "unread_messages");
                }
                if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                    goNextActivity();
                    return true;
                }
                finish();
            }
            // The back key is always consumed here; other keys go to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressWebView != null) {
            // Releases the web view when the screen is destroyed.
            progressWebView.destroy();
        }
    }
}
