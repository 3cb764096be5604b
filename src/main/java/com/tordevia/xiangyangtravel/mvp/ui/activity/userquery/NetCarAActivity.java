/*
 * Shows a web page for a ride-hailing flow inside a com.tencent.smtt WebView and links that page
 * to native location, payment, sharing and dialing. initData adds a thin progress bar to the web
 * view and starts a one-shot location request. Both the success and the error callback then set up
 * the WebView and call the presenter; logingWeb, reached from getNetCardUrlSuccess, loads the page
 * with the cached user's token sign. The page asks for native work by navigating to URLs that
 * contain marker words, and shouldOverrideUrlLoading catches them. Results go back by loading
 * javascript: URLs that call $.API.Native callbacks with JSON escaped by toJsStringContent, while
 * lat/lnt, rechargeOrPay and the share_* fields carry state from one step to a later one.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.location.AMapLocation;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.netcarsign.NetCarSignUtils;
import com.tordevia.xiangyangtravel.app.utils.netcarutils.AliPayUtil;
import com.tordevia.xiangyangtravel.app.utils.netcarutils.WXPayUtils;
import com.tordevia.xiangyangtravel.app.utils.share.ShareUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.DaggerNetCarAComponent;
import com.tordevia.xiangyangtravel.di.module.NetCarAModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarAContract;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.model.service.am.impl.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.NetCarAPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.ProgressWebView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.ShareDiaog;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NetCarAActivity extends BaseActivity<NetCarAPresenter> implements NetCarAContract.View {
    @BindView(R.id.webview)
    ProgressWebView progressWebView;
    /**
     * Created in initData with a height of 10 px and added as a child of the web view; its
     * progress starts at 0.
     */
    private ProgressBar mProgressBar;
    /**
     * Written in shouldOverrideUrlLoading just before each payment starts, and read later by
     * handler to choose the page callback, so only the most recent payment's kind is kept.
     */
    private boolean rechargeOrPay = false;// 充值为 false，订单支付为 true

    // 定位工具
    private AMapLocationService mLocationUtils;
    private User user;
    /**
     * Written by the location listener; they keep their 0.0 defaults when location fails, and
     * getNetCardUrlSuccess passes whatever values they hold at that moment.
     */
    private double lat, lnt;
    /**
     * The four share_* fields are filled from a common_share request and read when the user picks
     * a platform; a request without parameters leaves the earlier values in place.
     */
    private String share_title;
    private String share_url;
    private String share_img;
    private String share_desc;

    private Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            Map<String, String> result = (Map<String, String>) msg.obj;
            Log.e("支付宝支付结果", result.toString());
            String resultStatus = result.get("resultStatus");
            if (resultStatus.equals("9000")) {
                Log.e("支付宝支付成功", "支付成功");
                JSONObject data = new JSONObject();
                try {
                    data.put("success", "true");
                    if (rechargeOrPay) {
                        progressWebView.loadUrl("javascript:$.API.Native.payCallback(window.encodeURI('" + toJsStringContent(data.toString()) + "'))");
                    } else {
                        progressWebView.loadUrl("javascript:$.API.Native.rechargeCallback(window.encodeURI('" + toJsStringContent(data.toString()) + "'))");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * showLoading replaces this reference on every call, and hideLoading dismisses whichever
     * dialog it points to.
     */
    private CommonProgressDialog mProgressDialog;

    /**
     * 将文本转义为单引号 JS 字符串字面量的内容
     */
    private static String toJsStringContent(String text) {
        // The extra 16 chars of capacity leave room for a few escapes before the builder has to
        // grow.
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Backslash and single quote get a backslash so they cannot end the '...' literal. For
            // example, it's becomes it\'s.
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '%':
                case '"':
                case '<':
                case '>':
                case '\n':
                case '\r':
                case '\u2028':
                case '\u2029':
                    sb.append(String.format("\\u%04x", (int) c));
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The component is built from the app component and a module that holds this view, and
        // inject then sets mPresenter through NetCarAActivity_MembersInjector.
        DaggerNetCarAComponent
                .builder()
                .appComponent(appComponent)
                .netCarAModule(new NetCarAModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.rgb(255, 145, 23), 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.fragment_net_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // LayoutParams sizes are in pixels, so the bar fills the parent's width and is 10 px tall.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 10);
        mProgressBar.setLayoutParams(linearParams);
        mProgressBar.setProgress(0);
        Drawable drawable = getResources().getDrawable(R.drawable.view_progress_webview);
        mProgressBar.setProgressDrawable(drawable);
        progressWebView.addView(mProgressBar);
        // A single location request; the listener below gets the result and continues the start-up
        // from either its success or its error path.
        mLocationUtils = AMapLocationService
                .getInstance()
                .setOnceLocationLatest(true)
                .init(this, listener);
        mLocationUtils.startLocation();
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WebSettings settings = progressWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(2);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(true);
        settings.setDefaultFontSize(12);
        // These file-URL setters exist only from API 16, hence the guard; they keep file: pages
        // from reading other files or origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setPluginState(WebSettings.PluginState.ON);
        // setAllowContentAccess is only called from API 11 upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setAllowContentAccess(true);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog, so hideLoading acts only on the latest one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getNetCardUrlSuccess(NetCarUrlInfo netCarUrlInfo) {
        // The coordinates are those stored when this call runs, and logingWeb keeps them for every
        // later get_localhost request.
        logingWeb(lat, lnt, netCarUrlInfo.getUrl());
    }

    @Override
    public void getNetCardUrlFail() {
    }

    /**
     * 定位回调
     */
    private AMapLocationService.AMapLocationUtilsListener listener = new AMapLocationService.AMapLocationUtilsListener() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public void onLocationSuccess(double lnt, double lat) {
            // The listener passes longitude first, so the parameters are assigned by name and not
            // by order.
            NetCarAActivity.this.lat = lat;
            NetCarAActivity.this.lnt = lnt;
            Logger.d("====>>定位结果：" + lat + "---" + lnt);
            // WebView setup waits for the location result and is not done in initData.
            initWebView();
            mPresenter.updatePayPwd();
            Logger.d("定位结果", "onLocationSuccess:" + Thread.currentThread().getName());
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
        }

        @Override
        public void onLocationError(String error) {
            // On failure it shows a toast and then takes the same two steps as on success, so
            // start-up goes on while lat/lnt stay 0.0.
            ToastUtil.showShort("定位失败" + error);
            initWebView();
            mPresenter.updatePayPwd();
        }
    };

    /**
     * Reads the cached user, installs a client that routes the page's requests, and loads urllode
     * with NetCarSignUtils.netCarSign of the user's netcar token appended. With no cached user it
     * only shows a toast and loads nothing. latitude, longitude and urllode are captured by the
     * client, so later requests always reuse these values.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void logingWeb(final double latitude, final double longitude, final String urllode) {
        // Read once; the reload_index branch signs with this same object.
        user = UserCacheImpl.getInstance().getUser(this);

        progressWebView.getSettings().setJavaScriptEnabled(true);

        progressWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                Log.e("襄阳出行", url);
                try {
                    // Markers are matched with contains on the whole URL and tested in this order,
                    // so a URL holding two markers takes the first branch; for example, one with
                    // both order_pay and tel: starts a payment.
                    if (url.contains("goto_index")) {
                        // 关闭当前页面
                        finish();
                        Log.e("返回", "关闭当前");
                        return true;
                    } else if (url.contains("get_localhost")) {
                        // The JSON from getParam gains lat, lng and source "amap" and is sent back
                        // through locationCallback.
                        final JSONObject objectParam = NetCarSignUtils.getParam(url);
                        objectParam.put("lat", latitude);
                        objectParam.put("lng", longitude);
                        objectParam.put("source", "amap");
                        Log.e("lin", "$.API.Native.locationCallback(window.encodeURI('" + objectParam.toString() + "'))");
                        // Posting runs loadUrl after this method has returned true for the current
                        // navigation.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl("javascript:$.API.Native.locationCallback(window.encodeURI('" + toJsStringContent(objectParam.toString()) + "'))");
                                Log.e("执行完毕", "$.API.Native.locationCallback(window.encodeURI('" + objectParam.toString() + "'))");
                            }
                        });
                        return true;
                    } else if (url.contains("reload_index")) {
                        //重新加载URL
                        if (mPresenter != null) {
                            // The presenter is asked for user info, but the reload below runs
                            // straight away with the token already held in user.
                            mPresenter.getUserInfo();
                        }

                        Log.e("重新加载", "重新加载");
                        // Rebuilds the same signed URL as the first load, from urllode and the
                        // token of user.
                        progressWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("刷新网约车", urllode);
                                view.loadUrl(urllode + NetCarSignUtils.netCarSign(user.getNetcarToken()));
                            }
                        });
                        return true;
                    } else if (url.contains("common_share")) {
                        //页面内分享
                        JSONObject objectShare = NetCarSignUtils.getParam(url);
                        Log.e("分享", String.valueOf(objectShare));
                        // When getParam yields null, the dialog still opens and uses the share
                        // values from the previous request.
                        if (objectShare != null) {
                            share_title = objectShare.optString("title").trim();
                            share_url = objectShare.optString("url").trim();
                            share_img = objectShare.optString("image");
                            share_desc = objectShare.optString("content");
                        }
                        ShareDiaog shareDiaog = new ShareDiaog(NetCarAActivity.this);
                        shareDiaog.builder().show();
                        shareDiaog.setShareClickListener(shareClickListener);
                        return true;
                    } else if (url.contains("common_recharge") || url.contains("order_pay")) {
                        JSONObject objectOrder = NetCarSignUtils.getParam(url);
                        String data = NetCarSignUtils.payString(objectOrder);
                        // Recorded before the payment starts so handler can choose the matching
                        // page callback when the Alipay result arrives.
                        if (url.contains("common_recharge")) {
                            rechargeOrPay = false;
                        } else {
                            rechargeOrPay = true;
                        }
                        if (objectOrder != null) {
                            String payType = objectOrder.optString("type");
                            // Only "alipay" and "wechat" start a payment; any other type is still
                            // consumed by returning true.
                            if (payType.equals("alipay")) {
                                Log.e("data转换", data);
                                // The result comes back later through handler.
                                AliPayUtil.getInstance(data, NetCarAActivity.this, handler).toAliPay();
                            } else if (payType.equals("wechat")) {
                                // For WeChat the pay string is parsed as JSON; a parse failure
                                // falls into the catch below, which returns true.
                                JSONObject data_json = new JSONObject(data);
                                Log.e("微信支付信息", data_json.toString());
                                WXPayUtils wxPayUtils = new WXPayUtils(new WXPayUtils.WXPayBuilder().setAppId(data_json.optString("appid"))
                                        .setNonceStr(data_json.optString("noncestr"))
                                        .setPartnerId(data_json.optString("partnerid"))
                                        .setPrepayId(data_json.optString("prepayid"))
                                        .setTimeStamp(data_json.optString("timestamp"))
                                        .setSign(data_json.optString("sign"))
                                        .setpPackageValue(data_json.optString("pkg")));
                                wxPayUtils.toWXPayNotSign(NetCarAActivity.this);
                            }
                        }
                        return true;
                    } else if (url.contains("tel:")) {
                        // 调用拨打电话功能
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }else if (url.contains("http://") || url.contains("https://")) {
                        // Plain http(s) links are loaded in this same view.
                        view.loadUrl(url);
                    }
                } catch (Exception e) {
                    // Any exception in a branch consumes the navigation, so the page stays where
                    // it is.
                    return true;
                }
                // URLs with no marker get the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        if (user != null) {
            try {
                Log.e("网约车地址", urllode);
            } catch (Exception e) {

            }
            // The page's URL is urllode followed directly by the sign string, with no separator
            // added here.
            progressWebView.loadUrl(urllode + NetCarSignUtils.netCarSign(user.getNetcarToken()));
            progressWebView.setOnErrorListener(new ProgressWebView.ErrorListener() {
                @Override
                public void onError() {
                    //加载页面错误
                }
            });

        } else {
            ToastUtil.showShort("用户未登录");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first goes through the web history and finishes the activity only when there is
        // none; either way the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (progressWebView.canGoBack()) {
                // The cache mode is set again before going back, using the same value initWebView
                // sets.
                progressWebView.getSettings().setCacheMode(2);
                progressWebView.goBack();// 返回前一个页面
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 分享监听
     */
    private ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener() {
        @Override
        public void shareWechat() {
            ToastUtil.showShort("正在后台进行分享操作...");

            // Every platform method shows the same toast and passes the four share_* fields last
            // set by common_share, together with platformActionListener.
            ShareUtils.shareWechat(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareWeiBo() {
            ToastUtil.showShort("正在后台进行分享操作...");

            ShareUtils.shareWeibo(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void sharePyq() {
            ToastUtil.showShort("正在后台进行分享操作...");

            ShareUtils.sharepyq(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareQQ() {
            ToastUtil.showShort("正在后台进行分享操作...");

            ShareUtils.shareQQ(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareQzone() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareQzone(share_title, share_url, share_desc, share_img, platformActionListener);
        }

    };
    /**
     * 分享回调
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.showShort("分享成功");
            // All three outcomes call hideLoading, which does nothing when no dialog was ever
            // created.
            hideLoading();
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            hideLoading();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            hideLoading();
        }
    };
}
