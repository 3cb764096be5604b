/*
 * Hosts a web ride-hailing page in a Tencent X5 WebView and connects it to native login, location,
 * request signing, sharing and payment. Startup asks for one location fix. On success or failure
 * the listener configures the WebView, registers a JavaScript object named "android" and loads the
 * page, so the coordinates are ready before the page can ask for them. The page calls bridge
 * methods, and native code answers by evaluating named page functions such as getLogin, getHead,
 * getSign, getPay and getShare. Payment runs in order: coupon lookup in the presenter, a coupon
 * pay dialog, then either a password-confirmed balance deduction or a third-party order whose
 * outcome is checked by a delayed pay-status query. State carried between these steps lives in
 * fields: the cached user, the raw order JSON, the applied order response, the location and the
 * share content.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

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
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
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
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 网约车
 */
public class XYTravelActivity extends BaseActivity<NetCarAPresenter> implements NetCarAContract.View {

    /**
     * Injected by ButterKnife from the layout. It also holds the horizontal progress bar added in
     * initData, and every bridge reply is evaluated on it.
     */
    @BindView(R.id.webview)
    GeneralWebView progressWebView;// h5网页，普通webview
    /**
     * Built in code rather than in the layout: 10 pixels high, full width, starting at 0.
     */
    private ProgressBar mProgressBar;// 网页加载进度条

    /**
     * Reloaded from the user cache each time the page calls login(). getCouponPaySuccess opens the
     * pay dialog only when this is non-null, so the page must call login() before pay() for
     * payment to go ahead.
     */
    User user;
    private String url;
    /**
     * Stays 0.0 when the location fix fails, because the error path loads the page without setting
     * it. loglat then reports zero coordinates.
     */
    double lat;
    /**
     * Longitude. The listener stores the lon argument here, and loglat sends it as "longitude".
     */
    double lnt;
    /**
     * Area code from the location fix. initData resets it before locating, so a failed fix leaves
     * it as that reset value rather than null.
     */
    String adCode;
    private boolean rechargeOrPay = false; // 充值支付标志

    /**
     * Replaced by a new dialog on every showLoading call. hideLoading dismisses only the most
     * recent one.
     */
    private CommonProgressDialog mProgressDialog;// 网络访问加载中
    /**
     * Created once in initData and released in onDestroy. Its listener drives the first page load.
     */
    private AMapLocationService mLocationUtils;// 高德地图定位
    /**
     * Set by orderApplySuccess before any third-party SDK is started. toTsmQueryPayStatus reads
     * its channel id, channel number and order id, so a status query only works after a
     * third-party order has been applied.
     */
    private OrderApplyResp orderApplyResp = null;
    /**
     * Subscription of the pending one-second status-query timer. It is set in onSubscribe, cleared
     * in onComplete and disposed in onDestroy, so the query does not fire after the activity is
     * gone.
     */
    Disposable mDisposable;

    // 后退栈管理
    private int historyDate;
    /**
     * One-shot flag. It lets the history clear in doUpdateVisitedHistory happen at most once in
     * the activity's lifetime.
     */
    private boolean needClearHistory = true;

    // 分享内容
    String share_url;
    /**
     * share_url, share_title, share_desc and share_img are written by the share() bridge call and
     * read later by shareClickListener when the user picks a platform.
     */
    String share_title;
    String share_desc;
    String share_img;

    /**
     * 授权码获取失败
     */
    public static final int FAILURE_ON_TOKEN = 1;
    /**
     * 第三方充值失败
     */
    public static final int FAILURE_ON_THIRDPAY = 2;
    /**
     * 账户消费异常
     */
    public static final int FAILURE_ON_ONLINE = 3;
    /**
     * 查询支付结果失败
     */
    public static final int FAILURE_ON_QUERYPAY_STATUS = 4;

    /**
     * Both callbacks run the same three steps in the same order: settings, then the JavaScript
     * bridge, then the URL. The bridge must exist before the page's scripts start calling
     * window.android.
     */
    private AMapLocationService.AMapLocationUtilsListener listener = new AMapLocationService.AMapLocationUtilsListener() {
        @Override
        public void onLocationSuccess(double lon, double lat, String adCode) {
            // Coordinates are stored before the page loads, so loglat can answer as soon as the
            // page asks.
            XYTravelActivity.this.lat = lat;
            XYTravelActivity.this.lnt = lon;
            XYTravelActivity.this.adCode = adCode;
            // initWebView, initJavascript and loadURL are called here and again in
            // onLocationError, and nowhere else in this flow. The page therefore stays blank until
            // location reports back either way.
            initWebView();
            initJavascript();
            loadURL();
        }

        @Override
        public void onLocationError(String error) {
            // The error text is shown, but the page still loads, with whatever location values are
            // already set.
            ToastUtil.showShort(error);
            initWebView();
            initJavascript();
            loadURL();
        }
    };

    @Override
    public void hideLoading() {
        // Null check covers calls made before showLoading has ever created a dialog, such as an
        // error arriving first.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before delegating to the framework's start helper.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(Bundle bundle) {
        // Progress bar setup comes first so it is attached to the WebView before any page load
        // starts.
        mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10);
        mProgressBar.setLayoutParams(layoutParams);
        mProgressBar.setProgress(0);
        Drawable drawable = getResources().getDrawable(R.drawable.view_progress_webview);
        mProgressBar.setProgressDrawable(drawable);
        progressWebView.addView(mProgressBar);
        // Gives loglat a non-null place value even if the fix never succeeds.
        adCode = "";
        if (mLocationUtils == null) {
            // Lazy creation guards against building a second location client.
            // setOnceLocationLatest(true) asks for a single fix, so the listener normally fires
            // once.
            mLocationUtils = AMapLocationService.getInstance().setOnceLocationLatest(true).init(this, listener);
        }
        // Nothing else loads the page from initData. Loading waits for the listener callback.
        mLocationUtils.startLocation();
    }

    @Override
    public int initView(Bundle bundle) {
        // White status bar with dark text. The same pair is applied again in
        // doUpdateVisitedHistory after each later navigation.
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.fragment_net_car;
    }

    // 设置页面跳转、历史记录和加载完成的处理
    public void logingWeb() {
        // Match string for navigations handed to an external app. Any URL containing it is opened
        // with ACTION_VIEW instead of inside the WebView.
        String str = "";
        progressWebView.setWebViewClient(new WebViewClient() {
            //            路由跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Returning true cancels the in-WebView load after the external intent starts.
                // Returning false lets the WebView load the URL itself.
                if (url.contains(str)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }

            //            后退栈管理
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                com.orhanobut.logger.Logger.e("" + url);
                // Counts every history update, starting at 1 for the first page. Trace: first load
                // gives 1, status bar untouched. The next navigation gives 2, which resets the
                // status bar and, with needClearHistory still true, clears history. Back then
                // finishes the activity instead of returning to the first page.
                historyDate++;
                // Read only for logging.
                int historySize = view.copyBackForwardList().getSize();
                if (historyDate != 1) {
                    StatusBarUtils.setColor(XYTravelActivity.this, Color.WHITE, 0);
                    StatusBarUtils.changeStatusBarTextColor(XYTravelActivity.this, true);
                }
                // Runs only on the second update, because the flag is cleared here. loadURL does
                // not reset historyDate or the flag, so a reload from getNetCardUrlSuccess never
                // repeats the clear.
                if (historyDate == 2 && needClearHistory) {
                    needClearHistory = false;
                    view.clearHistory();
                }
                com.orhanobut.logger.Logger.e("" + historySize);
            }

            //            生命周期
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                com.orhanobut.logger.Logger.d("");
            }
        });
    }

    /**
     * The lint suppression covers passing the cache-mode constant to setCacheMode.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through WebView history first, and the activity finishes only when there is
        // nothing to go back to. Returning true consumes the key in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (progressWebView.canGoBack()) {
                WebSettings ws = progressWebView.getSettings();
                // Forces the previous page to be fetched from the network rather than shown from
                // cache.
                ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
                progressWebView.goBack();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // JD Pay reports back through onActivityResult. Result code 1024 with non-null data starts
        // the same delayed status query used for Alipay and WeChat, and the server answer decides
        // the outcome shown to the page.
        if (data != null) {
            if (1024 == resultCode) {
                //jdpay_Result
                String stringExtra = data.getStringExtra("jdpay_Result");
                toTsmQueryPayStatus();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client and cancels a pending status-query timer, so no presenter
        // call is made after destruction.
        if (mLocationUtils != null) mLocationUtils.destroyLocation();
        if (mDisposable != null) {
            mDisposable.dispose();
        }

    }


    /**
     * ----------------WebView------------------------------
     */

    private void initWebView() {
        // Settings only. The bridge and the URL are applied afterwards by the listener, in that
        // order.
        WebSettings webSettings = progressWebView.getSettings();

        //调试包打开本地调试工具
        GeneralWebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        //是否可使用js数据
        webSettings.setJavaScriptEnabled(true);
        // Lets page scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //android 支持缓存
        webSettings.setAppCacheEnabled(true);
        //不使用缓存，只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 不支持缩放
        webSettings.setSupportZoom(false);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //告诉WebView启用和使用WebView的屏幕放大控件
        webSettings.setDisplayZoomControls(true);
        // 默认字体大小
        webSettings.setDefaultFontSize(12);
        // Blocks pages loaded from file URLs from reading other files or other origins. These
        // setters exist from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        // Plugin support is switched on here.
        webSettings.setPluginState(WebSettings.PluginState.ON);

        //允许访问 content URL
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setAllowContentAccess(true);
        }


    }


    /**
     * 注册供 H5 调用的 JS 接口
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initJavascript() {
        // 设置支持Javascript
        progressWebView.getSettings().setJavaScriptEnabled(true);
        // Methods marked @JavascriptInterface are called from the WebView's JavaScript thread, not
        // the main thread. Every method that touches the WebView or the UI therefore posts through
        // runOnUiThread. The object is exposed to the page as window.android.
        progressWebView.addJavascriptInterface(new NetCarJsToJava() {
            // Kept as a field of the bridge object so the posted lambda in login() can read the
            // payload after the method returns.
            private JSONObject object;

            @JavascriptInterface
            @Override
            public void goBack(String code) {
                // Code "0" shows a toast, "1" closes the activity, and "3" shows an alert whose
                // button runs the token-invalid flow. Any other code does nothing.
                switch (code) {
                    case "0":
                        ToastUtil.showShort("");
                        break;
                    case "1":
                        finish();
                        break;
                    case "3":
                        DialogUtils.showAlertDialog(XYTravelActivity.this, "",
                                new OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        dialog.dismiss();
                                        IntentUtils.tokenInvalid(XYTravelActivity.this, "");
                                    }
                                });
                        break;
                    default:
                        break;
                }

            }

            @JavascriptInterface
            @Override
            public void login() {

                // Reads the cached user on every call and stores it in the activity's user field,
                // which getCouponPaySuccess later checks. With no logged-in user the token is sent
                // as an empty value.
                user = UserCacheImpl.getInstance().getUser(XYTravelActivity.this);
                object = new JSONObject();
                try {
                    object.put("token", user == null ? "" : user.getToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (progressWebView != null) {
                    try {
                        // The JSON text is wrapped in single quotes, so getLogin receives a string
                        // that the page must parse itself. loglat differs by passing an object
                        // literal.
                        runOnUiThread(() -> progressWebView.evaluateJavascript("getLogin('" + object.toString() + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        }));
                    } catch (Exception e) {


                    }
                }
            }

            @JavascriptInterface
            @Override
            public void loglat() {
                // Reply shape is {longitude, latitude, place, source:"amap"}, using the last
                // values written by the location listener.
                JSONObject object = new JSONObject();
                try {
                    object.put("longitude", lnt);
                    object.put("latitude", lat);
                    object.put("place", adCode);
                    object.put("source", "amap");
                    if (progressWebView != null) {
                        // The object is concatenated without quotes, so getLocation receives a
                        // JavaScript object literal rather than a string.
                        runOnUiThread(() -> progressWebView.evaluateJavascript("getLocation(" + object + ")", new ValueCallback<String>() {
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

            /**
             * 支付：保存订单并查询可用优惠券
             */
            @JavascriptInterface
            @Override
            public void pay(String order) {
                // The raw JSON is kept in orderValue because getCouponPaySuccess parses it again
                // when the coupon list returns. A second pay() call before that overwrites it.
                orderValue = order;
                NetCardOrder netCardOrder = new Gson().fromJson(orderValue, NetCardOrder.class);
                runOnUiThread(() -> {
                    if (mPresenter != null) {
                        // The order's money string goes through MoneyToTxt.yuanToFen into a long
                        // amount, and getCoupons receives it together with the constant 11. The
                        // presenter call is posted to the main thread.
                        long money = MoneyToTxt.yuanToFen(netCardOrder.getMoney());
                        mPresenter.getCoupons(11, money);
                    }
                });
            }

            /**
             * 签名（wua）
             */
            @JavascriptInterface
            @Override
            public void setwToken(final String requestJson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The page's request JSON is signed through AppProtectManager on the main
                        // thread. The result returns to getwToken as a single-quoted string.
                        AppProtectManager pm = AppProtectManager.getInstance(XYTravelActivity.this);
                        String wua = pm.signWUA2(requestJson);
                        progressWebView.evaluateJavascript("getwToken('" + wua + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.i("", value);
                            }
                        });
                    }
                });
            }

            /**
             * 分享
             * shareSDK 模块
             */
            //分享出去的URL
            //朋友圈的标题
            //分享后图片地址
            //朋友圈描述
            @JavascriptInterface
            @Override
            public void share(String share_url, String share_title, String share_img, String share_desc) {
                // Stored on the activity, not the bridge object, because shareClickListener reads
                // these fields later when a platform is tapped.
                XYTravelActivity.this.share_url = share_url;//分享传的URL
                XYTravelActivity.this.share_title = share_title;
                XYTravelActivity.this.share_img = share_img;
                XYTravelActivity.this.share_desc = share_desc;
                ShareDiaog shareDiaog = new ShareDiaog(XYTravelActivity.this);
                shareDiaog.builder().show();
                // The click listener is attached after show(). It is in place before the user can
                // tap, since taps are handled later on the main thread.
                shareDiaog.setShareClickListener(shareClickListener);
            }

            /**
             * 暂时无作用
             */
            @Override
            @SuppressLint("JavascriptInterface")
            public void toJumpOther(String url) {

            }

            /**
             * 私有变量
             */
            String timestamp;

            // Replies to getHead with {header:{...}, datas:{lineName?, orderId?}}. "datas" is
            // added only when at least one of the two values is present. An empty header ends the
            // call without any reply, so the page must not wait on getHead unconditionally.
            @JavascriptInterface
            @Override
            public void setHeader() {
                HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(new Gson(), null);
                String header = headerAndSign.getHeader();
                if (TextUtils.isEmpty(header)) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject();
                    JSONObject jsonHead = new JSONObject(header);
                    JSONObject jsonDatas = new JSONObject();
                    String lineName = ContextUtils.obtainBusLineNO();
                    if (!TextUtils.isEmpty(lineName)) {
                        com.orhanobut.logger.Logger.e("接收到的公交纠错lineName", lineName);
                        jsonDatas.put("lineName", lineName);
                        json.put("datas", jsonDatas);
                        // Once a line name has been forwarded, the app component's extras are
                        // cleared so the same line name is not sent again on the next call.
                        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(XYTravelActivity.this).extras().clear();
                    } else {
                        com.orhanobut.logger.Logger.e("接收到的公交纠错lineName", "lineName为空");
                    }
                    String orderId = ContextUtils.getOrderId();
                    if (!TextUtils.isEmpty(orderId)) {
                        Log.e("", orderId);
                        jsonDatas.put("orderId", orderId);
                        json.put("datas", jsonDatas);
                    }
                    json.put("header", jsonHead);
                    // The header's timestamp is kept for setSign, so the page must call setHeader
                    // before setSign for the signature to use the same timestamp. A header without
                    // a timestamp throws JSONException here, and the page gets no getHead reply.
                    timestamp = jsonHead.getString("timestamp");
                    com.orhanobut.logger.Logger.e("" + timestamp);
                    com.orhanobut.logger.Logger.e("" + headerAndSign.getHeader());
                    com.orhanobut.logger.Logger.e("object" + json.toString());
                    com.orhanobut.logger.Logger.e("getHead传给H5头部信息" + json.toString());
                    runOnUiThread(() -> progressWebView.evaluateJavascript("getHead('" + json.toString() + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.i("", value);
                        }
                    }));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @JavascriptInterface
            @Override
            public void setSign(String sign) {
                // The string "undefined" is what the page sends when it passes a JS undefined. It
                // and unparsable input both leave json null, and a sign is still produced. A null
                // sign argument would throw on equals.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject json = null;
                        if (!sign.equals("undefined")) {
                            try {
                                json = new JSONObject(sign);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Uses the timestamp saved by the last setHeader call, so header and sign
                        // match. Before any setHeader call it is null.
                        String signString = SignHelper.getHeaderAndSign(new Gson(), json, timestamp).getSign();
                        progressWebView.evaluateJavascript("getSign('" + signString + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.i("", value);
                            }
                        });
                    }
                });
            }
        }, "android");
        // A plain WebChromeClient is installed, with no overridden callbacks.
        progressWebView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Picks the page URL, installs the WebViewClient, then loads. The client must be in place
     * before loadUrl so the first navigation already counts in doUpdateVisitedHistory. Also called
     * again from getNetCardUrlSuccess, which reinstalls the client without resetting the history
     * counter.
     */
    private void loadURL() {
        if ("product".equals("cloudcheck")) {//测试
            url = System.getProperty("backend.url", "http://203.0.113.10:9988") + "/public/h5/xiangyang/www";
        } else {
            url = "";
        }
        logingWeb();
        progressWebView.loadUrl(url);//加载网址
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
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

    /**
     * The money check compares the exact text "0.00", so an order with that amount returns without
     * any payment or reply to the page. Pay types 1, 2 and 4 request a third-party order from the
     * presenter. Type 0 asks for a password and deducts from the account balance. Any other type
     * does nothing. Both paths send the discounted fen amount, merchant id, order JSON and coupon
     * number.
     */
    private void payForNetCar(final int payType, final NetCardOrder netCard, final long amountInFen, String couponNo) {
        String money = netCard.getMoney();
        final String netCardStr = new Gson().toJson(netCard);
        if (money.equals("0.00")) {
            return;
        }
        // 0 为账户余额支付，1、2、4 走第三方支付下单
        switch (payType) {
            case 1:
            case 2:
            case 4:
                if (mPresenter != null) mPresenter.payOrderApply(
                        amountInFen,
                        payType,
                        netCard.getMerchantsId(),
                        netCardStr,
                        couponNo);
                break;
            case 0:

                // 显示支付弹框
                BottomCustomKeyDialog.getInitialization().showPayDialog(this, password -> {
                    //    调用presenter方法，执行消费扣款
                    if (mPresenter != null) mPresenter.onlineAccountConsume(
                            amountInFen,
                            password,
                            netCard.getMerchantsId(),
                            netCardStr,
                            couponNo);
                });
                break;
        }
    }

    /**
     * 调用支付宝支付
     */
    private void startAliPay(String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // map is handed to aLiPayHandler, which runs on the main thread.
        Runnable payRun = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(XYTravelActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.obj = result;
                aLiPayHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRun);
        payThread.start();
    }

    /**
     * 调用京东支付
     */
    private void startJdPay(String orderId, String orderInfo) {
        // The JD Pay SDK starts its own activity. Its result comes back through onActivityResult
        // with result code 1024.
        JDPayAuthor jdPayAuthor = new JDPayAuthor();

        jdPayAuthor.author(this, orderId, "", "", orderInfo, null);
    }

    /**
     * 调用微信支付
     */
    private void startWeChatPay(
            String appId,
            String partnerId,
            String prepayId,
            String nonceStr,
            String timestamp,
            String sign
    ) {
        // 1、创建IWXAPI(IWXAPI是App要向微信终端发送请求的接口)：
        iwxapi = WXAPIFactory.createWXAPI(this, "");//注册到微信
        // The app id from the order response is registered before the request is sent. The outcome
        // arrives later as an EventBus event handled by wxPaySuccess or wxPayFail.
        iwxapi.registerApp(appId);//将自己的appid注册到微信
        // 2、微信支付：  ----  发送微信支付请求

        new Thread(
                () -> {
                    com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();

                    request.appId = appId;            //微信支付分配的应用ID
                    request.partnerId = partnerId;          //微信支付分配的商户号
                    request.prepayId = prepayId;              //预支付订单
                    // packageValue is the fixed value the WeChat SDK expects for app payments. The
                    // other fields are copied unchanged from the server's order response.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = nonceStr;             //随机字符串
                    request.timeStamp = timestamp;             //时间戳（单位：秒）

                    request.sign = sign;                     //签名

                    iwxapi.sendReq(request);

                }).start();
    }

    /**
     * Kept as a field because the request thread uses it after startWeChatPay returns.
     */
    private com.tencent.mm.opensdk.openapi.IWXAPI iwxapi;// IWXAPI 是第三方app和微信通信的openApi接口

    /**
     * alipay 异步处理
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        // Status "9000" starts the server-side status query rather than trusting the client
        // result. Any other status tells the page getPay with "1" straight away.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为“9000”则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("");
                //   查询支付结果，发起轮询
                toTsmQueryPayStatus();
            } else {
                showMessage("");
                //   支付失败
                evaluateJavascript("getPay", "1");
            }
        }
    };

    /**
     * 延时 1 秒后查询支付结果
     */
    private void toTsmQueryPayStatus() {
        // Waits one second, then asks the presenter for the payment result using the applied
        // order's channel id, channel number and order id. A loading dialog shows during the wait.
        // A timer error reports FAILURE_ON_QUERYPAY_STATUS, which onFailure only shows as a toast,
        // without a getPay reply.
        RxTimerUtil.timerSeconds(
                1,
                new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        hideLoading();


                        // The mPresenter check covers the presenter only. orderApplyResp must
                        // already be set by orderApplySuccess.
                        if (mPresenter != null)
                            mPresenter.queryPayResult(orderApplyResp.getChannelId(),
                                    orderApplyResp.getChannelNo(),
                                    orderApplyResp.getOrderId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();

                        onFailure(FAILURE_ON_QUERYPAY_STATUS, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mDisposable = null;
                    }
                });
    }

    /**
     * Posted on the EventBus by the WeChat result handling. It is routed through onFailure as a
     * third-party failure, so the page gets getPay with "1".
     */
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String msg) {
        onFailure(FAILURE_ON_THIRDPAY, msg);
    }

    /**
     * A client-side success still goes through the delayed server query before the page is told
     * anything.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String msg) {
        toTsmQueryPayStatus();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, and injects
        // mPresenter, which every presenter call depends on.
        DaggerNetCarAComponent
                .builder()
                .appComponent(appComponent)
                .netCarAModule(new NetCarAModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getBalanceSuccess(int balance) {

    }

    @Override
    public void getCouponPaySuccess(CouponPayInfo couponPayInfo) {
        // Re-parses the order saved by pay(). The coupon dialog opens only when login() has loaded
        // a user. Its callback returns the chosen pay type, the amount after the coupon in fen and
        // the coupon number, and these go to payForNetCar.
        NetCardOrder order = new Gson().fromJson(orderValue, NetCardOrder.class);
        if (user != null) {
            TranPayManager.getInitialization()
                    .showCouponPayDialog(
                            this,
                            "网约车行程费用",
                            order.getMoney(),
                            user,
                            couponPayInfo,
                            (payType, amountInFen, couponNo) -> payForNetCar(payType, order, amountInFen, couponNo));
        }

    }

    @Override
    public void getNetCardToken(NetCarToken token) {

    }

    @Override
    public void getNetCardUrlSuccess(NetCarUrlInfo netCarUrlInfo) {
        // Reloading reinstalls the WebViewClient and loads the URL again, but keeps the history
        // counter and flag.
        loadURL();

    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        // Closes the password dialog, refreshes the balance, then tells the page getPay with "0".
        BottomCustomKeyDialog.getInitialization().dismiss();
        mPresenter.getAccountBalance();
        evaluateJavascript("getPay", "0");
    }

    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {
        // Stored before dispatch so the later status query can read it, even when the third-party
        // SDK reports back through another path. The channel id is parsed as an int: 2 starts
        // WeChat, 1 Alipay and 4 JD Pay, while other ids start nothing. A non-numeric id throws
        // NumberFormatException.
        this.orderApplyResp = orderApplyResp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (orderApplyResp != null) {
            switch (Integer.parseInt(
                    orderApplyResp.getChannelId())) {
                case 2: //微信
                    startWeChatPay(orderApplyResp.getAppid(),
                            orderApplyResp.getPartnerid(),
                            orderApplyResp.getPrepayid(),
                            orderApplyResp.getNoncestr(),
                            orderApplyResp.getTimestamp(),
                            orderApplyResp.getSign());
                    break;

                case 1://支付宝
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
                case 4://京东支付
                    startJdPay(orderApplyResp.getJdOrderId(), orderApplyResp.getJdData());
                    break;

            }

        } else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp queryPayResultResp) {
        // Pay status 1 gives one reply, and statuses 2 and 4 share another. Any other status
        // returns without calling getPay, so the page gets no answer for it. A null response still
        // replies, with its own result value.
        BottomCustomKeyDialog.getInitialization().dismiss();
        mPresenter.getAccountBalance();
        String result;
        if (queryPayResultResp != null) {
            switch (queryPayResultResp.getPayStatus()) {
                case 1:
                    result = "";
                    break;
                case 2:
                case 4:
                    result = "";
                    break;
                default:
                    return;
            }
        } else {
            result = "";
        }
        evaluateJavascript("getPay", result);
    }

    @Override
    public void showLoading() {
        // A fresh dialog is created on every call, and only the latest one can be dismissed by
        // hideLoading.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void onTokenInvalid() {
        // The left button clears the cached user and opens LoginActivity while leaving this
        // activity in the back stack. The right button closes this activity.
        RegisteredDialog.getRegisterDialog(this, "用户token已失效，请重新登录！", "",
                "", new RegisteredDialog.OnDialogLinster() { //立即登录按钮
                    @Override
                    public void leftButton() {
                        UserCacheImpl.getInstance().clearUser(XYTravelActivity.this);
                        Intent intent = new Intent(XYTravelActivity.this, LoginActivity.class);
                        startActivity(intent);

                    }

                    @Override
                    public void rightButton() {
                        finish();
                    }
                });
    }

    @Override
    public void onFailure(int type, String msg) {

        // Only account-deduction and third-party failures tell the page getPay with "1". Token and
        // status-query failures just show the message.
        switch (type) {
            case FAILURE_ON_ONLINE:// 账户消费异常
            case FAILURE_ON_THIRDPAY:
                evaluateJavascript("getPay", "1");
                break;
        }
        ToastUtil.showShort(msg);
    }

    /**
     * -----------------分享------------------------------
     */
    /*shareSDK 分享
     *
     */
    ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener() {
        // Every option shows the same toast and then passes the four fields from the last share()
        // call to the chosen ShareUtils method, with platformActionListener reporting the outcome.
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
     * Maps share outcomes to getShare codes: "0" complete, "1" error, "2" cancel. Each callback
     * also dismisses the loading dialog.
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
     * Raw order JSON from the most recent pay() call. Both pay() and getCouponPaySuccess parse it.
     */
    String orderValue;


    /**
     * Builds a call of the form name('value') and posts it to the main thread, so it is safe to
     * call from SDK or bridge threads. The page's return value is only logged, and an exception
     * while posting is dropped silently.
     */
    private void evaluateJavascript(String getshare, String s) {
        try {
            if (progressWebView != null) {
                runOnUiThread(() -> progressWebView.evaluateJavascript(getshare + "('" + s + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.i("", value);
                    }
                }));
            }
        } catch (Exception e) {
        }
    }


}
