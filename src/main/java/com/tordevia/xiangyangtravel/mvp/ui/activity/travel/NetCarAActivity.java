/*
 * Hosts a ride-hailing H5 page in an X5 WebView and bridges it to native login, location, request
 * signing, sharing and payment. initData starts a location request, and either location callback
 * configures the WebView, installs the "android" bridge and asks the presenter for the page URL;
 * the success handler builds a signed URL and loads it. The page calls bridge methods, and native
 * code answers by evaluating named page functions such as getLogin, getLocation, getHead, getSign,
 * getPay and getShare. A pay call fetches coupons, then a coupon dialog picks a channel: balance
 * payment goes through a password dialog, while Alipay, WeChat and JD Pay go through an order
 * apply whose response launches the SDK, after which a timer-driven status query reports to
 * getPay. Fields such as orderValue, user, orderApplyResp and the share_* strings carry state from
 * one step of this chain to a later one.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.AppProtectManager;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.JumpPermissionManagement;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.h5tojava.NetCarJsToJava;
import com.tordevia.xiangyangtravel.app.utils.netcarsign.NetCarSignUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.share.ShareUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerNetCarAComponent;
import com.tordevia.xiangyangtravel.di.module.travel.NetCarAModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarToken;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCardOrder;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NetCarBean;
import com.tordevia.xiangyangtravel.mvp.contract.travel.NetCarAContract;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.presenter.user.NetCarAPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.ShareDiaog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomDialog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 类描述: 网约车界面
 */
public class NetCarAActivity extends BaseActivity<NetCarAPresenter> implements NetCarAContract.View {
    /**
     * Signed page address built in getNetCardUrlSuccess and then loaded into the WebView.
     */
    private String url;
    /**
     * Trip parameters from the "PLACETHEORDER" intent extra; may be null, and when present
     * getNetCardUrlSuccess signs them into the jump URL instead of the index URL.
     */
    private NetCarBean carBean;
    private boolean rechargeOrPay = false;
    private ProgressBar mProgressBar;
    /**
     * Saved by orderApplySuccess and read by toTsmQueryPayStatus, so a status query for a
     * third-party payment needs an order apply response to have been stored first.
     */
    private OrderApplyResp orderApplyResp = null;      //订单申请返回信息
    /**
     * Created anew for each WeChat payment in startWeChatPay and used from its background thread.
     */
    private com.tencent.mm.opensdk.openapi.IWXAPI iwxapi;

    /**
     * 支付中的失败信态
     */
    public static final int FAILURE_ON_TOKEN = 0x001;                 //token失效
    /**
     * The failure codes are consumed by onFailure, where FAILURE_ON_ONLINE and FAILURE_ON_THIRDPAY
     * also send "1" to the page's getPay while the token and query-status codes only show the
     * toast.
     */
    public static final int FAILURE_ON_THIRDPAY = 0x002;              //第三方发生错误
    public static final int FAILURE_ON_ONLINE = 0x003;                //线上扣款失败
    public static final int FAILURE_ON_QUERYPAY_STATUS = 0x004;       //查询支付状态失败
    /**
     * WebView hosting the page; every native reply to the page is evaluated in it, and the reply
     * paths check it for null first.
     */
    @BindView(R.id.webview)
    GeneralWebView progressWebView;
    /**
     * showLoading creates a new dialog each time and overwrites this reference, so hideLoading
     * dismisses only the most recently created one.
     */
    private CommonProgressDialog mProgressDialog;
    /**
     * Created once in initData and destroyed in onDestroy.
     */
    private AMapLocationService mLocationUtils;
    /**
     * Filled only by a successful location callback; on a location error they keep their default
     * 0.0 and loglat sends those values unchanged.
     */
    double lat, longitude;
    /**
     * adCode receives the address text from the location callback; orderValue is the raw order
     * JSON from the last pay call and is re-parsed in getCouponPaySuccess; the share_* values are
     * written by the bridge's share and read by shareClickListener.
     */
    String adCode, orderValue, share_url, share_title, share_img, share_desc;
    /**
     * Set by the bridge's login; getCouponPaySuccess shows the payment dialog only when this is
     * non-null, so the page must call login before pay can proceed.
     */
    User user;
    /**
     * Subscription of the pending payment-status timer; cleared in onComplete and disposed in
     * onDestroy so the query does not fire after the activity is gone.
     */
    Disposable mDisposable;

    /**
     * Both outcomes run the same WebView setup and URL request, so the page still loads without a
     * location fix; the error path only shows the message and leaves the coordinates unset.
     */
    private AMapLocationService.AMapLocationUtilsListener listener = new AMapLocationService.AMapLocationUtilsListener() {
        @Override
        public void onLocationSuccess(double longitude, double latitude, String address) {
            // The callback delivers (longitude, latitude) in that order, and the activity field
            // longitude is shadowed by the parameter, hence the qualified assignment below.
            lat = latitude;
            NetCarAActivity.this.longitude = longitude;
            adCode = address;
            Logger.d("" + latitude + "---" + longitude);

            // Setup and bridge registration must happen before getNetCarUrl succeeds and calls
            // loadUrl, so the bridge object already exists when the page's scripts start calling
            // it.
            initWebView(); // 初始化webview
            initJavascript(); // 初始化交互

            //获取网约车URL
            mPresenter.getNetCarUrl();
            Logger.d("", "onLocationSuccess:" + Thread.currentThread().getName());
        }

        @Override
        public void onLocationError(String error) {
            ToastUtil.showShort(error);
            initWebView(); // 初始化webview
            initJavascript(); // 初始化交互
            mPresenter.getNetCarUrl();
        }
    };
    /**
     * Counts doUpdateVisitedHistory calls; the first entry keeps the white status bar, every later
     * one switches it to orange, and the second one clears the history once.
     */
    private int historyDate;
    /**
     * Makes the history clear in doUpdateVisitedHistory happen only once per activity instance.
     */
    private boolean needClearHistory = true;

    /**
     * @return : void  返回类型
     * @throws:
     * @Description: 执行H5的jsMethod
     * @Paramaters: [jsMethod, result]  参数
     */
    private void evaluateJavascript(String jsMethod, String result) {
        // Builds a call of the form jsMethod('result'), e.g. ("getPay", "0") becomes getPay('0'),
        // and posts it to the UI thread because it is called from SDK, timer and bridge callbacks;
        // any exception while posting is swallowed.
        try {
            if (progressWebView != null) {
                runOnUiThread(() -> progressWebView.evaluateJavascript(jsMethod + "('" + result + "')", new ValueCallback<String>() {
                    public void onReceiveValue(String value) {
                        Log.i("", value);
                    }
                }));
            }
        } catch (Exception e) {

        }
    }

    private void initJavascript() {
        progressWebView.getSettings().setJavaScriptEnabled(true);
        // The bridge is registered under the name "android", which is the object the page uses to
        // call the methods of NetCarJsBridge.
        progressWebView.addJavascriptInterface(new NetCarJsBridge(this), "android");


        progressWebView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * 供JS交互对象获取Presenter
     */
    NetCarAPresenter presenter() {
        // Package-private accessor so the static bridge class can reach the presenter; it can be
        // null, which pay checks before requesting coupons.
        return mPresenter;
    }

    /**
     * 供 H5 调用的 JS 接口
     */
    private static class NetCarJsBridge implements NetCarJsToJava {
        /**
         * Being a static nested class, the bridge reaches the activity only through this field;
         * calls from the page may arrive off the main thread, so each reply is posted with
         * runOnUiThread before touching the WebView.
         */
        final NetCarAActivity activity;

        NetCarJsBridge(NetCarAActivity activity) {
            this.activity = activity;
        }

        /**
         * Captured from the header in setHeader and reused by setSign, so the page must call
         * setHeader before setSign for the signature to use the same timestamp; before that it is
         * null.
         */
        String timestamp;
        private JSONObject object;

        @JavascriptInterface
        public void goBack(String goType) {
            // "1" closes the activity, "0" only shows a toast, "3" goes through the token-invalid
            // handling; other values are ignored, and a null goType throws NullPointerException
            // from the string switch.
            switch (goType) {
                case "1":
                    activity.finish();
                    break;
                case "0":
                    ToastUtil.showShort("");
                    break;
                case "3":
                    IntentUtils.tokenInvalid(activity, "");
                    break;
            }
        }


        @JavascriptInterface
        public void login() {
            // Reads the cached user on every call and stores it on the activity for the later
            // payment dialog; with no cached user it opens the login guide and sends nothing back
            // to the page.
            activity.user = UserCacheImpl.getInstance().getUser(activity);
            if (activity.user == null) {
                IntentUtils.go2LoginGuid();
                return;
            }
            // The reply is {"token": ...}, passed to getLogin as a quoted string; a JSONException
            // only prints the stack trace and still sends the object.
            object = new JSONObject();
            try {
                object.put("token", activity.user.getToken());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (activity.progressWebView != null) {
                try {
                    activity.runOnUiThread(() -> activity.progressWebView.evaluateJavascript("getLogin('" + object.toString() + "')", new ValueCallback<String>() {
                        public void onReceiveValue(String value) {
                        }
                    }));
                } catch (Exception e) {

                }
            }
        }

        @JavascriptInterface
        public void loglat() {
            // Builds {"longitude", "latitude", "place", "source":"amap"} from the activity fields;
            // unlike getLogin it is passed to getLocation unquoted, as a JavaScript object
            // literal.
            JSONObject object = new JSONObject();
            try {
                object.put("longitude", activity.longitude);
                object.put("latitude", activity.lat);
                object.put("place", activity.adCode);
                object.put("source", "amap");
                Logger.e("" + activity.longitude + ",latitude" + activity.lat);
                if (activity.progressWebView != null) {
                    activity.runOnUiThread(() -> activity.progressWebView.evaluateJavascript("getLocation(" + object + ")", new ValueCallback<String>() {
                        public void onReceiveValue(String value) {
                            Log.i("", value);
                        }
                    }));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void pay(String orderInfo) {
            /*H5发送的网约车订单*/
            activity.orderValue = orderInfo;
            // The raw order JSON is kept in orderValue for getCouponPaySuccess; here it is parsed
            // only for the money, which is converted by yuanToFen and passed with 10 to
            // getCoupons, whose result arrives in getCouponPaySuccess.
            NetCardOrder netCardOrder = new Gson().fromJson(activity.orderValue, NetCardOrder.class);
            // Parsing happens on the calling thread; the presenter call is posted to the UI
            // thread.
            activity.runOnUiThread(() -> {
                if (activity.presenter() != null) {
                    long money = MoneyToTxt.yuanToFen(netCardOrder.getMoney());
                    activity.presenter().getCoupons(10, money);
                }
            });
        }

        public void toJumpOther(String s) {
        }

        /*获取wtoken*/
        @JavascriptInterface
        public void setwToken(String requestJson) {
            // Signs the page's request JSON with AppProtectManager.signWUA2 and returns the result
            // to the page's getwToken.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    AppProtectManager appProtectManager = AppProtectManager.getInstance(activity);
                    String wua = appProtectManager.signWUA2(requestJson);
                    activity.progressWebView.evaluateJavascript("getwToken('" + wua + "')", new ValueCallback<String>() {
                        public void onReceiveValue(String value) {
                            Log.i("", value);
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void setSign(String data) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    JSONObject params = null;
                    // The literal text "undefined" and any JSON parse failure both leave params
                    // null; the signature is then computed from params and the timestamp saved by
                    // the last setHeader.
                    if (!data.equals("undefined")) {
                        try {
                            params = new JSONObject(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(new Gson(), params, timestamp);
                    String sign = headerAndSign.getSign();
                    activity.progressWebView.evaluateJavascript("getSign('" + sign + "')", new ValueCallback<String>() {
                        public void onReceiveValue(String value) {
                            Log.i("", value);
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void setHeader() {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // The header is built with null parameters; when it comes back empty the page
                    // gets no getHead reply at all.
                    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(new Gson(), null);
                    String jsonHeader = headerAndSign.getHeader();
                    if (TextUtils.isEmpty(jsonHeader)) {
                        return;
                    }
                    try {
                        // The reply has the shape {"header": {...}, "datas": {"lineName",
                        // "orderId"}}, where datas is added only if a line name or an order id is
                        // present, and each key only when non-empty.
                        JSONObject data = new JSONObject();
                        JSONObject header = new JSONObject(jsonHeader);
                        JSONObject datas = new JSONObject();
                        String lineName = ContextUtils.obtainBusLineNO();
                        if (!TextUtils.isEmpty(lineName)) {
                            Logger.e("接收到的公交纠错lineName", lineName);
                            datas.put("lineName", lineName);
                            data.put("datas", datas);
                            // The app component's extras are cleared only when a line name was
                            // found and sent.
                            ArmsUtils.obtainAppComponentFromContext(activity).extras().clear();
                        } else {
                            Logger.e("接收到的公交纠错lineName", "lineName为空");
                        }

                        String orderId = ContextUtils.getOrderId();
                        if (!TextUtils.isEmpty(orderId)) {
                            Log.e("", orderId);
                            datas.put("orderId", orderId);
                            data.put("datas", datas);
                        }
                        data.put("header", header);
                        // Saved on the bridge so a following setSign call signs with the same
                        // timestamp the page received in the header.
                        timestamp = header.getString("timestamp");
                        Logger.e(timestamp + "");
                        Logger.e("" + headerAndSign.getHeader());
                        Logger.e("object" + data.toString());
                        Logger.e("getHead传给H5头部信息" + data.toString());
                        activity.progressWebView.evaluateJavascript("getHead('" + data.toString() + "')", new ValueCallback<String>() {
                            public void onReceiveValue(String value) {
                                Log.i("", value);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /*分享功能*/
        @JavascriptInterface
        public void share(String url, String title, String imageUrl, String detailDesc) {
            // The values are stored on the activity because shareClickListener reads them only
            // later, when the user picks a platform in the dialog.
            activity.share_url = url;
            activity.share_title = title;
            activity.share_img = imageUrl;
            activity.share_desc = detailDesc;
            ShareDiaog diaog = new ShareDiaog(activity);
            diaog.builder().show();
            diaog.setShareClickListener(activity.shareClickListener);
        }
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        //WebView设置相关配置
        WebSettings settings = progressWebView.getSettings();
        //支持交互
        settings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //应用的缓存是否可用
        settings.setAppCacheEnabled(true);
        //不使用缓存,只从网络获取数据.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //禁止缩放
        settings.setSupportZoom(false);
        //调整到适合webView.
        settings.setUseWideViewPort(true);
        //单列模式
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //显示原生缩放按钮
        settings.setDisplayZoomControls(true);
        //设置默认的字体
        settings.setDefaultFontSize(12);
        // File-URL access restrictions are set only on API 16 and above, the level these setters
        // require.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 是否允许通过file url加载的Javascript读取本地文件，默认禁用
            settings.setAllowFileAccessFromFileURLs(false);
            // 是否允许通过file url加载的Javascript读取全部资源(包括跨域的)，默认禁用
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        //视频播放插件要支持
        settings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // 是否可访问Content Provider的资源，默认启用
            settings.setAllowContentAccess(true);
        }
    }

    /**
     * ================payfor方法的处理=======================
     *
     * @param payType
     * @param netCardOrder
     * @param balanceAvailable
     * @param couponNo
     */
    private void payForNetCar(int payType, NetCardOrder netCardOrder, long balanceAvailable, String couponNo) {
        // The zero check is a string comparison against "0.00": for that exact text no payment
        // starts and the page is not told anything; a null money value throws
        // NullPointerException.
        String totalPrice = netCardOrder.getMoney();
        //获取到网约车订单信息
        String netCardOrderInfo = new Gson().toJson(netCardOrder);
        //总金额为0时不发起支付
        if (!totalPrice.equals("0.00")) {
            // Channel 0 asks for a password and consumes the online balance, reported through
            // onlineAccountConsumeSuccess; channels 1, 2 and 4 create an order through
            // payOrderApply, answered in orderApplySuccess; any other value does nothing.
            switch (payType) {
                case 0:  //线上账户付款
                    BottomCustomKeyDialog.getInitialization().showPayDialog(NetCarAActivity.this, pwd -> {
                        if (mPresenter != null) {
                            mPresenter.onlineAccountConsume(balanceAvailable, pwd, netCardOrder.getMerchantsId(), netCardOrderInfo, couponNo);
                        }
                    });
                    break;
                case 1:  //支付宝支付
                case 4:  //线上京东快捷支付
                case 2: //微信支付
                    if (mPresenter != null) {
                        mPresenter.payOrderApply(balanceAvailable, payType, netCardOrder.getMerchantsId(), netCardOrderInfo, couponNo);
                    }
                    break;
            }
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        //ProgressBar
        mProgressBar = new ProgressBar(NetCarAActivity.this, null, android.R.attr.progressBarStyleHorizontal);
        // A horizontal progress bar 10 pixels high is laid over the top of the WebView with a
        // custom drawable.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10);
        mProgressBar.setLayoutParams(layoutParams);
        mProgressBar.setProgress(0);
        // May be null when the activity is started without trip data.
        carBean = (NetCarBean) getIntent().getSerializableExtra("PLACETHEORDER");
        //自定义webview加载进度条动画
        Drawable drawable = getResources().getDrawable(R.drawable.view_progress_webview);
        mProgressBar.setProgressDrawable(drawable);
        progressWebView.addView(mProgressBar);
        // Starts empty so loglat sends an empty place if location never succeeds.
        adCode = "";


        // The location service is built only once; startLocation then triggers the listener, which
        // drives the WebView setup and the URL request.
        if (mLocationUtils == null) {
            mLocationUtils = AMapLocationService.getInstance()
                    .setOnceLocationLatest(true) //  定位监听者内准备定位成功的开关; true 表示打开；false 为关闭;
                    .init(this, listener);
        }  //准备定位并开启定位
        mLocationUtils.startLocation();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Starts with a white status bar and dark text; doUpdateVisitedHistory switches to orange
        // after the first page.
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.fragment_net_car;
    }


    public void killMyself() {
        finish();
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // A new dialog per call; see mProgressDialog for what hideLoading then dismisses.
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
        // A null message fails the precondition check instead of showing a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void onFailure(int type, String mag) {
        // Every failure type ends with the toast below; only the online and third-party cases also
        // report "1" to the page's getPay.
        switch (type) {
            case FAILURE_ON_TOKEN:
                break;
            case FAILURE_ON_ONLINE:
                evaluateJavascript("getPay", "1");
                break;
            case FAILURE_ON_QUERYPAY_STATUS:
                break;
            case FAILURE_ON_THIRDPAY:
                evaluateJavascript("getPay", "1");
                break;
        }
        ToastUtil.showShort(mag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1024 with non-null data is treated as the JD Pay return and starts the
        // payment-status query.
        if (data != null && 1024 == resultCode) {
            // 京东快捷支付
            data.getStringExtra("jdpay_Result");
            toTsmQueryPayStatus();
        }
    }

    @Override
    public void getBalanceSuccess(int balance) {

    }


    @Override
    public void getCouponPaySuccess(CouponPayInfo couponPayInfo) {
        // Re-parses the order saved by the bridge's pay call; the channel, usable balance and
        // coupon chosen in the dialog are forwarded to payForNetCar.
        NetCardOrder netCardOrder = new Gson().fromJson(orderValue, NetCardOrder.class);
        if (user != null) {
            TranPayManager.getInitialization().showCouponPayDialog(NetCarAActivity.this, "网约车行程费用", netCardOrder.getMoney(), user, couponPayInfo,
                    (payType, balanceAvailable, couponNo) -> payForNetCar(payType, netCardOrder, balanceAvailable, couponNo));
        }
    }

    /**
     * 获取网约车URL
     *
     * @param netCarUrlInfo
     */
    @Override
    public void getNetCardUrlSuccess(NetCarUrlInfo netCarUrlInfo) {
        // Requires a cached user; without one getToken throws NullPointerException. The TreeMap
        // keeps keys sorted for NetCarSignUtils, and the base address comes from the backend.url
        // system property with a built-in fallback.
        User user = UserCacheImpl.getInstance().getUser(NetCarAActivity.this);
        SortedMap map = new TreeMap<>();
        map.put("token", user.getToken());
        url = System.getProperty("backend.url", "http://ridehail.example:8011") + "/html5/jumpToIndex?" + NetCarSignUtils.newNetCarSign(map);
        // With trip data the same map gains origin, destination, busiUuid and departTime set to
        // the current time, is signed again and the URL switches to the jump path.
        if (carBean != null) {  //有下单信息时，带上行程参数
            map.put("origin", carBean.getOrigin());
            map.put("destination", carBean.getDestination());
            map.put("busiUuid", carBean.getBusiUuid());
            map.put("departTime", System.currentTimeMillis());
            url = System.getProperty("backend.url", "http://ridehail.example:8011") + "/html5/jump?" + NetCarSignUtils.newNetCarSign(map);
            Logger.e(url + "");
        }
        // The WebViewClient is installed before loadUrl so the first navigation is already counted
        // by doUpdateVisitedHistory.
        logingWeb();
        progressWebView.loadUrl(url);
    }

    /**
     * 获取网约车Token
     *
     * @param netCarToken
     */
    @Override
    public void getNetCardToken(NetCarToken netCarToken) {
        String token = netCarToken.getToken();
        String netCarSign = NetCarSignUtils.netCarSign(token);
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and cancels any pending payment-status timer.
        super.onDestroy();
        //定位销毁
        if (mLocationUtils != null) {
            mLocationUtils.destroyLocation();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * 强制要求开启定位权限
     */
    private void showMustAllowPermissionDialog() {
        // Confirm opens the system settings and finishes the activity; if opening settings throws,
        // or on cancel, the dialog is just dismissed.
        CommomDialog commomDialog = new CommomDialog(NetCarAActivity.this, R.style.dialog, getString(R.string.please_allow_location_permission), new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {  //处理确定要做的业务
                    try {
                        JumpPermissionManagement.GoToSetting(NetCarAActivity.this);
                        finish();
                        return;
                    } catch (Exception e) {

                    }
                }
                dialog.dismiss();
            }
        });
        commomDialog.setCancelable(false);
        commomDialog.setPositiveButton("");
        commomDialog.show();
    }

    /**
     * @return : void  返回类型
     * @throws:
     * @Description: 发起支付宝支付
     * @Paramaters: [orderInfo]  参数
     */
    private void startAliPay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and the result map
        // is posted to aLiPayHandler, which processes it on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(NetCarAActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * @return : void  返回类型
     * @throws:
     * @Description: 发起微信支付
     * @Paramaters: [appid, partnerid, prepayid, noncestr, timestamp, sign]  参数
     */
    private void startWeChatPay(String appid, String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
        //启动微信支付服务
        iwxapi = WXAPIFactory.createWXAPI(this, "");
        //将应用的appid注册到微信
        iwxapi.registerApp(appid);
        // The pay request is sent from a background thread; its outcome arrives through the
        // wxPaySuccess and wxPayFail event subscribers.
        new Thread(() -> {
            com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
            request.appId = appid;
            request.partnerId = partnerid;
            request.prepayId = prepayid;
            request.packageValue = "Sign=WXPay";
            request.nonceStr = noncestr;
            request.timeStamp = timestamp;
            request.sign = sign;
            iwxapi.sendReq(request);
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String resultStatus = (String) ((Map) msg.obj).get("resultStatus");
            if (resultStatus.equals("9000")) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("success", "true");
                    if (rechargeOrPay) {
                        String url = "" + obj.toString() + "'))";
                        progressWebView.loadUrl(url);
                    } else {
                        progressWebView.loadUrl("" + obj.toString() + "'))");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 设置WebView的页面处理
     */
    public void logingWeb() {
        // Installs the client that counts history updates, adjusts the status bar and decides
        // which URLs leave the WebView.
        progressWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                Logger.e(url + "");
                historyDate++;
                int size = view.copyBackForwardList().getSize();
                // Example: the first load sets historyDate to 1 and keeps white; the next
                // navigation makes it 2, turns the bar orange and clears history, so back from
                // that page finishes the activity instead of returning to the entry page.
                if (historyDate != 1) {
                    StatusBarUtils.setColor(NetCarAActivity.this, Color.rgb(255, 145, 23), 0);
                    StatusBarUtils.changeStatusBarTextColor(NetCarAActivity.this, true);
                }
                if (historyDate == 2 && needClearHistory) {
                    needClearHistory = false;
                    view.clearHistory();
                }
                Logger.e(size + "");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.d("");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true hands the URL to an ACTION_VIEW intent and stops the WebView from
                // loading it; returning false lets the WebView load it itself.
                final Uri uri = request.getUrl();
                String url = uri.toString();
                Log.e("", url);
                if (url.contains("")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {

                    return false;
                }
            }

        });
    }

    /**
     * @return : void  返回类型
     * @throws:
     * @Description: 发起京东支付
     * @Paramaters: [jdOrderId, jdData]  参数
     */
    private void startJdPay(String jdOrderId,  String jdData) {
        // Opens the JD Pay flow; its result returns through onActivityResult.
        new JDPayAuthor().author(NetCarAActivity.this, jdOrderId, "", "", jdData, null);
    }

    /**
     * Runs on the main thread with the map posted by startAliPay; only status "9000" leads to a
     * payment-status query, and any other status reports "1" to the page's getPay.
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("");
                toTsmQueryPayStatus();
            } else {
                showMessage("");
                evaluateJavascript("getPay", "1");
            }
        }
    };

    /**
     * @return : void  返回类型
     * @throws:
     * @Description: 查询订单的支付状态
     */
    private void toTsmQueryPayStatus() {
        //开启定时任务
        RxTimerUtil.timerSeconds(1, new Observer() {
            // Keeps the subscription so onDestroy can cancel the timer; the loading dialog stays
            // up until the timer emits or fails.
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                mDisposable = d;
            }

            @Override
            public void onNext(Object aLong) {
                // Uses the channel, channel number and order id saved by orderApplySuccess; the
                // result arrives in queryPayResultSuccess.
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(), orderApplyResp.getOrderId());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // A timer error is reported as a status-query failure, which only shows the toast.
                onFailure(FAILURE_ON_QUERYPAY_STATUS, e.getMessage());
            }

            @Override
            public void onComplete() {
                mDisposable = null;
            }
        });
    }

    /**
     * 微信支付失败
     *
     * @param msg
     */
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String msg) {
        // A WeChat failure reports "1" to the page's getPay through onFailure.
        onFailure(FAILURE_ON_THIRDPAY, msg);
    }

    /**
     * 微信支付成功
     *
     * @param msg
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String msg) {
        // WeChat success is confirmed by querying the payment status, not by this event alone.
        toTsmQueryPayStatus();
    }

    /**
     * 下单有回调的返回值
     *
     * @param orderApplyResp
     */
    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {
        // Stored before dispatching so the later status query can read the channel and order ids;
        // channelId is parsed as an integer and a non-numeric value throws NumberFormatException.
        this.orderApplyResp = orderApplyResp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (orderApplyResp != null) {
            int payType = Integer.parseInt(orderApplyResp.getChannelId());
            switch (payType) {
                case 1:
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
                case 2:
                    startWeChatPay(orderApplyResp.getAppid(), orderApplyResp.getPartnerid(), orderApplyResp.getPrepayid(), orderApplyResp.getNoncestr(), orderApplyResp.getTimestamp(), orderApplyResp.getSign());
                    break;
                case 4:
                    startJdPay(orderApplyResp.getJdOrderId(), orderApplyResp.getJdData());
                    break;
                default:
                    break;
            }
        } else {
            Toast.makeText(NetCarAActivity.this, "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 返回线上账户余额消费结果
     *
     * @param resultConsumeInfo
     */
    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        // Balance payments are reported to getPay as "0" right away, with no status query, after
        // refreshing the account balance.
        BottomCustomKeyDialog.getInitialization().dismiss();
        mPresenter.getAccountBalance();
        evaluateJavascript("getPay", "0");
    }


    @Override
    public void onTokenInvalid() {
        // The left button clears the cached user and opens the login screen; the right button
        // closes this activity.
        RegisteredDialog.getRegisterDialog(this, "用户token已失效，请重新登录！", "", "", new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
                UserCacheImpl.getInstance().clearUser(NetCarAActivity.this);
                Intent intent = new Intent(NetCarAActivity.this, LoginActivity.class);
                startActivity(intent);
            }

            @Override
            public void rightButton() {
                NetCarAActivity.this.finish();
            }
        });
    }


    /**
     * 查询支付状态
     *
     * @param queryPayResultResp
     */
    @Override
    public void queryPayResultSuccess(QueryPayResultResp queryPayResultResp) {
        // Pay statuses 1, 2 and 4 lead to a getPay call; any other status returns without telling
        // the page, while a null response still calls getPay with the initial value.
        BottomCustomKeyDialog.getInitialization().dismiss();
        mPresenter.getAccountBalance();
        String payStatus = "";
        if (queryPayResultResp != null) {
            switch (queryPayResultResp.getPayStatus()) {
                case 1: //已成功
                    payStatus = "";
                    break;
                case 2: //已关闭
                case 4: //支付异常
                    payStatus = "";
                    break;
                default:
                    return;
            }
        }
        evaluateJavascript("getPay", payStatus);
    }

    //分享回调接口
    ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener() {
        @Override
        public void shareWechat() {
            // Each platform shares the values saved by the bridge's share call, and the result is
            // reported through platformActionListener.
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareWechat(share_title, share_url, share_desc, share_img, platformActionListener);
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

        @Override
        public void shareWeiBo() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareWeibo(share_title, share_url, share_desc, share_img, platformActionListener);
        }
    };
    //分享结果回调接口
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Share outcomes map to getShare codes: "0" on completion, "1" on error, "2" on
            // cancel.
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

    @Override
    @SuppressLint("WrongConstant")
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the WebView history first and closes the activity only when there is
        // none; the key event is always consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (progressWebView.canGoBack()) {
                progressWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                progressWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this view in NetCarAModule and injects the presenter
        // into the activity.
        DaggerNetCarAComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .netCarAModule(new NetCarAModule(this))
                .build()
                .inject(this);
    }
}
