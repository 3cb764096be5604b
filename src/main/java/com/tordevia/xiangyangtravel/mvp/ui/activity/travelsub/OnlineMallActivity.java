/*
 * Hosts an online mall page in a web view. initData sets up the web view and a thin progress bar,
 * then asks the presenter for the mall URL, which onGetOnlineMallURL stores and loads. The web and
 * chrome clients share the loadError flag with the activity and use it to swap between the page
 * and a no-network panel; a tap on that panel reloads the stored URL. Both the title-bar back and
 * the hardware back key step back through web history before finishing. File chooser requests and
 * their results pass through WebCameraHelper.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.takephoto.WebCameraHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerOnlineMallComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.OnlineMallModule;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OnlineMallContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OnlineMallPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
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

/**
 * ================================================
 * 电子商务城
 * <p>
 * ================================================
 */

public class OnlineMallActivity extends BaseActivity<OnlineMallPresenter> implements OnlineMallContract.View, View.OnClickListener {


    @BindView(R.id.webview)
    GeneralWebView progressWebView;

    @BindView(R.id.tv_title_back)
    public TextView tvBack;

    @BindView(R.id.ll_no_net)
    public RelativeLayout llNoNet;

    @BindView(R.id.title)
    public TextView titleText;
    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;
    /**
     * URL from the presenter, kept so a tap on the no-network panel can reload it; it stays null
     * until onGetOnlineMallURL runs.
     */
    String mUrl;

    // 是否加载失败
    private boolean loadError;

    /**
     * Built in code and added as a child of the web view in initProgressBar; WebChromeClientLine
     * drives it during every load.
     */
    private ProgressBar mProgressBar;

    /**
     * Opens the URL with ACTION_VIEW so another app can handle it. If no app matches,
     * startActivity throws and the exception is only printed, so the user sees nothing.
     */
    public static void gotoShop(Activity ctx, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initProgressBar() {
        // The horizontal style gives a determinate bar. Its height of 10 is in raw pixels, since
        // LayoutParams take pixels.
        mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10));
        mProgressBar.setProgress(0);
        progressWebView.addView(mProgressBar);
    }

    /**
     * Asks PackageManager for the package info with no flags. NameNotFoundException leaves
     * packageInfo null, so a missing package returns false.
     */
    public static boolean isPkgInstalled(Context context, String packagename) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_more})
    public void click(View v) {
        // Only the back id is handled; a tap on tv_title_more falls through the switch and does
        // nothing, and initData hides that view.
        switch (v.getId()) {
            case R.id.tv_title_back:
                if (progressWebView.canGoBack()) {
                    progressWebView.goBack();
                } else {
                    OnlineMallActivity.this.finish();
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // initData still checks for null before use.
        DaggerOnlineMallComponent
            .builder()
            .appComponent(appComponent)
            .onlineMallModule(new OnlineMallModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.parseColor("#1D6CF7"), 0);
        StatusBarUtils.changeStatusBarTextColor(OnlineMallActivity.this, true);
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleMore.setVisibility(View.GONE);
        initWebView();
        initProgressBar();
        // The URL arrives later through onGetOnlineMallURL, so the web view stays empty until
        // then.
        if (mPresenter != null) {
            mPresenter.getOnlineMallUrl();
        }
        // The activity itself listens to the panel, so a tap there goes to onClick and retries
        // mUrl.
        llNoNet.setOnClickListener(this);
    }

    public void initWebView() {
        progressWebView.getSettings().setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 禁止混合内容
            progressWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Cache, history and the stored WebView databases are cleared on every setup, so each
        // visit starts with no earlier pages or cached data.
        progressWebView.clearCache(true);        //清除网页访问留下的缓存
        progressWebView.clearHistory();
        deleteDatabase("WebView.db");//清除WebView数据库
        deleteDatabase("WebViewCache.db");
        // Both clients are installed before any load, so error, progress and title callbacks reach
        // the activity from the first request.
        progressWebView.setWebViewClient(new WebViewClientLine());
        progressWebView.setWebChromeClient(new WebChromeClientLine());
    }


    @Override
    public void finish() {
        super.finish();
    }


    /**
     * 初始化WebViewClient
     */

    public class WebViewClientLine extends WebViewClient {


        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            Logger.e("插入历史记录" + url);
        }

        /*
         * 加载完成时回调
         * */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            try {
                // loadError is cleared once the failed load finishes. That finished load leaves
                // visibility alone, and later successful loads show the web view again.
                if (!loadError) {
                    llNoNet.setVisibility(View.GONE);
                    progressWebView.setVisibility(View.VISIBLE);
                }
                loadError = false;
            } catch (Exception e) {

            }

        }

        /*
         * 加载失败时回调
         * */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On API 23 and above this older overload returns at once and leaves errors to the
            // request-based overload below. On older versions every error reported here shows the
            // no-network panel.
            super.onReceivedError(view, errorCode, description, failingUrl);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            view.setVisibility(View.GONE);//失败了隐藏网页，使得显示上一个页面
            llNoNet.setVisibility(View.VISIBLE);
            progressWebView.setVisibility(View.GONE);
            loadError = true;


        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures switch to the panel; a failed image or script leaves the
            // page on screen.
            if (request.isForMainFrame()) {
                // 表明是主页面引起的错误


                view.setVisibility(View.GONE);//失败了隐藏网页，使得显示上一个页面
                llNoNet.setVisibility(View.VISIBLE);
                progressWebView.setVisibility(View.GONE);
                loadError = true;

            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            /* 证书校验失败时取消加载 */
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matches when the URL contains this download-page address and the package named in
            // the check is installed. In that case a confirm dialog offers to open the shop in
            // that app.
            String https = "https://h5.m.taobao.com/bcec/downloadTaobao.html";
            if (url.contains(https) && isPkgInstalled(OnlineMallActivity.this, "com.taobao.taobao")) {
                DialogUtils.showTwoDialog(
                    OnlineMallActivity.this,
                    "即将离开襄阳出行\n打开手机淘宝",
                    "允许",
                    getResources().getString(R.string.txt_cancel),
                    new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // The link uses the app's own scheme, so only the installed app
                                // can take it; any failure to start it is swallowed in gotoShop.
                                gotoShop(OnlineMallActivity.this, "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=324740949");
                            }

                        }
                    }
                );
                // Both branches return the default result, so the web view still handles the
                // matched URL while the dialog is up.
                return super.shouldOverrideUrlLoading(view, url);

            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * 初始化WebChromeClient
     */
    public class WebChromeClientLine extends WebChromeClient {


        /**
         * 显示网页加载进度
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides. Any lower value shows it again if it is hidden and sets the
            // level, so a new load after a finished one brings it back; for example, 35 shows the
            // bar at 35 of its maximum of 100.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                if (mProgressBar.getVisibility() == View.GONE)
                    mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            try {
                // The toolbar text comes from the current history item, and the title argument is
                // only checked for null. A null list, item or empty item title leaves the toolbar
                // text as it was.
                WebBackForwardList mWebBackForwardList = progressWebView.copyBackForwardList();
                if (mWebBackForwardList == null) return;
                WebHistoryItem item = mWebBackForwardList.getCurrentItem();
                if (item != null && !TextUtils.isEmpty(item.getTitle())) {
                    if (titleText != null && title != null) {
                        titleText.setText(item.getTitle());
                    }
                }
            } catch (NullPointerException e) {
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // The callback is kept on the shared helper, which shows the picker options and later
            // answers it from onActivityResult. Returning true tells the web view that the request
            // was taken.
            WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
            WebCameraHelper.getInstance().showOptions(OnlineMallActivity.this);
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            WebCameraHelper.getInstance().mUploadMessage = valueCallback;
            WebCameraHelper.getInstance().showOptions(OnlineMallActivity.this);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            Log.e("相册", "打开");
            WebCameraHelper.getInstance().mUploadMessage = valueCallback;
            WebCameraHelper.getInstance().showOptions(OnlineMallActivity.this);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the helper, so a pending file chooser callback can receive
        // the picked or captured file.
        WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    /**
     * Runs for taps on the no-network panel: it hides the panel, shows the web view again and
     * reloads mUrl.
     */
    @Override
    public void onClick(View view) {
        llNoNet.setVisibility(View.GONE);
        progressWebView.setVisibility(View.VISIBLE);
        progressWebView.loadUrl(mUrl);
    }


    @Override
    public void onGetOnlineMallURL(String url) {
        mUrl = url;
        llNoNet.setVisibility(View.GONE);
        progressWebView.setVisibility(View.VISIBLE);
        progressWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy releases the web view, so it must not be used after this point.
        if (progressWebView != null) {
            progressWebView.setVisibility(View.GONE);
            progressWebView.destroy();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. It steps back in web history when it can and otherwise
        // finishes, the same as the title-bar back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {   //表示按返回键  webview.canGoBack()是用来判断webview是否能返回，如果不判断，按返回键直接退出
            if (progressWebView.canGoBack()) {
                // -1：默认缓存模式
                progressWebView.getSettings().setCacheMode(-1);
                progressWebView.goBack();
            } else {
                OnlineMallActivity.this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
