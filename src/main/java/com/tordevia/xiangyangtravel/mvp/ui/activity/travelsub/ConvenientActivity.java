/*
 * Hosts a ride-hailing H5 page inside an embedded web view and gives it native features through a
 * JavaScript bridge named "android": location, signed request headers and signatures, the login
 * token, sharing, image picking and payment. On startup, initData adds a progress bar and starts a
 * one-shot location request. Either location callback then configures the web view, registers the
 * bridge and loads the page. Each bridge method answers by evaluating a named page function
 * (getHead, getSign, getLocation, getLogin, getShare, getPay) on the UI thread. Payment runs from
 * the page's pay call to a coupon lookup, the coupon dialog, payForNetCar, then either a balance
 * payment or an order apply, an SDK launch, a delayed server status query, and finally getPay back
 * to the page.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jdpaysdk.author.JDPayAuthor;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordevia.xiangyangtravel.BuildConfig;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.AppProtectManager;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.h5tojava.NetCarJsToJava;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.share.ShareUtils;
import com.tordevia.xiangyangtravel.app.utils.takephoto.WebCameraHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerNetCarAComponent;
import com.tordevia.xiangyangtravel.di.module.travel.NetCarAModule;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarToken;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCardOrder;
import com.tordevia.xiangyangtravel.mvp.contract.travel.NetCarAContract;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.presenter.user.NetCarAPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.ShareDiaog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     des  : 公交跳转到的网约车页面
 * </pre>
 */

public class ConvenientActivity extends BaseActivity<NetCarAPresenter> implements NetCarAContract.View {

    /**
     * Bound by ButterKnife from the layout returned by initView; every reply to the page is
     * evaluated on this view.
     */
    @BindView(R.id.webview)
    GeneralWebView progressWebView;

    /**
     * Refreshed from the user cache each time the page calls the bridge's login();
     * getCouponPaySuccess shows the pay dialog only when this is non-null, so the page must call
     * login before pay.
     */
    User user;
    /**
     * Raw JSON from the last bridge pay call, parsed again in getCouponPaySuccess once the coupon
     * lookup returns.
     */
    String orderValue;

    /**
     * Filled by onLocationSuccess and reported to the page by the bridge's loglat; after a
     * location error they keep their defaults (0.0 and the value set in initData).
     */
    String adCode;
    double lat;
    double lnt;


    /**
     * Written by the bridge's share() and read by shareClickListener when the user picks a target,
     * so they always hold the most recent share request.
     */
    String share_title;
    String share_url;
    String share_desc;
    String share_img;
    /**
     * Timer subscription from toTsmQueryPayStatus, kept so onDestroy can cancel a pending status
     * query; onComplete sets it back to null.
     */
    Disposable mDisposable;

    //进度对话框
    private CommonProgressDialog mProgressDialog;
    private String url;

    //记录是否为充值和下单
    private boolean rechargeOrPay = false;

    //存储 后台支付返回下单信息
    private OrderApplyResp orderApplyResp = null;

    /**
     * Created on each WeChat payment in startWeChatPay.
     */
    private com.tencent.mm.opensdk.openapi.IWXAPI iwxapi;

    /**
     * Horizontal bar added inside the web view by initData and driven by
     * WebChromeClientLine.onProgressChanged.
     */
    private ProgressBar mProgressBar;

    /**
     * Failure kinds passed to onFailure; only FAILURE_ON_ONLINE and FAILURE_ON_THIRDPAY also
     * notify the page through getPay.
     */
    public static final int FAILURE_ON_TOKEN = 1;
    public static final int FAILURE_ON_THIRDPAY = 2;
    public static final int FAILURE_ON_ONLINE = 3;
    public static final int FAILURE_ON_QUERYPAY_STATUS = 4;//查询订单支付状态失败

    /**
     * Single-URI chooser callback, stored by WebChromeClientLine's one-argument openFileChooser.
     */
    private ValueCallback<Uri> mUploadCallbackBelow;
    /**
     * Multi-URI chooser callback from onShowFileChooser; chooseAbove must deliver a value to it
     * and then clear it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Data URI of the media-scan broadcast sent by updatePhotos.
     */
    private Uri imageUri;

    /**
     * Created once on first initData and destroyed in onDestroy.
     */
    private AMapLocationService mLocationUtils;

    private int REQUEST_CODE = 1234;

    /**
     * Builds the page's load-progress bar and starts location; web view setup is deferred to the
     * location listener, so the page never loads before a location result or error arrives.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        // progressBarStyleHorizontal gives a thin determinate bar rather than a spinner;
        // LayoutParams below make it full width and 10 px high.
        mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10);
        mProgressBar.setLayoutParams(layoutParams);
        mProgressBar.setProgress(0);
        //设置进度条颜色样式
        Drawable drawable = getResources().getDrawable(R.drawable.view_progress_webview);
        mProgressBar.setProgressDrawable(drawable);
        // Added as a child of the web view so it sits over the top of the page content.
        progressWebView.addView(mProgressBar);

        // Cleared so that loglat reports no place code when location fails.
        adCode = "";

        //获取定位信息
        if (mLocationUtils == null) {
            // setOnceLocationLatest(true) asks for a single latest fix; the guard keeps a second
            // initData from creating another service.
            mLocationUtils = AMapLocationService.getInstance()
                    .setOnceLocationLatest(true).init(this, listener);
        }
        mLocationUtils.startLocation();//开始定位
    }

    /**
     * Both callbacks run the same three steps in the same order: settings, bridge registration,
     * then loadURL; the bridge must be registered before the page loads so its first script run
     * can see the "android" object.
     */
    private AMapLocationService.AMapLocationUtilsListener listener = new AMapLocationService.AMapLocationUtilsListener() {
        //定位失败
        @Override
        public void onLocationError(String msg) {
            // The error text is shown, but the page still loads, with zero coordinates.
            ToastUtil.showShort(msg);
            initWebView();
            initJavascript();
            loadURL();
        }

        //定位成功
        @Override
        public void onLocationSuccess(double longitude, double latitude, String cityCode) {
            // Store the fix before loadURL so the page's first loglat call already sees these
            // values.
            lat = latitude;
            lnt = longitude;
            adCode = cityCode;
            initWebView();
            initJavascript();
            loadURL();
        }
    };

    /**
     * Sets the status bar colour and dark text before returning the layout id that the base class
     * inflates.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorPrimaryDark), 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.fragment_net_car;
    }

    /**
     * Registers the bridge object; its methods run on a background bridge thread, so each one that
     * touches the web view posts to the UI thread first.
     */
    private void initJavascript() {
        progressWebView.getSettings().setJavaScriptEnabled(true);
        progressWebView.addJavascriptInterface(new NetCarJsToJava() {
            // Shared between login() and the UI-thread lambda it posts, which reads this field
            // when it runs.
            private JSONObject object;

            // Sends the page a JSON of the form
            // {"header":{...},"datas":{"lineName":...,"orderId":...}} through getHead, and keeps
            // the header's timestamp for later setSign calls.
            @JavascriptInterface
            @Override
            public void setHeader() {
                // A null body is passed here; the header only needs the common fields and the
                // timestamp.
                HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(new Gson(), null);
                final String head = headerDataAndSign.getHeader();
                // When no header is produced, the page gets no getHead call at all.
                if (!TextUtils.isEmpty(head)) {
                    try {
                        JSONObject object = new JSONObject();
                        JSONObject headts = new JSONObject(head);
                        JSONObject datas = new JSONObject();
                        String busCorrectionLineName = ContextUtils.obtainBusLineNO();
                        // A pending bus line name is forwarded once, and then all app-component
                        // extras are cleared so that a later visit does not send it again.
                        if (!TextUtils.isEmpty(busCorrectionLineName)) {
                            com.orhanobut.logger.Logger.e("接收到的公交纠错lineName", busCorrectionLineName);
                            datas.put("lineName", busCorrectionLineName);
                            object.put("datas", datas);
                            //清除上次公交纠错的信息
                            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(ConvenientActivity.this).extras().clear();
                        } else {
                            com.orhanobut.logger.Logger.e("接收到的公交纠错lineName", "lineName为空");
                        }
                        // orderId goes into the same datas object; putting "datas" again just
                        // replaces the key with that same object.
                        String orderId = ContextUtils.getOrderId();
                        if (!TextUtils.isEmpty(orderId)) {
                            Log.e("", orderId);
                            datas.put("orderId", orderId);
                            object.put("datas", datas);
                        }
                        object.put("header", headts);
                        // setSign reuses this timestamp so the signature matches the header the
                        // page already holds; before the first setHeader it is still null.
                        timestamp = headts.getString("timestamp");
                        com.orhanobut.logger.Logger.e("" + timestamp);
                        com.orhanobut.logger.Logger.e("" + headerDataAndSign.getHeader());
                        com.orhanobut.logger.Logger.e("object" + object.toString());
                        com.orhanobut.logger.Logger.e("getHead传给H5头部信息" + object.toString());
                        // The JSON is placed inside a single-quoted JavaScript string literal and
                        // passed to the page's getHead.
                        runOnUiThread(() -> progressWebView.evaluateJavascript("getHead('" + object.toString() + "')", new com.tencent.smtt.sdk.ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.i("", value);
                            }
                        }));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Timestamp shared from setHeader to setSign.
            String timestamp;

            @JavascriptInterface
            @Override
            public void setSign(final String requestJson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String sign = "";
                        // The page sends the literal text "undefined" when it has no body; that
                        // case is signed with a null body.
                        if (!requestJson.equals("undefined")) {
                            try {
                                JSONObject object = new JSONObject(requestJson);
                                // A body that fails to parse as JSON leaves sign at its initial
                                // empty value, and that value is still sent.
                                sign = SignHelper.getHeaderAndSign(new Gson(), object, timestamp).getSign();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            sign = SignHelper.getHeaderAndSign(new Gson(), null, timestamp).getSign();
                        }
                        progressWebView.evaluateJavascript("getSign('" + sign + "')", new com.tencent.smtt.sdk.ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.i("", value);
                            }
                        });
                    }
                });
            }

            // Passes the page's JSON to AppProtectManager.signWUA2 and returns the result through
            // getwToken.
            @JavascriptInterface
            @Override
            public void setwToken(final String requestJson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppProtectManager appProtectManager = AppProtectManager.getInstance(ConvenientActivity.this);
                        String wua = appProtectManager.signWUA2(requestJson);
                        progressWebView.evaluateJavascript("getwToken('" + wua + "')", new com.tencent.smtt.sdk.ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.i("", value);
                            }
                        });
                    }
                });
            }

            @Override
            public void toJumpOther(String position) {

            }

            /**
             * 退出标志
             * @param back 0代表Toast提示 1关闭页面 3 token失效
             */
            @JavascriptInterface
            @Override
            public void goBack(String back) {
                // Only "0", "1" and "3" are handled; any other code is ignored.
                switch (back) {
                    case "0":
                        ToastUtil.showShort("");
                        break;
                    case "1":
                        finish();
                        break;
                    case "3":
                        DialogUtils.showAlertDialog(ConvenientActivity.this, "", new OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                                // Runs after the user confirms the alert, handing the token-expiry
                                // handling to IntentUtils.
                                IntentUtils.tokenInvalid(ConvenientActivity.this, "");
                            }
                        });
                        break;
                }

            }

            @JavascriptInterface
            @Override
            public void login() {
                // Also updates the activity's user field, which getCouponPaySuccess later checks.
                user = UserCacheImpl.getInstance().getUser(ConvenientActivity.this);
                object = new JSONObject();
                try {
                    if (user == null) {
                        // A user who is not logged in gets a token key with an empty value rather
                        // than no key.
                        object.put("token", "");
                    } else {
                        object.put("token", user.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (progressWebView != null) {
                    try {
                        // Exceptions from posting the call are swallowed, so a failure here
                        // reaches neither the page nor the log.
                        runOnUiThread(() -> progressWebView.evaluateJavascript("getLogin('"+object.toString()+"')", new com.tencent.smtt.sdk.ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        }));
                    } catch (Exception e) {
                    }
                }

            }

            // Returns longitude, latitude, city code and the source tag "amap" through
            // getLocation.
            @JavascriptInterface
            @Override
            public void loglat() {
                JSONObject object = new JSONObject();
                try {
                    object.put("longitude", lnt);
                    object.put("latitude", lat);
                    object.put("place", adCode);
                    object.put("source", "amap");
                    if (progressWebView != null) {
                        // Unlike the other replies, the JSON is inserted unquoted, so getLocation
                        // receives an object literal and not a string.
                        runOnUiThread(() -> progressWebView.evaluateJavascript("getLocation(" + object + ")", new com.tencent.smtt.sdk.ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.i("", value);
                            }
                        }));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            // Saves the share fields before the dialog appears, because shareClickListener reads
            // them only when a target is tapped.
            @JavascriptInterface
            @Override
            public void share(String share_url, String share_title, String share_img, String share_desc) {
                ConvenientActivity.this.share_url = share_url;
                ConvenientActivity.this.share_title = share_title;
                ConvenientActivity.this.share_img = share_img;
                ConvenientActivity.this.share_desc = share_desc;
                ShareDiaog shareDiaog = new ShareDiaog(ConvenientActivity.this);
                shareDiaog.builder().show();
                shareDiaog.setShareClickListener(shareClickListener);
            }


            // Starts payment: keeps the raw JSON for getCouponPaySuccess, then asks the presenter
            // for coupons using the order money converted by MoneyToTxt.yuanToFen.
            @JavascriptInterface
            @Override
            public void pay(String payMessage) {
                orderValue = payMessage;

                // Parsed on the bridge thread; malformed JSON makes Gson throw here, before
                // anything is posted.
                final NetCardOrder order = new Gson().fromJson(payMessage, NetCardOrder.class);
                ConvenientActivity.this.runOnUiThread(() -> {
                    if (mPresenter != null) {
                        long amount = MoneyToTxt.yuanToFen(order.getMoney());
                        // The coupon result comes back in getCouponPaySuccess.
                        mPresenter.getCoupons(11, amount);
                    }
                });

            }


        }, "android");
        // Temporary client; logingWeb, called from loadURL right after this, replaces it with
        // WebChromeClientLine.
        progressWebView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Each target shows the same toast and passes the four stored share fields to ShareUtils, with
     * the outcome reported to platformActionListener.
     */
    ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener() {
        @Override
        public void sharePyq() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.sharepyq(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareWechat() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareWechat(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareQzone() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareQzone(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareQQ() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareQQ(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareWeiBo() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareWeibo(share_title, share_url, share_desc, share_img, platformActionListener);
        }
    };

    /**
     * Maps the share outcome to the code sent through getShare: "0" for complete, "1" for error,
     * "2" for cancel.
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.showShort("");
            hideLoading();
            evaluateJavascript("getShare", "0");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            hideLoading();
            evaluateJavascript("getShare", "1");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            hideLoading();
            evaluateJavascript("getShare", "2");
        }
    };

    /**
     * 执行js交互的方法
     *
     * @param key
     * @param value
     */
    private void evaluateJavascript(final String key, final String value) {
        // Builds a call of the form key('value'); for example, key "getPay" with value "1" runs
        // getPay('1'). The call is posted to the UI thread, skipped when the web view is null, and
        // any exception is ignored.
        try {
            if (progressWebView != null) {
                runOnUiThread(() -> progressWebView.evaluateJavascript(key + "('" + value + "')", new com.tencent.smtt.sdk.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.i("", value);
                    }
                }));
            }
        } catch (Exception e) {

        }
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Expects msg.obj to be a map with a resultStatus entry and acts only on "9000",
            // building {"success":"true"} for the page.
            Map<String, String> map = (Map<String, String>) msg.obj;
            String resultStatus = map.get("resultStatus");
            if (resultStatus.equals("9000")) {
                JSONObject object = new JSONObject();
                try {
                    object.put("success", "true");
                    if (rechargeOrPay) {
                        progressWebView.loadUrl("" + object.toString() + "'))");
                    } else {
                        progressWebView.loadUrl("" + object.toString() + "'))");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    };

    //初始化webview
    private void initWebView() {
        // Applies all web view settings; it runs once per location callback, before the bridge is
        // registered.
        WebSettings setting = progressWebView.getSettings();
        //调试包开启远程调试
        progressWebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);

        setting.setJavaScriptEnabled(true);
        // 允许使用js打开新窗口
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setAppCacheEnabled(true);
        // No caching, so every load fetches the page from the network even though app cache is
        // enabled.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置是否支持ZOOM
        setting.setSupportZoom(false);
        // With the wide viewport the page's own viewport meta tag sets its layout width.
        setting.setUseWideViewPort(true);
        //设置缩放适应得宽度
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置支持缩放
        setting.setDisplayZoomControls(true);
        // Default font size, in CSS pixels, for text that sets no size of its own.
        setting.setDefaultFontSize(12);

        // On API 16 and above, scripts loaded from file URLs cannot read other files or other
        // origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setting.setAllowFileAccessFromFileURLs(false);
            setting.setAllowUniversalAccessFromFileURLs(false);
        }
        setting.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setting.setAllowContentAccess(true);
        }

    }

    /**
     * 加载网页
     */
    private void loadURL() {
        // Picks the URL by build flavor; for any other flavor the field keeps its earlier value,
        // which is null on the first call.
        if (BuildConfig.FLAVOR.equals("cloudcheck")) {

            url = "";

        } else if (BuildConfig.FLAVOR.equals("product")) {

            url = "";
        }
        // Clients must be installed before loadUrl so the first navigation already goes through
        // the history and URL-routing logic.
        logingWeb();
        progressWebView.loadUrl(url);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two independent checks follow: image picker results, and the JD Pay result identified by
        // result code 1024.
        super.onActivityResult(requestCode, resultCode, data);

        // 188 is the request code used by takePhoto; the result is delivered only while a
        // multi-file callback is waiting.
        if (requestCode == 188 && mUploadCallbackAboveL != null) {
            chooseAbove(resultCode, data);
        }

        //京东支付返回结果
        if (data != null && 1024 == resultCode) {
            // The payment outcome is decided by the server query that follows, not by this extra.
            data.getStringExtra("jdpay_Result");
            toTsmQueryPayStatus();
        }


    }

    /**
     * Answers the page's file input: each selected LocalMedia path becomes a content URI; cancel,
     * no data or an empty selection deliver null.
     */
    private void chooseAbove(int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (null != data) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (null != selectList && selectList.size() > 0) {
                    Uri[] results = new Uri[selectList.size()];
                    for (int i = 0; i < selectList.size(); i++) {
                        results[i] = WebCameraHelper.getImageContentUri(this, selectList.get(i).getPath());
                    }
                    // The web view expects exactly one value per chooser request; without it the
                    // page's file input would not open again.
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared so that a later 188 result with no pending request is ignored.
        mUploadCallbackAboveL = null;
    }

    //通知相机更新相册
    private void updatePhotos() {
        // Asks the media scanner to index imageUri so a new camera photo appears in the gallery.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(imageUri);
        sendBroadcast(mediaScanIntent);
    }

    //直接关闭网页
    public void killMyself() {
        finish();
    }


    /**
     * Hands the JD order id and data to the JD Pay SDK; the result returns through
     * onActivityResult with result code 1024.
     */
    private void startJdPay(String jdpayOrderId, String jdPayData) {
        JDPayAuthor jdPayAuthor = new JDPayAuthor();
        jdPayAuthor.author(this, jdpayOrderId, "", "", jdPayData, null);

    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result map is
     * posted to aLiPayHandler.
     */
    private void startAliPay(String data) {
        Runnable payRunnable = () -> {

            PayTask alipay = new PayTask(ConvenientActivity.this);
            Map<String, String> result = alipay.payV2(data, true);//result 代表返回支付结果
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created on the main thread during construction, so its messages are handled on the UI thread
     * where the web view and dialogs can be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                //向服务端查询支付结果
                LogUtils.d("");
                // A "9000" status is confirmed with the server before the page is told, using the
                // ids kept in orderApplyResp.
                toTsmQueryPayStatus();
            } else {
                showMessage("");
                // Every other status is reported to the page as failure code "1".
                evaluateJavascript("getPay", "1");
            }
        }
    };

    /**
     * Registers the app id and sends the PayReq from a background thread; the outcome arrives
     * through the WeChat_pays_successfully and WeChat_pays_fail event tags.
     */
    private void startWeChatPay(String appid, String partnerid, final String prepayid, final String nonceStr,
                                final String timeStamp, final String sign) {
        iwxapi = WXAPIFactory.createWXAPI(this, ""); // 初始化微信api
        iwxapi.registerApp(appid); // 注册appid
        new Thread(() -> {
            com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();//调起微信APP的对象
            request.appId = appid;    // 应用APPID
            request.partnerId = partnerid; // 商户号
            request.prepayId = prepayid; // 支付交易会话ID
            // Constant package value that the WeChat pay request requires.
            request.packageValue = "Sign=WXPay"; // 固定值Sign=WXPay
            request.nonceStr = nonceStr;  // 随机字符串
            request.timeStamp = timeStamp;   // 时间戳
            request.sign = sign;  // 签名
            iwxapi.sendReq(request);    // 发送请求
        }).start();
    }


    //微信支付成功，查询支付状态
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String orderNo) {
        // Event-bus handler for WeChat success; orderNo is ignored, and the query reads its ids
        // from orderApplyResp.
        toTsmQueryPayStatus();
    }

    //微信支付失败
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String errorMsg) {
        // Treated as a third-party payment failure, so the page gets getPay('1') and the message
        // is toasted.
        onFailure(FAILURE_ON_THIRDPAY, errorMsg);
    }


    //查询支付状态
    private void toTsmQueryPayStatus() {
        // Waits one second through RxTimerUtil, showing the loading dialog meanwhile, then asks
        // the presenter for the payment result.
        RxTimerUtil.timerSeconds(1, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                // Kept so onDestroy can cancel the timer if the activity closes during the wait.
                mDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                hideLoading();
                if (mPresenter != null) {
                    // Requires orderApplyResp, which orderApplySuccess sets before launching any
                    // third-party SDK.
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(),
                            orderApplyResp.getChannelNo(),
                            orderApplyResp.getOrderId());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // A timer error is reported as FAILURE_ON_QUERYPAY_STATUS, which only shows a
                // toast.
                onFailure(FAILURE_ON_QUERYPAY_STATUS, e.getMessage());
            }

            @Override
            public void onComplete() {
                mDisposable = null;
            }
        });
    }


    /**
     * Back walks the web view's history first and finishes the activity only when no earlier page
     * remains; cache mode 2 is WebSettings.LOAD_NO_CACHE.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 设置webView可以返回
            if (progressWebView.canGoBack()) {
                // 设置不适用缓存系统
                progressWebView.getSettings().setCacheMode(2);

                // goBack()表示返回webView的上一页面
                progressWebView.goBack();
            } else {
                // 结束退出程序
                finish();
            }
            // Returning true consumes back, so the base handling does not also finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //记录webView的历史记录条数
    private int historyDate;
    /**
     * historyDate counts visited-history callbacks, and needClearHistory makes the clear below
     * happen only once.
     */
    private boolean needClearHistory = true;

    /**
     * Installs the navigation client and WebChromeClientLine; loadURL calls it on every load,
     * which resets nothing in the counters above.
     */
    public void logingWeb() {
        progressWebView.setWebViewClient(new WebViewClient() {

            //url添加到访问历史记录时回调
            @Override
            public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                super.doUpdateVisitedHistory(webView, s, b);
                com.orhanobut.logger.Logger.e("" + s);
                // The first visit is the entry URL; each later visit counts as an in-page
                // navigation.
                historyDate++;
                WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                int size = webBackForwardList.getSize();
                // From the second visit on, the status bar colour and text are changed.
                if (historyDate != 1) {
                    //修改状态栏颜色
                    StatusBarUtils.setColor(ConvenientActivity.this, Color.parseColor(""), 0);
                    StatusBarUtils.changeStatusBarTextColor(ConvenientActivity.this, true);
                }
                // On the second visit the history is cleared once, so back from that page finishes
                // the activity instead of returning to the entry URL.
                if (historyDate == 2 && needClearHistory) {
                    needClearHistory = false;
                    webView.clearHistory();
                }
                com.orhanobut.logger.Logger.e("" + size);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                com.orhanobut.logger.Logger.d("");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // URLs containing the matched text are opened by the system through ACTION_VIEW
                // and returning true stops the web view; all others load in place.
                String url = request.getUrl().toString();
                if (url.contains("")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;

            }
        });

        progressWebView.setWebChromeClient(new WebChromeClientLine());
    }

    public class WebChromeClientLine extends WebChromeClient {

        //打开图片选择器
        private void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // Keeps the single-URI callback and opens the same image picker that onShowFileChooser
            // uses.
            Log.e("FileChooser", "运行方法 openFileChooser-1");
            mUploadCallbackBelow = uploadMsg;
            takePhoto();
        }

        //更新加载进度条
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // At 100 the bar is hidden; any lower value shows it again, since a new load starts at
            // a low value.
            if (progress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                if (mProgressBar.getVisibility() == View.GONE)
                    mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(progress);
            }
        }

        @Override
        public void onReceivedTitle(WebView aWebView, String aTitle) {

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            Log.e("FileChooser", "运行方法 openFileChooser-2 (acceptType: " + acceptType + ")");
            openFileChooser(uploadMsg);
        }

        /**
         * The capture variant goes to WebCameraHelper's options dialog instead of PictureSelector.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.e("FileChooser", "运行方法 openFileChooser-3 (acceptType: " + acceptType + "; capture: " + capture + ")");
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            WebCameraHelper.getInstance().showOptions(ConvenientActivity.this);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.e("FileChooser", "运行方法 onShowFileChooser");
            // Returning true tells the web view that the app now owns this callback; chooseAbove
            // completes it.
            mUploadCallbackAboveL = filePathCallback;

            takePhoto();

            return true;
        }


    }

    /**
     * Opens the gallery for up to five images with a camera entry; the result arrives in
     * onActivityResult with request code 188.
     */
    private void takePhoto() {
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .maxSelectNum(5)
                .isCamera(true)
                .forResult(188);  //结果回调onActivityResult code
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter.
        DaggerNetCarAComponent.builder()
                .appComponent(appComponent)
                .netCarAModule(new NetCarAModule(this))
                .build()
                .inject(this);
    }


    /**
     * 在支付之前获取优惠券信息
     *
     * @param couponPayInfo
     */
    @Override
    public void getCouponPaySuccess(CouponPayInfo couponPayInfo) {
        // Parses orderValue again and shows the coupon pay dialog; its callback returns the chosen
        // channel, the amount after coupons and an order number for payForNetCar.
        NetCardOrder order = new Gson().fromJson(orderValue, NetCardOrder.class);
        if (user != null) {
            TranPayManager.getInitialization().showCouponPayDialog(ConvenientActivity.this, "网约车行程费用",
                    order.getMoney(), user, couponPayInfo, (channelId, amount, orderNo) -> {
                        payForNetCar(channelId, order, amount, orderNo);
                    });
        }

    }

    /**
     * 支付网约车支付逻辑
     *
     * @param channelId
     * @param order
     * @param amount
     * @param orderNo
     */
    private void payForNetCar(int channelId, NetCardOrder order, long amount, String orderNo) {
        // The exact text "0.00" skips payment; any other text, such as "0", still goes on to a
        // channel.
        String payMoney = order.getMoney();//计费金额
        String payOther = new Gson().toJson(order);
        if (!payMoney.equals("0.00")) {// 金额为0.00时不发起支付
            switch (channelId) {
                // Channel 0 asks for a password, then pays from the online balance.
                case 0://线上余额支付
                    BottomCustomKeyDialog.getInitialization().showPayDialog(ConvenientActivity.this, password -> {
                        if (mPresenter != null) {
                            mPresenter.onlineAccountConsume(amount, password, order.getMerchantsId(), payOther, orderNo);
                        }
                    });
                    break;
                case 4://京东支付
                case 1://支付宝
                case 2://微信支付
                    if (mPresenter != null) {
                        // Channels 4, 1 and 2 first apply for an order on the server;
                        // orderApplySuccess then launches the matching SDK. Any other channel id
                        // does nothing.
                        mPresenter.payOrderApply(amount, channelId, order.getMerchantsId(), payOther, orderNo);
                    }
                    break;
            }
        }
    }


    @Override
    public void getBalanceSuccess(int balance) {

    }

    /**
     * Reloads the page through loadURL, which again picks the URL by build flavor; the
     * NetCarUrlInfo argument is not read.
     */
    @Override
    public void getNetCardUrlSuccess(NetCarUrlInfo netCardUrl) {
        loadURL();

    }

    @Override
    public void getNetCardToken(NetCarToken token) {

    }

    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {
        // Stored before dispatch because toTsmQueryPayStatus later reads its channel id, channel
        // number and order id.
        this.orderApplyResp = orderApplyResp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (null != orderApplyResp) {
            //type   1支付宝  2微信  4京东
            switch (Integer.parseInt(orderApplyResp.getChannelId())) {
                case 1://1支付宝
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
                case 2://2微信
                    startWeChatPay(orderApplyResp.getAppid(),
                            orderApplyResp.getPartnerid(),
                            orderApplyResp.getPrepayid(),
                            orderApplyResp.getNoncestr(),
                            orderApplyResp.getTimestamp(),
                            orderApplyResp.getSign());
                    break;
                case 4:
                    //京东
                    startJdPay(orderApplyResp.getJdOrderId(), orderApplyResp.getJdData());
                    break;
            }
        } else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp queryPayResultResp) {
        // Closes any password dialog and refreshes the account balance before reporting the result
        // to the page.
        BottomCustomKeyDialog.getInitialization().dismiss();
        // 查询用户余额
        mPresenter.getAccountBalance();
        String payResult = "";
        if (queryPayResultResp != null) {
            // Status 1 and statuses 2 and 4 map to their own results; any other status returns
            // without calling the page.
            switch (queryPayResultResp.getPayStatus()) {
                case 1:
                    payResult = "";
                    break;
                case 2:
                case 4:
                    payResult = "";
                    break;
                default:
                    return;
            }
            evaluateJavascript("getPay", payResult);
        } else {
            // A null response still calls getPay, with payResult at its initial value.
            evaluateJavascript("getPay", payResult);
        }
    }


    @Override
    public void onTokenInvalid() {
        // Left button clears the cached user and opens login over this page; right button closes
        // this page.
        RegisteredDialog.getRegisterDialog(this, "用户token已失效，请重新登录！",
                "", "", new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        UserCacheImpl.getInstance().clearUser(ConvenientActivity.this);
                        Intent intent = new Intent(ConvenientActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void rightButton() {
                        finish();
                    }
                });
    }


    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the field, so hideLoading dismisses only
        // the most recent one.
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
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and cancels a pending payment-status timer so neither calls back
        // after the page is gone.
        super.onDestroy();
        //销毁定位
        if (mLocationUtils != null) {
            mLocationUtils.destroyLocation();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * @param action 失败类型，见 FAILURE_ON_* 常量
     * @param credit 失败信息
     */
    @Override
    public void onFailure(int action, String credit) {
        //支付失败时通知H5
        if (action == FAILURE_ON_ONLINE || action == FAILURE_ON_THIRDPAY) {
            // Only balance and third-party payment failures tell the page with getPay('1'); token
            // and status-query failures are only toasted.
            evaluateJavascript("getPay", "1");
        }
        // Every failure kind shows its message as a toast.
        ToastUtil.showShort(credit);
    }

}
